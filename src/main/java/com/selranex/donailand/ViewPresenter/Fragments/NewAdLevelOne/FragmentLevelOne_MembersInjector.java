/*
 * Sets the fragment's presenter field from a provider and requests a new value on each
 * injectMembers call; the direct field write works because the field is non-private and in the
 * same package.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLevelOne_MembersInjector implements MembersInjector<FragmentLevelOne> {
  private final Provider<FragmentLevelOnePresenter> presenterProvider;

  public FragmentLevelOne_MembersInjector(Provider<FragmentLevelOnePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentLevelOne instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<FragmentLevelOne> create(
      Provider<FragmentLevelOnePresenter> presenterProvider) {
    return new FragmentLevelOne_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      FragmentLevelOne instance, FragmentLevelOnePresenter presenter) {
    // FragmentLevelOne injects in onViewCreated before calling the presenter, so this assignment
    // must come first.
    instance.presenter = presenter;
  }
}
