/*
 * Adapts NetModule.getConfigService to the Provider contract. Each get() resolves a Retrofit from
 * the injected provider and hands it to the module method. Nothing is memoised in this class, so
 * each call returns a new ConfigService proxy.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetConfigServiceFactory implements Factory<ConfigService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetConfigServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    // Same path as the static provideInstance, bound to this instance's fields.
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetConfigServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetConfigServiceFactory(module, retrofitProvider);
  }

  public static ConfigService provideInstance(NetModule module, Provider<Retrofit> retrofitProvider) {
    return proxyGetConfigService(module, retrofitProvider.get());
  }

  public static ConfigService proxyGetConfigService(NetModule instance, Retrofit retrofit) {
    // NullPointerException with this message is thrown if the module method returns null, as the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getConfigService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
