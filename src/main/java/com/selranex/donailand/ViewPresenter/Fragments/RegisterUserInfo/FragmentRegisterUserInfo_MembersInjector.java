/*
 * Assigns a presenter to a fragment's presenter field. injectMembers draws one instance from the
 * provider on each call and hands it to the static injectPresenter, which writes the field
 * directly and can also be used by a component that already holds a presenter.
 */
package com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRegisterUserInfo_MembersInjector implements MembersInjector<FragmentRegisterUserInfo> {
  private final Provider<RegisterUserInfoPresenter> presenterProvider;

  public FragmentRegisterUserInfo_MembersInjector(Provider<RegisterUserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentRegisterUserInfo> create(Provider<RegisterUserInfoPresenter> presenterProvider) {
    return new FragmentRegisterUserInfo_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentRegisterUserInfo instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentRegisterUserInfo instance,
      RegisterUserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
