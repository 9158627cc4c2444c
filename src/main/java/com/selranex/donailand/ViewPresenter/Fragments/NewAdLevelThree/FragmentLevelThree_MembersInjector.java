/*
 * Puts a presenter into the fragment's presenter field. injectMembers asks the provider for one on
 * each call, and the static injectPresenter assigns a given instance directly.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLevelThree_MembersInjector implements MembersInjector<FragmentLevelThree> {
  private final Provider<FragmentLevelThreePresenter> presenterProvider;

  public FragmentLevelThree_MembersInjector(
      Provider<FragmentLevelThreePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentLevelThree instance) {
    // Pulls a presenter from the provider on each injection instead of holding one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<FragmentLevelThree> create(
      Provider<FragmentLevelThreePresenter> presenterProvider) {
    return new FragmentLevelThree_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      FragmentLevelThree instance, FragmentLevelThreePresenter presenter) {
    instance.presenter = presenter;
  }
}
