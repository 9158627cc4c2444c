/*
 * Fills DialogLogin's presenter field for Dagger: injectMembers takes one LoginPresenter from the
 * provider per call and passes it to the static injectPresenter. That method assigns the
 * package-private field and can also be called directly with a presenter already in hand.
 */
package com.selranex.donailand.ViewPresenter.Dialog;

import com.selranex.donailand.ViewPresenter.Fragments.Login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogLogin_MembersInjector implements MembersInjector<DialogLogin> {
    private final Provider<LoginPresenter> presenterProvider;

    public DialogLogin_MembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DialogLogin> create(Provider<LoginPresenter> presenterProvider) {
        return new DialogLogin_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DialogLogin instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DialogLogin instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }
}
