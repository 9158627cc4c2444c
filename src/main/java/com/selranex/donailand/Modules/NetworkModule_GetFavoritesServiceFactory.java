/*
 * Supplies FavoritesService by passing a freshly resolved Retrofit to
 * NetworkModule.getFavoritesService. Calls flow get() → provideInstance →
 * proxyGetFavoritesService, and the last step guards against a null result with a
 * NullPointerException. The factory keeps no service between calls.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.FavoritesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetFavoritesServiceFactory
    implements Factory<FavoritesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetFavoritesServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FavoritesService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is dereferenced on each call, so each get() repeats the module call.
    return proxyGetFavoritesService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetFavoritesServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Records the module and provider; nothing is resolved until get().
    return new NetworkModule_GetFavoritesServiceFactory(module, retrofitProvider);
  }

  public static FavoritesService proxyGetFavoritesService(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException with the message below if getFavoritesService returns null.
    return Preconditions.checkNotNull(
        instance.getFavoritesService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
