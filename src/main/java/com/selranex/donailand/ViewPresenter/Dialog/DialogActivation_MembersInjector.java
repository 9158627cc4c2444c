/*
 * Sets DialogActivation's presenter field from a Provider for Dagger's member injection.
 * injectMembers asks the provider for a value on each call and hands it to injectPresenter, which
 * writes the package-private field directly; injectPresenter is static, so a component can call it
 * with a presenter it already holds.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import com.selranex.donailand.ViewPresenter.Fragments.Activation.ActivationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogActivation_MembersInjector implements MembersInjector<DialogActivation> {
    private final Provider<ActivationPresenter> presenterProvider;

    public DialogActivation_MembersInjector(Provider<ActivationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DialogActivation> create(Provider<ActivationPresenter> presenterProvider) {
        return new DialogActivation_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DialogActivation instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DialogActivation instance, ActivationPresenter presenter) {
        instance.presenter = presenter;
    }
}
