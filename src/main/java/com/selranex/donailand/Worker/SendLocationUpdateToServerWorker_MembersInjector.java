/*
 * Dagger members injector for SendLocationUpdateToServerWorker. It holds one Provider for each
 * injected field, and on every injectMembers call it asks each Provider for a value and writes
 * that value straight into the worker's package-visible field. The static setters let a caller
 * assign either field from an instance it already has, without going through a Provider.
 */
package com.selranex.donailand.Worker;

import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendLocationUpdateToServerWorker_MembersInjector implements MembersInjector<SendLocationUpdateToServerWorker> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public SendLocationUpdateToServerWorker_MembersInjector(Provider<UserService> userServiceProvider, Provider<SharedPref> sharedPrefProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SendLocationUpdateToServerWorker> create(Provider<UserService> userServiceProvider, Provider<SharedPref> sharedPrefProvider) {
      return new SendLocationUpdateToServerWorker_MembersInjector(userServiceProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(SendLocationUpdateToServerWorker instance) {
    // Each call asks the Providers again; a scoped binding can return a shared instance, while an
    // unscoped one gives a new object each time.
    injectUserService(instance, userServiceProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectUserService(SendLocationUpdateToServerWorker instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectSharedPref(SendLocationUpdateToServerWorker instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
