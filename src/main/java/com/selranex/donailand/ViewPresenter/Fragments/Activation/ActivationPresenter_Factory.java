/*
 * Dagger factory that builds an ActivationPresenter from four providers, one for each constructor
 * argument. get() delegates to provideInstance, which pulls a value from every provider on each
 * call. Whether dependencies are shared therefore depends only on what the providers return.
 * create wraps providers into a factory, and newActivationPresenter builds a presenter from values
 * already in hand.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Activation;

import android.content.Context;

import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationPresenter_Factory implements Factory<ActivationPresenter> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActivationInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<UserService> userServiceProvider;

  public ActivationPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ActivationInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ActivationPresenter get() {
    return provideInstance(contextProvider, viewProvider, sharedPrefProvider, userServiceProvider);
  }

  public static ActivationPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ActivationInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider) {
    return new ActivationPresenter_Factory(
        contextProvider, viewProvider, sharedPrefProvider, userServiceProvider);
  }

  public static ActivationPresenter newActivationPresenter(
      Context context,
      ActivationInterface view,
      SharedPref sharedPref,
      UserService userService) {
    return new ActivationPresenter(context, view, sharedPref, userService);
  }

  public static ActivationPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<ActivationInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider) {
    // Argument order must match the ActivationPresenter constructor: context, view, shared
    // preferences, then user service.
    return new ActivationPresenter(
        contextProvider.get(),
        viewProvider.get(),
        sharedPrefProvider.get(),
        userServiceProvider.get());
  }
}
