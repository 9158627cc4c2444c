/*
 * Supplies LocationAreaService by resolving Retrofit and handing it to
 * NetworkModule.getLocationAreaService. get() goes through provideInstance, which reads the
 * provider, and then through proxyGetLocationAreaService, which makes the module call and rejects
 * null with a NullPointerException. Because the provider is read only on demand, Retrofit is not
 * built when the factory is created.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.LocationAreaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetLocationAreaServiceFactory
    implements Factory<LocationAreaService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetLocationAreaServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationAreaService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static LocationAreaService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is read from its provider on every call; the factory caches no service.
    return proxyGetLocationAreaService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetLocationAreaServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Stores the arguments only; no provider or module call happens here.
    return new NetworkModule_GetLocationAreaServiceFactory(module, retrofitProvider);
  }

  public static LocationAreaService proxyGetLocationAreaService(
      NetworkModule instance, Retrofit retrofit) {
    // A null LocationAreaService becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.getLocationAreaService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
