/*
 * Builds LoginPresenter instances for Dagger from four providers, one for each constructor
 * argument. get resolves every provider again on each call, so each call yields a new presenter.
 * create wraps the providers into a factory, and newLoginPresenter builds a presenter directly
 * from values that are already resolved.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Login;

import android.content.Context;

import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<UserService> userServiceProvider;

  public LoginPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<LoginInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // Delegates to the static helper, so instance and static callers share one construction path.
    return provideInstance(contextProvider, viewProvider, sharedPrefProvider, userServiceProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<LoginInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider) {
    // Providers are read in the constructor's parameter order: context, view, shared preferences,
    // then user service.
    return new LoginPresenter(
        contextProvider.get(),
        viewProvider.get(),
        sharedPrefProvider.get(),
        userServiceProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<LoginInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider) {
    return new LoginPresenter_Factory(
        contextProvider, viewProvider, sharedPrefProvider, userServiceProvider);
  }

  public static LoginPresenter newLoginPresenter(
      Context context,
      LoginInterface view,
      SharedPref sharedPref,
      UserService userService) {
    return new LoginPresenter(context, view, sharedPref, userService);
  }
}
