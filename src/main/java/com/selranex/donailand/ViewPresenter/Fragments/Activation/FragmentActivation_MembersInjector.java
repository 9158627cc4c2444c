/*
 * Dagger injector that sets FragmentActivation's presenter field from a provider. injectMembers
 * takes one presenter from the provider per call and assigns it through injectPresenter.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Activation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentActivation_MembersInjector implements MembersInjector<FragmentActivation> {
  private final Provider<ActivationPresenter> presenterProvider;

  public FragmentActivation_MembersInjector(Provider<ActivationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentActivation> create(
      Provider<ActivationPresenter> presenterProvider) {
    return new FragmentActivation_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentActivation instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentActivation instance, ActivationPresenter presenter) {
    // The field is written directly, so it must not be private.
    instance.presenter = presenter;
  }
}
