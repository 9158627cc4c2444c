/*
 * Dagger factory that builds an AdapterHomeFragmentPager from a FragmentManager provider. get and
 * provideInstance fetch a FragmentManager from the provider and construct a new adapter on every
 * call, with no caching here. newAdapterHomeFragmentPager does the same from a manager already in
 * hand, and create wraps a provider in a new factory.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterHomeFragmentPager_Factory implements Factory<AdapterHomeFragmentPager> {
  private final Provider<FragmentManager> fmProvider;

  public AdapterHomeFragmentPager_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public AdapterHomeFragmentPager get() {
    return provideInstance(fmProvider);
  }

  public static AdapterHomeFragmentPager_Factory create(Provider<FragmentManager> fmProvider) {
    return new AdapterHomeFragmentPager_Factory(fmProvider);
  }

  public static AdapterHomeFragmentPager provideInstance(Provider<FragmentManager> fmProvider) {
    return new AdapterHomeFragmentPager(fmProvider.get());
  }

  public static AdapterHomeFragmentPager newAdapterHomeFragmentPager(FragmentManager fm) {
    return new AdapterHomeFragmentPager(fm);
  }
}
