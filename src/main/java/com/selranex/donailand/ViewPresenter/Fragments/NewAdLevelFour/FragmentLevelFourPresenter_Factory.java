/*
 * Builds FragmentLevelFourPresenter instances for dependency injection from a context provider and
 * a view provider. get() and provideInstance resolve both providers on every call and construct a
 * new presenter. create wraps the providers in a factory, and newFragmentLevelFourPresenter
 * constructs the presenter directly from ready values. The class sits in the presenter's package
 * because the constructor it calls is package-private.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentLevelFourPresenter_Factory implements Factory<FragmentLevelFourPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentLevelFourInterface> viewProvider;

  public FragmentLevelFourPresenter_Factory(Provider<Context> contextProvider,
      Provider<FragmentLevelFourInterface> viewProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FragmentLevelFourPresenter get() {
    return provideInstance(contextProvider, viewProvider);
  }

  public static FragmentLevelFourPresenter provideInstance(Provider<Context> contextProvider,
      Provider<FragmentLevelFourInterface> viewProvider) {
    // The values are resolved in the constructor's parameter order: context first, then view.
    return new FragmentLevelFourPresenter(contextProvider.get(), viewProvider.get());
  }

  public static FragmentLevelFourPresenter_Factory create(Provider<Context> contextProvider,
      Provider<FragmentLevelFourInterface> viewProvider) {
    return new FragmentLevelFourPresenter_Factory(contextProvider, viewProvider);
  }

  public static FragmentLevelFourPresenter newFragmentLevelFourPresenter(Context context,
      FragmentLevelFourInterface view) {
    return new FragmentLevelFourPresenter(context, view);
  }
}
