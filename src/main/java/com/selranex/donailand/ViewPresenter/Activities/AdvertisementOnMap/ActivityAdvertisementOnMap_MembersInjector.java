/*
 * Fills the map activity's @Inject fields for Dagger. injectMembers takes one value from each
 * provider and assigns it through a static helper per field, in the order presenter, adapter,
 * layout manager, snap helper. The helpers write the fields directly from this class, which is why
 * those activity fields cannot be private. Until injectMembers runs, the fields stay null.
 */
package com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap;

import androidx.recyclerview.widget.SnapHelper;

import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityAdvertisementOnMap_MembersInjector implements MembersInjector<ActivityAdvertisementOnMap> {
  private final Provider<ActivityAdvertisementOnMapPresenter> presenterProvider;

  private final Provider<AdapterAdvertisement> adapterAdvertisementProvider;

  private final Provider<RtlGridLayoutManager> advertisementLayoutManagerProvider;

  private final Provider<SnapHelper> advertisementSnapHelperProvider;

  public ActivityAdvertisementOnMap_MembersInjector(
      Provider<ActivityAdvertisementOnMapPresenter> presenterProvider,
      Provider<AdapterAdvertisement> adapterAdvertisementProvider,
      Provider<RtlGridLayoutManager> advertisementLayoutManagerProvider,
      Provider<SnapHelper> advertisementSnapHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterAdvertisementProvider = adapterAdvertisementProvider;
    this.advertisementLayoutManagerProvider = advertisementLayoutManagerProvider;
    this.advertisementSnapHelperProvider = advertisementSnapHelperProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<ActivityAdvertisementOnMap> create(
      Provider<ActivityAdvertisementOnMapPresenter> presenterProvider,
      Provider<AdapterAdvertisement> adapterAdvertisementProvider,
      Provider<RtlGridLayoutManager> advertisementLayoutManagerProvider,
      Provider<SnapHelper> advertisementSnapHelperProvider) {
    return new ActivityAdvertisementOnMap_MembersInjector(
        presenterProvider,
        adapterAdvertisementProvider,
        advertisementLayoutManagerProvider,
        advertisementSnapHelperProvider);
  }

  @Override
  public void injectMembers(ActivityAdvertisementOnMap instance) {
    // Reads every provider again on each call, so whether the activity gets shared or new
    // instances depends on the providers.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterAdvertisement(instance, adapterAdvertisementProvider.get());
    injectAdvertisementLayoutManager(instance, advertisementLayoutManagerProvider.get());
    injectAdvertisementSnapHelper(instance, advertisementSnapHelperProvider.get());
  }

  /**
   * Plain field writes with no checks; a null from a provider is stored as it is.
   */
  public static void injectPresenter(
      ActivityAdvertisementOnMap instance, ActivityAdvertisementOnMapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterAdvertisement(
      ActivityAdvertisementOnMap instance, AdapterAdvertisement adapter) {
    instance.adapter = adapter;
  }

  public static void injectAdvertisementLayoutManager(
      ActivityAdvertisementOnMap instance, RtlGridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdvertisementSnapHelper(
      ActivityAdvertisementOnMap instance, SnapHelper snapHelper) {
    instance.snapHelper = snapHelper;
  }
}
