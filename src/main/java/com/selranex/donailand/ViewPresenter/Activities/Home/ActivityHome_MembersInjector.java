/*
 * Fills ActivityHome's presenter, pager adapter, shared preferences and billing helper by
 * assigning its fields directly. Because of that, those fields must be visible within the package
 * rather than private. injectMembers takes one value from each provider in a fixed order. The
 * static inject methods let any single field be set on its own.
 */
package com.selranex.donailand.ViewPresenter.Activities.Home;

import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterHomeFragmentPager;
import com.selranex.donailand.bazaar_util.IabHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The parameter names differ from the fields they fill: presenter fills activityPresenter,
 * pagerAdapter fills fragmentPagerAdapter, and mHelper fills iabHelper.
 */
public final class ActivityHome_MembersInjector implements MembersInjector<ActivityHome> {
  private final Provider<ActivityHomePresenter> presenterProvider;

  private final Provider<AdapterHomeFragmentPager> pagerAdapterProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<IabHelper> mHelperProvider;

  public ActivityHome_MembersInjector(
      Provider<ActivityHomePresenter> presenterProvider,
      Provider<AdapterHomeFragmentPager> pagerAdapterProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<IabHelper> mHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.mHelperProvider = mHelperProvider;
  }

  public static MembersInjector<ActivityHome> create(
      Provider<ActivityHomePresenter> presenterProvider,
      Provider<AdapterHomeFragmentPager> pagerAdapterProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<IabHelper> mHelperProvider) {
    return new ActivityHome_MembersInjector(
        presenterProvider, pagerAdapterProvider, sharedPrefProvider, mHelperProvider);
  }

  /**
   * Calls every provider once for each injection. The values are set before the activity reads
   * these fields.
   */
  @Override
  public void injectMembers(ActivityHome instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectMHelper(instance, mHelperProvider.get());
  }

  public static void injectPresenter(ActivityHome instance, ActivityHomePresenter presenter) {
    instance.activityPresenter = presenter;
  }

  public static void injectPagerAdapter(
      ActivityHome instance, AdapterHomeFragmentPager pagerAdapter) {
    instance.fragmentPagerAdapter = pagerAdapter;
  }

  public static void injectSharedPref(ActivityHome instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectMHelper(ActivityHome instance, IabHelper mHelper) {
    // The billing helper injected here is separate from the presenter, which only receives
    // IabHelper results through its listener methods.
    instance.iabHelper = mHelper;
  }
}
