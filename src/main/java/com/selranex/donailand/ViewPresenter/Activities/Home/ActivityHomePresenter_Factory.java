/*
 * Dagger factory that builds ActivityHomePresenter from nine providers, one for each constructor
 * argument in the same order. get() passes the stored providers to provideInstance, which calls
 * get() on each provider once and hands the values to the constructor. This factory caches
 * nothing, so each get() builds a new presenter. create wraps a set of providers in a factory, and
 * newActivityHomePresenter builds a presenter from values already resolved.
 */
package com.selranex.donailand.ViewPresenter.Activities.Home;

import android.content.Context;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.ConfigService;
import com.selranex.donailand.Network.PaymentService;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Each field keeps a provider rather than a value, so lookups are put off until a presenter is
 * actually built.
 */
public final class ActivityHomePresenter_Factory implements Factory<ActivityHomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ActivityHomeInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  /**
   * Only stores the providers. No provider is called until get() or provideInstance runs.
   */
  public ActivityHomePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityHomeInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<AppService> appServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userServiceProvider = userServiceProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.appServiceProvider = appServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  /**
   * Each call resolves all nine providers again and returns a separate presenter instance. Any
   * reuse depends on the providers and the component that holds this factory.
   */
  @Override
  public ActivityHomePresenter get() {
    return provideInstance(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        sharedPrefProvider,
        userServiceProvider,
        messageDaoProvider,
        appServiceProvider,
        configServiceProvider,
        paymentServiceProvider);
  }

  /**
   * Static so that callers holding providers can build a presenter without creating a factory.
   * Providers are read in parameter order, from context to payment service.
   */
  public static ActivityHomePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityHomeInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<AppService> appServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<PaymentService> paymentServiceProvider) {
    // The argument order must match the presenter constructor exactly: a swap between two
    // parameters of the same type would still compile but pass the wrong dependency.
    return new ActivityHomePresenter(
        contextProvider.get(),
        compositeDisposableProvider.get(),
        viewProvider.get(),
        sharedPrefProvider.get(),
        userServiceProvider.get(),
        messageDaoProvider.get(),
        appServiceProvider.get(),
        configServiceProvider.get(),
        paymentServiceProvider.get());
  }

  /**
   * Returns a new factory on each call. Nothing is resolved until get() is called on it.
   */
  public static ActivityHomePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityHomeInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<AppService> appServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new ActivityHomePresenter_Factory(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        sharedPrefProvider,
        userServiceProvider,
        messageDaoProvider,
        appServiceProvider,
        configServiceProvider,
        paymentServiceProvider);
  }

  /**
   * Skips providers entirely, for cases where all dependencies are already at hand. It builds the
   * same object as provideInstance.
   */
  public static ActivityHomePresenter newActivityHomePresenter(
      Context context,
      CompositeDisposable compositeDisposable,
      ActivityHomeInterface view,
      SharedPref sharedPref,
      UserService userService,
      MessageDao messageDao,
      AppService appService,
      ConfigService configService,
      PaymentService paymentService) {
    return new ActivityHomePresenter(
        context,
        compositeDisposable,
        view,
        sharedPref,
        userService,
        messageDao,
        appService,
        configService,
        paymentService);
  }
}
