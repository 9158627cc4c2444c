/*
 * Dagger members injector that fills FragmentProfile's presenter field. injectMembers takes one
 * presenter from the provider per call and hands it to injectPresenter. injectPresenter assigns
 * the field directly, so presenter must not be private.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentProfile_MembersInjector implements MembersInjector<FragmentProfile> {
  private final Provider<FragmentProfilePresenter> presenterProvider;

  public FragmentProfile_MembersInjector(Provider<FragmentProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentProfile> create(
      Provider<FragmentProfilePresenter> presenterProvider) {
    return new FragmentProfile_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentProfile instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentProfile instance, FragmentProfilePresenter presenter) {
    // A direct field write with no check, so a later injection replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
