/*
 * Builds ActivityFilterPresenter instances for Dagger from six providers, one for each constructor
 * argument. get resolves each provider once and calls the constructor through provideInstance,
 * giving a new presenter on every call. create only stores the providers in a factory, and
 * newActivityFilterPresenter builds a presenter from values that are already resolved. Arguments
 * are always passed in the constructor's order.
 */
package com.selranex.donailand.ViewPresenter.Activities.Filter;

import android.content.Context;

import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.CityService;
import com.selranex.donailand.Network.LocationAreaService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityFilterPresenter_Factory implements Factory<ActivityFilterPresenter> {
  /**
   * Each provider is stored rather than resolved, so dependencies are fetched only when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ActivityFilterInterface> viewProvider;

  private final Provider<LocationAreaService> locationAreaServiceProvider;

  private final Provider<CityService> cityServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public ActivityFilterPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityFilterInterface> viewProvider,
      Provider<LocationAreaService> locationAreaServiceProvider,
      Provider<CityService> cityServiceProvider,
      Provider<AppService> appServiceProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.locationAreaServiceProvider = locationAreaServiceProvider;
    this.cityServiceProvider = cityServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ActivityFilterPresenter get() {
    return provideInstance(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        locationAreaServiceProvider,
        cityServiceProvider,
        appServiceProvider);
  }

  /**
   * Resolves the providers in the constructor's order: context, disposables, view, then the
   * location-area, city and app services.
   */
  public static ActivityFilterPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityFilterInterface> viewProvider,
      Provider<LocationAreaService> locationAreaServiceProvider,
      Provider<CityService> cityServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new ActivityFilterPresenter(
        contextProvider.get(),
        compositeDisposableProvider.get(),
        viewProvider.get(),
        locationAreaServiceProvider.get(),
        cityServiceProvider.get(),
        appServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static ActivityFilterPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityFilterInterface> viewProvider,
      Provider<LocationAreaService> locationAreaServiceProvider,
      Provider<CityService> cityServiceProvider,
      Provider<AppService> appServiceProvider) {
    return new ActivityFilterPresenter_Factory(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        locationAreaServiceProvider,
        cityServiceProvider,
        appServiceProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the package-private constructor,
   * which is reachable because this class shares the presenter's package.
   */
  public static ActivityFilterPresenter newActivityFilterPresenter(
      Context context,
      CompositeDisposable compositeDisposable,
      ActivityFilterInterface view,
      LocationAreaService locationAreaService,
      CityService cityService,
      AppService appService) {
    return new ActivityFilterPresenter(
        context, compositeDisposable, view, locationAreaService, cityService, appService);
  }
}
