/*
 * Supplies UserService by resolving Retrofit and passing it to NetworkModule.getUserService. The
 * path runs get() → provideInstance → proxyGetUserService, and the last step throws
 * NullPointerException if the module returns null.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetUserServiceFactory implements Factory<UserService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetUserServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched from its provider at call time; the factory keeps no UserService between
    // calls.
    return proxyGetUserService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetUserServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Records the arguments without calling either the module or the provider.
    return new NetworkModule_GetUserServiceFactory(module, retrofitProvider);
  }

  public static UserService proxyGetUserService(NetworkModule instance, Retrofit retrofit) {
    // A null UserService from the module is turned into a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        instance.getUserService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
