/*
 * Supplies ConfigService. get() forwards to provideInstance, which obtains Retrofit from its
 * provider and passes it to proxyGetConfigService. That method calls
 * NetworkModule.getConfigService and refuses a null result by throwing NullPointerException.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetConfigServiceFactory implements Factory<ConfigService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetConfigServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ConfigService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is obtained only now, so building the factory does not build Retrofit.
    return proxyGetConfigService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetConfigServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Static equivalent of the constructor; it stores the module and provider and calls neither.
    return new NetworkModule_GetConfigServiceFactory(module, retrofitProvider);
  }

  public static ConfigService proxyGetConfigService(NetworkModule instance, Retrofit retrofit) {
    // Null from the module is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.getConfigService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
