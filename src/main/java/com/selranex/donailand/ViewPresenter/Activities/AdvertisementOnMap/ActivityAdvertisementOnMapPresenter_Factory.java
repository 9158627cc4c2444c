/*
 * Builds ActivityAdvertisementOnMapPresenter for Dagger. It keeps one Provider per constructor
 * argument, and on each get it takes a value from every provider and passes them to the
 * constructor in declared order: context, view, disposables, favorites service, app service. The
 * static create wraps providers into a factory, and newActivityAdvertisementOnMapPresenter builds
 * a presenter straight from ready values. Whether one presenter is shared between calls is decided
 * by whatever wraps this factory, not here.
 */
package com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap;

import android.content.Context;

import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.FavoritesService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityAdvertisementOnMapPresenter_Factory implements Factory<ActivityAdvertisementOnMapPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityAdvertisementOnMapInterface> viewProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public ActivityAdvertisementOnMapPresenter_Factory(Provider<Context> contextProvider,
      Provider<ActivityAdvertisementOnMapInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Every call reads all five providers and constructs a new presenter.
   */
  @Override
  public ActivityAdvertisementOnMapPresenter get() {
    return provideInstance(
        contextProvider, viewProvider, compositeDisposableProvider, favoritesServiceProvider, appServiceProvider);
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static ActivityAdvertisementOnMapPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ActivityAdvertisementOnMapInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new ActivityAdvertisementOnMapPresenter_Factory(
        contextProvider, viewProvider, compositeDisposableProvider, favoritesServiceProvider, appServiceProvider);
  }

  /**
   * Bypasses providers entirely, for a caller that already holds each dependency.
   */
  public static ActivityAdvertisementOnMapPresenter newActivityAdvertisementOnMapPresenter(
      Context context, ActivityAdvertisementOnMapInterface viewInterface, CompositeDisposable compositeDisposable, FavoritesService favoritesService, AppService appService) {
    return new ActivityAdvertisementOnMapPresenter(context, viewInterface, compositeDisposable, favoritesService, appService);
  }

  /**
   * Shared by get; it resolves each provider once per call, in constructor argument order.
   */
  public static ActivityAdvertisementOnMapPresenter provideInstance(
      Provider<Context> contextProvider, Provider<ActivityAdvertisementOnMapInterface> viewProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<FavoritesService> favoritesServiceProvider, Provider<AppService> appServiceProvider) {
    return new ActivityAdvertisementOnMapPresenter(
        contextProvider.get(), viewProvider.get(), compositeDisposableProvider.get(), favoritesServiceProvider.get(), appServiceProvider.get());
  }
}
