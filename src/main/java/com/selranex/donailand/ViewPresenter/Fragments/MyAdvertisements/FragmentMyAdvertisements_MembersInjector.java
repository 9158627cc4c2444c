/*
 * Fills the three injected fields of FragmentMyAdvertisements: the adapter, the layout manager and
 * the presenter, each from its own provider. injectMembers takes one value from each provider, in
 * that order, and assigns it straight to the field. Those fields are therefore not private. The
 * static inject methods let a caller set a single field with a value it already holds.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterMyAdvertisement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMyAdvertisements_MembersInjector implements MembersInjector<FragmentMyAdvertisements> {
  private final Provider<AdapterMyAdvertisement> adapterMyAdvertisementProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<FragmentMyAdvertisementsPresenter> presenterProvider;

  public FragmentMyAdvertisements_MembersInjector(
      Provider<AdapterMyAdvertisement> adapterMyAdvertisementProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FragmentMyAdvertisementsPresenter> presenterProvider) {
    this.adapterMyAdvertisementProvider = adapterMyAdvertisementProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentMyAdvertisements> create(
      Provider<AdapterMyAdvertisement> adapterMyAdvertisementProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FragmentMyAdvertisementsPresenter> presenterProvider) {
    return new FragmentMyAdvertisements_MembersInjector(adapterMyAdvertisementProvider, linearLayoutManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FragmentMyAdvertisements instance) {
    injectAdapterMyAdvertisement(instance, adapterMyAdvertisementProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // The presenter is assigned last. Each call to injectMembers draws new values from all three
    // providers and overwrites any that were set before.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapterMyAdvertisement(FragmentMyAdvertisements instance,
      AdapterMyAdvertisement adapterMyAdvertisement) {
    // A plain field write, with no null check on either argument.
    instance.adapter = adapterMyAdvertisement;
  }

  public static void injectLinearLayoutManager(FragmentMyAdvertisements instance,
      LinearLayoutManager linearLayoutManager) {
    instance.layoutManager = linearLayoutManager;
  }

  public static void injectPresenter(FragmentMyAdvertisements instance,
      FragmentMyAdvertisementsPresenter presenter) {
    instance.presenter = presenter;
  }
}
