/*
 * Builds FragmentLevelThreePresenter for Dagger from six providers, one for each constructor
 * argument. The instance get() and the static provideInstance resolve each provider and call the
 * constructor. The static create wraps providers into a factory, and
 * newFragmentLevelThreePresenter builds a presenter from values already resolved.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree;

import android.content.Context;

import com.selranex.donailand.Network.CityService;
import com.selranex.donailand.Network.LocationAreaService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FragmentLevelThreePresenter_Factory implements Factory<FragmentLevelThreePresenter> {
  /**
   * One provider for each presenter constructor parameter, kept in constructor order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FragmentLevelThreeInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<LocationAreaService> locationAreaServiceProvider;

  private final Provider<CityService> cityServiceProvider;

  public FragmentLevelThreePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentLevelThreeInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<LocationAreaService> locationAreaServiceProvider,
      Provider<CityService> cityServiceProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.locationAreaServiceProvider = locationAreaServiceProvider;
    this.cityServiceProvider = cityServiceProvider;
  }

  /**
   * Each call resolves all providers again and constructs a new presenter.
   */
  @Override
  public FragmentLevelThreePresenter get() {
    return provideInstance(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        sharedPrefProvider,
        locationAreaServiceProvider,
        cityServiceProvider);
  }

  /**
   * Calls get() on each provider in the same order as the constructor's parameters, so swapping
   * two arguments here would hand the presenter the wrong dependency.
   */
  public static FragmentLevelThreePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentLevelThreeInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<LocationAreaService> locationAreaServiceProvider,
      Provider<CityService> cityServiceProvider) {
    return new FragmentLevelThreePresenter(
        contextProvider.get(),
        compositeDisposableProvider.get(),
        viewProvider.get(),
        sharedPrefProvider.get(),
        locationAreaServiceProvider.get(),
        cityServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved or built until get() is called.
   */
  public static FragmentLevelThreePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentLevelThreeInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<LocationAreaService> locationAreaServiceProvider,
      Provider<CityService> cityServiceProvider) {
    return new FragmentLevelThreePresenter_Factory(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        sharedPrefProvider,
        locationAreaServiceProvider,
        cityServiceProvider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the constructor.
   */
  public static FragmentLevelThreePresenter newFragmentLevelThreePresenter(
      Context context,
      CompositeDisposable compositeDisposable,
      FragmentLevelThreeInterface view,
      SharedPref sharedPref,
      LocationAreaService locationAreaService,
      CityService cityService) {
    return new FragmentLevelThreePresenter(
        context,
        compositeDisposable,
        view,
        sharedPref,
        locationAreaService,
        cityService);
  }
}
