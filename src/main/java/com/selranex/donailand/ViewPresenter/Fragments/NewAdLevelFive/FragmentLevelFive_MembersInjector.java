/*
 * Sets the fragment's presenter field from a provider, so that FragmentLevelFive has its presenter
 * once the component injects it.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLevelFive_MembersInjector implements MembersInjector<FragmentLevelFive> {
  private final Provider<FragmentLevelFivePresenter> presenterProvider;

  public FragmentLevelFive_MembersInjector(Provider<FragmentLevelFivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentLevelFive> create(
      Provider<FragmentLevelFivePresenter> presenterProvider) {
    return new FragmentLevelFive_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentLevelFive instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FragmentLevelFive instance, FragmentLevelFivePresenter presenter) {
    // A direct field write, which compiles only because presenter has package visibility and this
    // class shares its package.
    instance.presenter = presenter;
  }
}
