/*
 * Dagger members injector that copies three dependencies into a ServiceLocationUpdater. create or
 * the constructor stores one provider per dependency. injectMembers then asks each provider for a
 * value and passes it to the matching static setter, which assigns the target's field directly.
 * The static setters can also be called on their own with values obtained elsewhere.
 */
package com.selranex.donailand.Services;

import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills compositeDisposable, userService and sharedPref on a ServiceLocationUpdater. The static
 * setters write package-private fields.
 */
public final class ServiceLocationUpdater_MembersInjector implements MembersInjector<ServiceLocationUpdater> {
  /**
   * Providers are only stored here. Nothing is fetched from them until injectMembers runs.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ServiceLocationUpdater_MembersInjector(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserService> userServiceProvider, Provider<SharedPref> sharedPrefProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userServiceProvider = userServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ServiceLocationUpdater> create(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserService> userServiceProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ServiceLocationUpdater_MembersInjector(compositeDisposableProvider, userServiceProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ServiceLocationUpdater instance) {
    // Each call draws one value from every provider, in this order: disposable, user service,
    // shared preferences.
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectCompositeDisposable(ServiceLocationUpdater instance,
      CompositeDisposable compositeDisposable) {
    // This is a plain field assignment with no check, so a null argument leaves the field null.
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectUserService(ServiceLocationUpdater instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectSharedPref(ServiceLocationUpdater instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
