/*
 * Delivers FavoritesService by chaining three steps. get() calls provideInstance, which pulls a
 * Retrofit from retrofitProvider, and proxyGetFavoritesService then asks NetModule for the
 * service. No instance is held here, so every get() creates a new proxy.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.FavoritesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetFavoritesServiceFactory implements Factory<FavoritesService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetFavoritesServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesService get() {
    // Uses the fields set in the constructor and keeps no state between calls.
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetFavoritesServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetFavoritesServiceFactory(module, retrofitProvider);
  }

  public static FavoritesService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyGetFavoritesService(module, retrofitProvider.get());
  }

  public static FavoritesService proxyGetFavoritesService(NetModule instance, Retrofit retrofit) {
    // Guards the non-@Nullable binding: a null from the module becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.getFavoritesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
