/*
 * Fills FragmentFavorite's three @Inject fields (adapter, layout manager, presenter) from
 * providers. The fields are package-private, and this class sits in the same package, so it
 * assigns them directly. The static inject methods let a single field be set without building an
 * injector.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Favorite;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFavorite_MembersInjector implements MembersInjector<FragmentFavorite> {
  private final Provider<AdapterAdvertisement> adapterAdvertisementProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<FragmentFavoritePresenter> presenterProvider;

  public FragmentFavorite_MembersInjector(
      Provider<AdapterAdvertisement> adapterAdvertisementProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FragmentFavoritePresenter> presenterProvider) {
    this.adapterAdvertisementProvider = adapterAdvertisementProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentFavorite> create(
      Provider<AdapterAdvertisement> adapterAdvertisementProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FragmentFavoritePresenter> presenterProvider) {
    return new FragmentFavorite_MembersInjector(adapterAdvertisementProvider, linearLayoutManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FragmentFavorite instance) {
    // Queries each provider once per injection, with the presenter last; every call replaces all
    // three fields.
    injectAdapterAdvertisement(instance, adapterAdvertisementProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapterAdvertisement(FragmentFavorite instance,
      AdapterAdvertisement adapter) {
    // Overwrites any adapter already set.
    instance.adapter = adapter;
  }

  public static void injectLinearLayoutManager(FragmentFavorite instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectPresenter(FragmentFavorite instance,
      FragmentFavoritePresenter presenter) {
    // Overwrites any presenter already set.
    instance.presenter = presenter;
  }
}
