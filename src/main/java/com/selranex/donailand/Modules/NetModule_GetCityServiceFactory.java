/*
 * Produces CityService on demand. The Retrofit provider is resolved and the result passed to
 * NetModule.getCityService. Because get() stores nothing, every call repeats the lookup and yields
 * a fresh proxy from retrofit.create.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.CityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetCityServiceFactory implements Factory<CityService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetCityServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityService get() {
    // Uses the constructor's module and provider, so both must be non-null before the first get().
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetCityServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetCityServiceFactory(module, retrofitProvider);
  }

  public static CityService provideInstance(NetModule module, Provider<Retrofit> retrofitProvider) {
    return proxyGetCityService(module, retrofitProvider.get());
  }

  public static CityService proxyGetCityService(NetModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, since the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.getCityService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
