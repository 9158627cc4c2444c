/*
 * Supplies PrizeService on request. The stored Retrofit provider is resolved and its value given
 * to NetModule.getPrizeService, which wraps the interface in a proxy. The factory itself keeps
 * nothing, so repeated get() calls each yield a new service object.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.PrizeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetPrizeServiceFactory implements Factory<PrizeService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetPrizeServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrizeService get() {
    // Reuses the static path with the module and provider set at construction.
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetPrizeServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetPrizeServiceFactory(module, retrofitProvider);
  }

  public static PrizeService provideInstance(NetModule module, Provider<Retrofit> retrofitProvider) {
    return proxyGetPrizeService(module, retrofitProvider.get());
  }

  public static PrizeService proxyGetPrizeService(NetModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException carrying this message, as the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getPrizeService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
