/*
 * Supplies AdvertisementService by asking its Retrofit provider for an instance and passing it to
 * NetModule.getAdvertisementService. The class keeps no instance of its own, so each get() runs
 * that chain again and yields a fresh Retrofit proxy.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.AdvertisementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetAdvertisementServiceFactory implements Factory<AdvertisementService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetAdvertisementServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvertisementService get() {
    // Delegates to the static path so callers holding only the module and provider can build the
    // service without this object.
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetAdvertisementServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetAdvertisementServiceFactory(module, retrofitProvider);
  }

  public static AdvertisementService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyGetAdvertisementService(module, retrofitProvider.get());
  }

  public static AdvertisementService proxyGetAdvertisementService(NetModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getAdvertisementService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
