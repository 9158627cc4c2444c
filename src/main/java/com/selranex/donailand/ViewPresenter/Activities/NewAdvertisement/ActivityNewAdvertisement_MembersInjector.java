/*
 * Fills ActivityNewAdvertisement's two @Inject fields from Dagger providers. injectMembers takes
 * one value from each provider and writes it straight into the package-visible fields, which is
 * why those fields cannot be private. The static inject methods do the same single assignment for
 * callers that already hold a value.
 */
package com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement;

import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityNewAdvertisement_MembersInjector implements MembersInjector<ActivityNewAdvertisement> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ActivityNewAdvertisement_MembersInjector(Provider<AppService> appServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.appServiceProvider = appServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ActivityNewAdvertisement> create(
      Provider<AppService> appServiceProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ActivityNewAdvertisement_MembersInjector(appServiceProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ActivityNewAdvertisement instance) {
    // Each provider is queried once per injectMembers call, appService first, then sharedPref.
    injectAppService(instance, appServiceProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectAppService(ActivityNewAdvertisement instance, AppService appService) {
    instance.appService = appService;
  }

  public static void injectSharedPref(ActivityNewAdvertisement instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
