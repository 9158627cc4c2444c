/*
 * Sets the presenter field of a FragmentLogin from a Provider, so Dagger can fill in a fragment
 * that the system created itself.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLogin_MembersInjector implements MembersInjector<FragmentLogin> {
  private final Provider<LoginPresenter> presenterProvider;

  public FragmentLogin_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentLogin> create(Provider<LoginPresenter> presenterProvider) {
    return new FragmentLogin_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentLogin instance) {
    // Each injection asks the provider again, so whether a fresh presenter is made each time
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentLogin instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
