/*
 * Fills the injected fields of a FragmentVitrine from three providers. injectMembers pulls one
 * value from each provider and hands it to a static setter, which writes the field directly. That
 * direct write is why those fields cannot be private.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Vitrine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentVitrine_MembersInjector implements MembersInjector<FragmentVitrine> {
  private final Provider<AdapterAdvertisement> adapterAdvertisementProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<FragmentVitrinePresenter> presenterProvider;

  public FragmentVitrine_MembersInjector(
      Provider<AdapterAdvertisement> adapterAdvertisementProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FragmentVitrinePresenter> presenterProvider) {
    this.adapterAdvertisementProvider = adapterAdvertisementProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FragmentVitrine instance) {
    // The order is adapter, layout manager, presenter, and each value is fetched at injection
    // time, so repeated injection overwrites earlier values.
    injectAdapterAdvertisement(instance, adapterAdvertisementProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static factory that does the same as the constructor and takes the same three providers.
   */
  public static MembersInjector<FragmentVitrine> create(
      Provider<AdapterAdvertisement> adapterAdvertisementProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FragmentVitrinePresenter> presenterProvider) {
    return new FragmentVitrine_MembersInjector(
        adapterAdvertisementProvider, linearLayoutManagerProvider, presenterProvider);
  }

  public static void injectAdapterAdvertisement(
      FragmentVitrine instance, AdapterAdvertisement adapterAdvertisement) {
    // Writes the package-private field directly, so renaming the field in FragmentVitrine must be
    // matched here.
    instance.adapter = adapterAdvertisement;
  }

  public static void injectLinearLayoutManager(
      FragmentVitrine instance, LinearLayoutManager linearLayoutManager) {
    instance.layoutManager = linearLayoutManager;
  }

  public static void injectPresenter(
      FragmentVitrine instance, FragmentVitrinePresenter presenter) {
    // There is no null check, so whatever the provider returned is stored as is.
    instance.presenter = presenter;
  }
}
