/*
 * Lets Dagger build AdapterNewAdvertisementLevelPager. get asks the provider for a FragmentManager
 * each time and returns a new adapter on every call, since nothing here caches instances. The
 * static helpers either create the factory from a provider or build an adapter directly from a
 * given manager.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterNewAdvertisementLevelPager_Factory implements Factory<AdapterNewAdvertisementLevelPager> {
  private final Provider<FragmentManager> fmProvider;

  public AdapterNewAdvertisementLevelPager_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public AdapterNewAdvertisementLevelPager get() {
    return provideInstance(fmProvider);
  }

  public static AdapterNewAdvertisementLevelPager_Factory create(
      Provider<FragmentManager> fmProvider) {
    return new AdapterNewAdvertisementLevelPager_Factory(fmProvider);
  }

  public static AdapterNewAdvertisementLevelPager provideInstance(
      Provider<FragmentManager> fmProvider) {
    return new AdapterNewAdvertisementLevelPager(fmProvider.get());
  }

  public static AdapterNewAdvertisementLevelPager newAdapterNewAdvertisementLevelPager(
      FragmentManager fm) {
    return new AdapterNewAdvertisementLevelPager(fm);
  }
}
