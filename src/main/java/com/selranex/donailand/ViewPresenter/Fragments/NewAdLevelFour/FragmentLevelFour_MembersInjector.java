/*
 * Sets the presenter field of FragmentLevelFour when the component injects the fragment.
 * injectMembers takes one presenter from the provider per call and passes it to injectPresenter.
 * injectPresenter writes the package-private field directly, so making that field private would
 * break this class.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLevelFour_MembersInjector implements MembersInjector<FragmentLevelFour> {
  private final Provider<FragmentLevelFourPresenter> presenterProvider;

  public FragmentLevelFour_MembersInjector(Provider<FragmentLevelFourPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentLevelFour> create(
      Provider<FragmentLevelFourPresenter> presenterProvider) {
    return new FragmentLevelFour_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentLevelFour instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentLevelFour instance,
      FragmentLevelFourPresenter presenter) {
    instance.presenter = presenter;
  }
}
