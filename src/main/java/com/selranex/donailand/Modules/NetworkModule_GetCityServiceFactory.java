/*
 * Supplies CityService through the same three steps as the other service factories: get() calls
 * provideInstance, which resolves Retrofit, and proxyGetCityService calls
 * NetworkModule.getCityService. A null service is rejected there with a NullPointerException.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.CityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetCityServiceFactory implements Factory<CityService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetCityServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CityService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on each call; the factory stores no CityService, so each get() asks the
    // module again.
    return proxyGetCityService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetCityServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Captures the arguments without calling either one.
    return new NetworkModule_GetCityServiceFactory(module, retrofitProvider);
  }

  public static CityService proxyGetCityService(NetworkModule instance, Retrofit retrofit) {
    // A null result from getCityService becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.getCityService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
