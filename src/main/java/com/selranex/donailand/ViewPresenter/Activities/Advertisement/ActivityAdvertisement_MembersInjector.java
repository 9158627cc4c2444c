/*
 * Writes the injectable fields of an ActivityAdvertisement: its presenter, the image pager,
 * comment and related-ads adapters, and two RtlGridLayoutManager fields. injectMembers asks each
 * provider for a value and hands it to a static setter that assigns one field, and those setters
 * can also be called on their own. One RtlGridLayoutManager provider backs both layout manager
 * fields and is queried once per field. Because the setters assign fields directly, those fields
 * must be visible from this package.
 */
package com.selranex.donailand.ViewPresenter.Activities.Advertisement;

import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterComment;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterImagePager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityAdvertisement_MembersInjector implements MembersInjector<ActivityAdvertisement> {
  private final Provider<ActivityAdvertisementPresenter> presenterProvider;

  private final Provider<AdapterImagePager> adapterImagePagerProvider;

  private final Provider<AdapterComment> adapterCommentProvider;

  /**
   * This single provider feeds both commentsLayoutManager and relatedAdsLayoutManager; since get()
   * is called once for each, the two fields share one object only if the provider returns a shared
   * instance, and two RecyclerViews cannot use the same layout manager.
   */
  private final Provider<RtlGridLayoutManager> advertisementLayoutManagerAndCommentLayoutManagerProvider;

  private final Provider<AdapterAdvertisement> adapterAdvertisementProvider;

  public ActivityAdvertisement_MembersInjector(
      Provider<ActivityAdvertisementPresenter> presenterProvider,
      Provider<AdapterImagePager> adapterImagePagerProvider,
      Provider<AdapterComment> adapterCommentProvider,
      Provider<RtlGridLayoutManager> advertisementLayoutManagerAndCommentLayoutManagerProvider,
      Provider<AdapterAdvertisement> adapterAdvertisementProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterImagePagerProvider = adapterImagePagerProvider;
    this.adapterCommentProvider = adapterCommentProvider;
    this.advertisementLayoutManagerAndCommentLayoutManagerProvider = advertisementLayoutManagerAndCommentLayoutManagerProvider;
    this.adapterAdvertisementProvider = adapterAdvertisementProvider;
  }

  @Override
  public void injectMembers(ActivityAdvertisement instance) {
    // Fields are filled in a fixed order, presenter first, but every value is resolved before the
    // activity could use any of them, so the order matters only if a provider has side effects.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterImagePager(instance, adapterImagePagerProvider.get());
    injectAdapterComment(instance, adapterCommentProvider.get());
    // The first of the two separate get() calls on the shared layout manager provider; the second,
    // for relatedAdsLayoutManager, follows two lines below.
    injectCommentLayoutManager(instance, advertisementLayoutManagerAndCommentLayoutManagerProvider.get());
    injectAdapterAdvertisement(instance, adapterAdvertisementProvider.get());
    injectAdvertisementLayoutManager(instance, advertisementLayoutManagerAndCommentLayoutManagerProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<ActivityAdvertisement> create(
      Provider<ActivityAdvertisementPresenter> presenterProvider,
      Provider<AdapterImagePager> adapterImagePagerProvider,
      Provider<AdapterComment> adapterCommentProvider,
      Provider<RtlGridLayoutManager> advertisementLayoutManagerAndCommentLayoutManagerProvider,
      Provider<AdapterAdvertisement> adapterAdvertisementProvider) {
    return new ActivityAdvertisement_MembersInjector(presenterProvider, adapterImagePagerProvider, adapterCommentProvider, advertisementLayoutManagerAndCommentLayoutManagerProvider, adapterAdvertisementProvider);
  }

  /**
   * Each static setter assigns without a null check, so passing null simply clears the field, and
   * calling one again replaces the earlier value.
   */
  public static void injectPresenter(ActivityAdvertisement instance,
      ActivityAdvertisementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterImagePager(ActivityAdvertisement instance,
      AdapterImagePager imagesAdapter) {
    instance.imagesAdapter = imagesAdapter;
  }

  public static void injectAdapterComment(ActivityAdvertisement instance,
      AdapterComment commentsAdapter) {
    instance.commentsAdapter = commentsAdapter;
  }

  /**
   * Writes the comment list's layout manager; it uses the same field type as
   * injectAdvertisementLayoutManager, so the two calls must not be swapped, since the compiler
   * would not catch that.
   */
  public static void injectCommentLayoutManager(ActivityAdvertisement instance,
      RtlGridLayoutManager commentsLayoutManager) {
    instance.commentsLayoutManager = commentsLayoutManager;
  }

  public static void injectAdapterAdvertisement(ActivityAdvertisement instance,
      AdapterAdvertisement relatedAdsAdapter) {
    instance.relatedAdsAdapter = relatedAdsAdapter;
  }

  public static void injectAdvertisementLayoutManager(ActivityAdvertisement instance,
      RtlGridLayoutManager relatedAdsLayoutManager) {
    instance.relatedAdsLayoutManager = relatedAdsLayoutManager;
  }
}
