/*
 * Builds ActivityAdvertisementPresenter objects for Dagger from eight providers: a Context, a
 * CompositeDisposable, the ActivityAdvertisementInterface view, SharedPref and four network
 * services. The constructor and create() only store the providers. Each get() goes through
 * provideInstance, which pulls one value from every provider and passes them to the presenter
 * constructor. newActivityAdvertisementPresenter does the same construction from values the caller
 * has already resolved. The factory caches nothing, so every get() makes a new presenter; whether
 * its dependencies are shared depends on the providers.
 */
package com.selranex.donailand.ViewPresenter.Activities.Advertisement;

import android.content.Context;

import com.selranex.donailand.Network.AdvertisementService;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.FavoritesService;
import com.selranex.donailand.Network.ShareService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityAdvertisementPresenter_Factory implements Factory<ActivityAdvertisementPresenter> {
  /**
   * Each provider field is read only when get() runs, never while the factory is being built, so a
   * dependency that is not ready yet does not block creating the factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ActivityAdvertisementInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AdvertisementService> advertisementServiceProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public ActivityAdvertisementPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityAdvertisementInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<AdvertisementService> advertisementServiceProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<AppService> appServiceProvider) {
    // The providers are stored as given, without null checks; a null provider only fails later,
    // with a NullPointerException inside provideInstance when get() is called.
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.advertisementServiceProvider = advertisementServiceProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ActivityAdvertisementPresenter get() {
    // Every call goes through provideInstance and so returns a different presenter; a caller that
    // needs one shared presenter must keep it or wrap this factory in a scoping provider.
    return provideInstance(contextProvider, compositeDisposableProvider, viewProvider, sharedPrefProvider, advertisementServiceProvider, favoritesServiceProvider, shareServiceProvider, appServiceProvider);
  }

  /**
   * Static counterpart of the constructor with the same parameter order, so a component can build
   * the factory without naming the constructor.
   */
  public static ActivityAdvertisementPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityAdvertisementInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<AdvertisementService> advertisementServiceProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<AppService> appServiceProvider) {
    return new ActivityAdvertisementPresenter_Factory(contextProvider, compositeDisposableProvider, viewProvider, sharedPrefProvider, advertisementServiceProvider, favoritesServiceProvider, shareServiceProvider, appServiceProvider);
  }

  /**
   * Bypasses the providers: the arguments go straight to the constructor in the same order, for
   * callers that already hold resolved values.
   */
  public static ActivityAdvertisementPresenter newActivityAdvertisementPresenter(
      Context context, CompositeDisposable compositeDisposable,
      ActivityAdvertisementInterface view, SharedPref sharedPref,
      AdvertisementService advertisementService, FavoritesService favoritesService,
      ShareService shareService, AppService appService) {
    return new ActivityAdvertisementPresenter(context, compositeDisposable, view, sharedPref, advertisementService, favoritesService, shareService, appService);
  }

  public static ActivityAdvertisementPresenter provideInstance(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityAdvertisementInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<AdvertisementService> advertisementServiceProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<AppService> appServiceProvider) {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, from
    // context through appService; if one throws, the later ones are never called and no presenter
    // is made. The argument order must match the presenter constructor exactly, because several
    // parameters could otherwise be swapped only where their types happened to match.
    return new ActivityAdvertisementPresenter(contextProvider.get(), compositeDisposableProvider.get(), viewProvider.get(), sharedPrefProvider.get(), advertisementServiceProvider.get(), favoritesServiceProvider.get(), shareServiceProvider.get(), appServiceProvider.get());
  }
}
