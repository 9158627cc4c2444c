/*
 * Supplies AdvertisementService by calling NetworkModule.getAdvertisementService with a Retrofit
 * taken from its provider. get() goes through provideInstance, which resolves Retrofit at call
 * time, and then through proxyGetAdvertisementService, which makes the module call and refuses a
 * null result. The provider is read only inside get(), so no Retrofit is built when the factory is
 * created.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.AdvertisementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetAdvertisementServiceFactory implements Factory<AdvertisementService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetAdvertisementServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvertisementService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AdvertisementService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // A fresh module call happens on every get(), because this factory holds no service instance
    // of its own.
    return proxyGetAdvertisementService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetAdvertisementServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetAdvertisementServiceFactory(module, retrofitProvider);
  }

  public static AdvertisementService proxyGetAdvertisementService(
      NetworkModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.getAdvertisementService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
