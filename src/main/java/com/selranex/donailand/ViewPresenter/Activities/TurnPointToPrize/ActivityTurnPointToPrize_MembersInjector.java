/*
 * Fills the three @Inject fields of ActivityTurnPointToPrize, which are the prize adapter, its
 * layout manager and the presenter. It assigns them directly, which is why those fields are not
 * private. injectMembers reads one value from each provider per call, and the static inject
 * methods let a component set single fields.
 */
package com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterPrize;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTurnPointToPrize_MembersInjector implements MembersInjector<ActivityTurnPointToPrize> {
  private final Provider<AdapterPrize> adapterPrizeProvider;

  private final Provider<LinearLayoutManager> prizeLayoutManagerProvider;

  private final Provider<ActivityTurnPointToPrizePresenter> presenterProvider;

  public ActivityTurnPointToPrize_MembersInjector(Provider<AdapterPrize> adapterPrizeProvider,
      Provider<LinearLayoutManager> prizeLayoutManagerProvider,
      Provider<ActivityTurnPointToPrizePresenter> presenterProvider) {
    this.adapterPrizeProvider = adapterPrizeProvider;
    this.prizeLayoutManagerProvider = prizeLayoutManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityTurnPointToPrize> create(
      Provider<AdapterPrize> adapterPrizeProvider,
      Provider<LinearLayoutManager> prizeLayoutManagerProvider,
      Provider<ActivityTurnPointToPrizePresenter> presenterProvider) {
    return new ActivityTurnPointToPrize_MembersInjector(
        adapterPrizeProvider, prizeLayoutManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivityTurnPointToPrize instance) {
    // The order is adapter, then layout manager, then presenter; the activity reads these fields
    // only after inject returns in onCreate.
    injectAdapterPrize(instance, adapterPrizeProvider.get());
    injectPrizeLayoutManager(instance, prizeLayoutManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapterPrize(
      ActivityTurnPointToPrize instance, AdapterPrize adapterPrize) {
    // A plain field write with no null check, so whatever the provider supplied is stored as
    // given.
    instance.prizeAdapter = adapterPrize;
  }

  public static void injectPrizeLayoutManager(
      ActivityTurnPointToPrize instance, LinearLayoutManager prizeLayoutManager) {
    instance.prizeLayoutManager = prizeLayoutManager;
  }

  public static void injectPresenter(
      ActivityTurnPointToPrize instance, ActivityTurnPointToPrizePresenter presenter) {
    instance.presenter = presenter;
  }
}
