/*
 * Supplies PrizeService by resolving a Retrofit and passing it to NetworkModule.getPrizeService.
 * The call runs get() → provideInstance → proxyGetPrizeService; only the last step calls the
 * module, and it rejects a null return with a NullPointerException.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.PrizeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetPrizeServiceFactory implements Factory<PrizeService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetPrizeServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrizeService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PrizeService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved here on each call rather than when the factory is created.
    return proxyGetPrizeService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetPrizeServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Static equivalent of the constructor; nothing is resolved until get().
    return new NetworkModule_GetPrizeServiceFactory(module, retrofitProvider);
  }

  public static PrizeService proxyGetPrizeService(NetworkModule instance, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.getPrizeService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
