/*
 * Fills the fragment's presenter field from a provider. injectMembers draws one presenter per
 * call, and the static injectPresenter assigns the field directly, which works because the field
 * is package-private and this class is in the same package.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLevelTwo_MembersInjector implements MembersInjector<FragmentLevelTwo> {
  private final Provider<FragmentLevelTwoPresenter> presenterProvider;

  public FragmentLevelTwo_MembersInjector(Provider<FragmentLevelTwoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentLevelTwo> create(
      Provider<FragmentLevelTwoPresenter> presenterProvider) {
    return new FragmentLevelTwo_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentLevelTwo instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentLevelTwo instance,
      FragmentLevelTwoPresenter presenter) {
    // This replaces any presenter already held by the fragment.
    instance.presenter = presenter;
  }
}
