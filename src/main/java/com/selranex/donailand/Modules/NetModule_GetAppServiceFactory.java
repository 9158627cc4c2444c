/*
 * Provides AppService through a chain of calls. get() hands the stored module and Retrofit
 * provider to provideInstance. That method resolves the Retrofit, and proxyGetAppService calls
 * NetModule.getAppService with it. Nothing is cached here, so every get() creates a new proxy.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetAppServiceFactory implements Factory<AppService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetAppServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetAppServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetAppServiceFactory(module, retrofitProvider);
  }

  public static AppService provideInstance(NetModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is resolved first, before the module method is called.
    return proxyGetAppService(module, retrofitProvider.get());
  }

  public static AppService proxyGetAppService(NetModule instance, Retrofit retrofit) {
    // A null result fails fast with NullPointerException instead of reaching an injection site.
    return Preconditions.checkNotNull(instance.getAppService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
