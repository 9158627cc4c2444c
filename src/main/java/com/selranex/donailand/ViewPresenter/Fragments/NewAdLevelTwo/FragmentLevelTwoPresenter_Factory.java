/*
 * Builds FragmentLevelTwoPresenter instances from providers of a context, a view and a SharedPref.
 * get resolves all three providers each time it is called and constructs a new presenter, so
 * repeated calls never share an instance unless the provider wrapping this factory caches the
 * result. create only stores the providers, while newFragmentLevelTwoPresenter takes values that
 * are already resolved.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo;

import android.content.Context;

import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentLevelTwoPresenter_Factory implements Factory<FragmentLevelTwoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentLevelTwoInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FragmentLevelTwoPresenter_Factory(Provider<Context> contextProvider,
      Provider<FragmentLevelTwoInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public FragmentLevelTwoPresenter get() {
    return provideInstance(contextProvider, viewProvider, sharedPrefProvider);
  }

  public static FragmentLevelTwoPresenter_Factory create(Provider<Context> contextProvider,
      Provider<FragmentLevelTwoInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new FragmentLevelTwoPresenter_Factory(contextProvider, viewProvider, sharedPrefProvider);
  }

  public static FragmentLevelTwoPresenter newFragmentLevelTwoPresenter(Context context,
      FragmentLevelTwoInterface view, SharedPref sharedPref) {
    return new FragmentLevelTwoPresenter(context, view, sharedPref);
  }

  public static FragmentLevelTwoPresenter provideInstance(Provider<Context> contextProvider,
      Provider<FragmentLevelTwoInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider) {
    // The providers are queried in constructor argument order: context, view, then SharedPref.
    return new FragmentLevelTwoPresenter(contextProvider.get(), viewProvider.get(), sharedPrefProvider.get());
  }
}
