/*
 * Fills the presenter and SharedPref fields of an ActivityEditAdvertisement from two providers.
 * injectMembers resolves the presenter first, then SharedPref, and writes each through a static
 * helper that assigns the field directly. For that reason both activity fields must stay
 * non-private and the activity must stay in this package.
 */
package com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement;

import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityEditAdvertisement_MembersInjector implements MembersInjector<ActivityEditAdvertisement> {
  private final Provider<ActivityEditAdvertisementPresenter> presenterProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ActivityEditAdvertisement_MembersInjector(
      Provider<ActivityEditAdvertisementPresenter> presenterProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public void injectMembers(ActivityEditAdvertisement instance) {
    // Each call asks the providers again, so injecting the same activity twice may give it a
    // different presenter unless the provider caches.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static MembersInjector<ActivityEditAdvertisement> create(
      Provider<ActivityEditAdvertisementPresenter> presenterProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ActivityEditAdvertisement_MembersInjector(presenterProvider, sharedPrefProvider);
  }

  public static void injectPresenter(ActivityEditAdvertisement instance,
      ActivityEditAdvertisementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPref(ActivityEditAdvertisement instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
