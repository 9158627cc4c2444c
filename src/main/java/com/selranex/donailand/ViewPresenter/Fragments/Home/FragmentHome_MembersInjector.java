/*
 * Fills FragmentHome's injected fields from five providers, writing straight to the
 * package-private fields, which is why it shares the fragment's package. injectMembers takes one
 * value from each provider in turn and assigns it through the matching static injectX method. Each
 * of those methods sets exactly one field and can be called on its own. FragmentHome runs
 * injection in onViewCreated before it attaches the adapters and layout managers and before it
 * calls any presenter method. Any of these fields read before that point would still be null.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Home;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCategory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the five providers for later use, so values are obtained at injection time rather than
 * when this object is built.
 */
public final class FragmentHome_MembersInjector implements MembersInjector<FragmentHome> {
  private final Provider<RtlGridLayoutManager> rtlGridLayoutManagerProvider;

  private final Provider<AdapterCategory> adapterCategoryProvider;

  private final Provider<AdapterAdvertisement> adapterAdvertisementProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<FragmentHomePresenter> presenterProvider;

  public FragmentHome_MembersInjector(Provider<RtlGridLayoutManager> rtlGridLayoutManagerProvider,
      Provider<AdapterCategory> adapterCategoryProvider,
      Provider<AdapterAdvertisement> adapterAdvertisementProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FragmentHomePresenter> presenterProvider) {
    this.rtlGridLayoutManagerProvider = rtlGridLayoutManagerProvider;
    this.adapterCategoryProvider = adapterCategoryProvider;
    this.adapterAdvertisementProvider = adapterAdvertisementProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentHome> create(
      Provider<RtlGridLayoutManager> rtlGridLayoutManagerProvider,
      Provider<AdapterCategory> adapterCategoryProvider,
      Provider<AdapterAdvertisement> adapterAdvertisementProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FragmentHomePresenter> presenterProvider) {
    return new FragmentHome_MembersInjector(rtlGridLayoutManagerProvider, adapterCategoryProvider, adapterAdvertisementProvider, linearLayoutManagerProvider, presenterProvider);
  }

  /**
   * Calling this again on the same fragment replaces every field with newly provided values,
   * including the presenter, adapters and layout managers.
   */
  @Override
  public void injectMembers(FragmentHome instance) {
    injectRtlGridLayoutManager(instance, rtlGridLayoutManagerProvider.get());
    injectAdapterCategory(instance, adapterCategoryProvider.get());
    injectAdapterAdvertisement(instance, adapterAdvertisementProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // The presenter is provided last, after the adapters and layout managers.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly and overwrites any earlier value; nothing is checked for null.
   */
  public static void injectRtlGridLayoutManager(FragmentHome instance,
      RtlGridLayoutManager rtlGridLayoutManager) {
    instance.rtlGridLayoutManager = rtlGridLayoutManager;
  }

  public static void injectAdapterCategory(FragmentHome instance, AdapterCategory adapterCategory) {
    instance.adapterCategory = adapterCategory;
  }

  public static void injectAdapterAdvertisement(FragmentHome instance,
      AdapterAdvertisement adapterAdvertisement) {
    instance.adapterAdvertisement = adapterAdvertisement;
  }

  public static void injectLinearLayoutManager(FragmentHome instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectPresenter(FragmentHome instance, FragmentHomePresenter presenter) {
    instance.presenter = presenter;
  }
}
