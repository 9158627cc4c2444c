/*
 * Builds ActivityEditAdvertisementPresenter objects for Dagger from nine providers: a Context, a
 * CompositeDisposable, the edit-advertisement view interface, five services and SharedPref. The
 * providers are passed to create or the constructor and kept as they are. Each get call forwards
 * them to provideInstance, which resolves every provider and calls the presenter constructor.
 * newActivityEditAdvertisementPresenter skips providers and takes ready objects instead. Every
 * path passes the nine values in the same positional order as the presenter constructor.
 */
package com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement;

import android.content.Context;

import com.selranex.donailand.Network.AdvertisementService;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.CategoryService;
import com.selranex.donailand.Network.CityService;
import com.selranex.donailand.Network.LocationAreaService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A Dagger Factory is also a javax.inject Provider, so this object can be handed to anything that
 * expects a Provider of the presenter.
 */
public final class ActivityEditAdvertisementPresenter_Factory implements Factory<ActivityEditAdvertisementPresenter> {
  /**
   * The providers are held rather than their values, so each get resolves them again; whether that
   * yields a shared or a fresh object depends on each provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ActivityEditAdvertisementInterface> viewProvider;

  private final Provider<CategoryService> categoryServiceProvider;

  private final Provider<AdvertisementService> advertisementServiceProvider;

  private final Provider<LocationAreaService> locationAreaServiceProvider;

  private final Provider<CityService> cityServiceProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ActivityEditAdvertisementPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityEditAdvertisementInterface> viewProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<AdvertisementService> advertisementServiceProvider,
      Provider<LocationAreaService> locationAreaServiceProvider,
      Provider<CityService> cityServiceProvider, Provider<AppService> appServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.categoryServiceProvider = categoryServiceProvider;
    this.advertisementServiceProvider = advertisementServiceProvider;
    this.locationAreaServiceProvider = locationAreaServiceProvider;
    this.cityServiceProvider = cityServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ActivityEditAdvertisementPresenter get() {
    // Every call builds a new presenter with no caching here, so any single-instance behaviour has
    // to come from a caching wrapper around this factory.
    return provideInstance(contextProvider, compositeDisposableProvider, viewProvider, categoryServiceProvider, advertisementServiceProvider, locationAreaServiceProvider, cityServiceProvider, appServiceProvider, sharedPrefProvider);
  }

  public static ActivityEditAdvertisementPresenter provideInstance(
      Provider<Context> contextProvider, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityEditAdvertisementInterface> viewProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<AdvertisementService> advertisementServiceProvider,
      Provider<LocationAreaService> locationAreaServiceProvider,
      Provider<CityService> cityServiceProvider, Provider<AppService> appServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    // Providers are resolved left to right in argument order; if any of them throws, no presenter
    // is built.
    return new ActivityEditAdvertisementPresenter(contextProvider.get(), compositeDisposableProvider.get(), viewProvider.get(), categoryServiceProvider.get(), advertisementServiceProvider.get(), locationAreaServiceProvider.get(), cityServiceProvider.get(), appServiceProvider.get(), sharedPrefProvider.get());
  }

  public static ActivityEditAdvertisementPresenter_Factory create(
      Provider<Context> contextProvider, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityEditAdvertisementInterface> viewProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<AdvertisementService> advertisementServiceProvider,
      Provider<LocationAreaService> locationAreaServiceProvider,
      Provider<CityService> cityServiceProvider, Provider<AppService> appServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new ActivityEditAdvertisementPresenter_Factory(contextProvider, compositeDisposableProvider, viewProvider, categoryServiceProvider, advertisementServiceProvider, locationAreaServiceProvider, cityServiceProvider, appServiceProvider, sharedPrefProvider);
  }

  public static ActivityEditAdvertisementPresenter newActivityEditAdvertisementPresenter(
      Context context, CompositeDisposable compositeDisposable,
      ActivityEditAdvertisementInterface view, CategoryService categoryService,
      AdvertisementService advertisementService, LocationAreaService locationAreaService,
      CityService cityService, AppService appService, SharedPref sharedPref) {
    // Takes already-built dependencies, for callers that hold them directly; each parameter has a
    // distinct type, so a reordering against the presenter constructor fails compilation rather
    // than mis-wiring.
    return new ActivityEditAdvertisementPresenter(context, compositeDisposable, view, categoryService, advertisementService, locationAreaService, cityService, appService, sharedPref);
  }
}
