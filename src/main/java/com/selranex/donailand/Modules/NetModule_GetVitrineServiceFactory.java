/*
 * Turns NetModule.getVitrineService into an on-demand source of VitrineService. Every get()
 * resolves a Retrofit through retrofitProvider and hands it to the module method, which calls
 * retrofit.create. Nothing is stored here, so each call yields a new proxy.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.VitrineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetVitrineServiceFactory implements Factory<VitrineService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetVitrineServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VitrineService get() {
    // Uses the constructor's module and provider via the static provideInstance chain.
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetVitrineServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetVitrineServiceFactory(module, retrofitProvider);
  }

  public static VitrineService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyGetVitrineService(module, retrofitProvider.get());
  }

  public static VitrineService proxyGetVitrineService(NetModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getVitrineService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
