/*
 * Builds ActivityTurnPointToPrizePresenter for Dagger from seven providers, one for each
 * constructor argument. get pulls one value from each provider and calls the constructor, so each
 * call yields a new presenter; whether the arguments themselves are shared depends on how each
 * provider is scoped. create wraps a set of providers in a factory.
 * newActivityTurnPointToPrizePresenter is the variant for values already resolved.
 */
package com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize;

import android.content.Context;

import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.PrizeService;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityTurnPointToPrizePresenter_Factory implements Factory<ActivityTurnPointToPrizePresenter> {
  /**
   * The providers are held unresolved, and nothing is fetched from them until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ActivityTurnPointToPrizeInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PrizeService> prizeServiceProvider;

  private final Provider<AppService> appServiceProvider;

  public ActivityTurnPointToPrizePresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityTurnPointToPrizeInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<UserService> userServiceProvider,
      Provider<PrizeService> prizeServiceProvider, Provider<AppService> appServiceProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userServiceProvider = userServiceProvider;
    this.prizeServiceProvider = prizeServiceProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ActivityTurnPointToPrizePresenter get() {
    // Delegates to provideInstance, so get and the static path share one construction routine.
    return provideInstance(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        sharedPrefProvider,
        userServiceProvider,
        prizeServiceProvider,
        appServiceProvider);
  }

  public static ActivityTurnPointToPrizePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityTurnPointToPrizeInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<UserService> userServiceProvider,
      Provider<PrizeService> prizeServiceProvider, Provider<AppService> appServiceProvider) {
    // Only stores the providers; no presenter is created until get is called.
    return new ActivityTurnPointToPrizePresenter_Factory(contextProvider, compositeDisposableProvider, viewProvider, sharedPrefProvider, userServiceProvider, prizeServiceProvider, appServiceProvider);
  }

  public static ActivityTurnPointToPrizePresenter newActivityTurnPointToPrizePresenter(
      Context context, CompositeDisposable compositeDisposable,
      ActivityTurnPointToPrizeInterface view, SharedPref sharedPref, UserService userService,
      PrizeService prizeService, AppService appService) {
    // Takes resolved values and bypasses the providers entirely, for callers that already hold the
    // dependencies.
    return new ActivityTurnPointToPrizePresenter(context, compositeDisposable, view, sharedPref, userService, prizeService, appService);
  }

  public static ActivityTurnPointToPrizePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityTurnPointToPrizeInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<UserService> userServiceProvider,
      Provider<PrizeService> prizeServiceProvider, Provider<AppService> appServiceProvider) {
    // Calls get on every provider in constructor order, from context to appService, on each call.
    // An exception from any provider aborts construction.
    return new ActivityTurnPointToPrizePresenter(contextProvider.get(), compositeDisposableProvider.get(), viewProvider.get(), sharedPrefProvider.get(), userServiceProvider.get(), prizeServiceProvider.get(), appServiceProvider.get());
  }
}
