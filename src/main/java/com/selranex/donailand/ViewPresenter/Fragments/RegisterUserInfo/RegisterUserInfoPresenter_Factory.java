/*
 * Builds RegisterUserInfoPresenter instances from four providers for the dependency graph. get
 * draws a fresh value from every provider and constructs a new presenter each time, so nothing is
 * cached here. The static provideInstance does the same with providers passed in. create wraps
 * providers into a factory, and newRegisterUserInfoPresenter constructs a presenter directly from
 * ready values.
 */
package com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo;

import android.content.Context;

import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserInfoPresenter_Factory implements Factory<RegisterUserInfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<RegisterUserInfoInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<UserService> userServiceProvider;

  public RegisterUserInfoPresenter_Factory(Provider<Context> contextProvider,
      Provider<RegisterUserInfoInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RegisterUserInfoPresenter get() {
    return provideInstance(contextProvider, viewProvider, sharedPrefProvider, userServiceProvider);
  }

  public static RegisterUserInfoPresenter provideInstance(Provider<Context> contextProvider,
      Provider<RegisterUserInfoInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider) {
    // The argument order must match the presenter constructor: context, view, shared preferences,
    // then user service.
    return new RegisterUserInfoPresenter(contextProvider.get(), viewProvider.get(), sharedPrefProvider.get(), userServiceProvider.get());
  }

  public static RegisterUserInfoPresenter_Factory create(Provider<Context> contextProvider,
      Provider<RegisterUserInfoInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider) {
    return new RegisterUserInfoPresenter_Factory(contextProvider, viewProvider, sharedPrefProvider, userServiceProvider);
  }

  public static RegisterUserInfoPresenter newRegisterUserInfoPresenter(Context context,
      RegisterUserInfoInterface view, SharedPref sharedPref, UserService userService) {
    return new RegisterUserInfoPresenter(context, view, sharedPref, userService);
  }
}
