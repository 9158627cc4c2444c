/*
 * Exposes NetModule.getLocationAreaService as a provider. The Retrofit provider is resolved on
 * each call and its result passed to the module, which returns a retrofit.create proxy. Because
 * this class stores no result, every get() produces a fresh LocationAreaService.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.LocationAreaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetLocationAreaServiceFactory implements Factory<LocationAreaService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetLocationAreaServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationAreaService get() {
    // Forwards to the static chain with this instance's module and Retrofit provider.
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetLocationAreaServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetLocationAreaServiceFactory(module, retrofitProvider);
  }

  public static LocationAreaService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyGetLocationAreaService(module, retrofitProvider.get());
  }

  public static LocationAreaService proxyGetLocationAreaService(NetModule instance,
      Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // returning null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getLocationAreaService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
