/*
 * Supplies a VitrineService by taking a Retrofit from its provider and passing it to the module's
 * getVitrineService method. Each get() repeats both steps, so the module is asked again on every
 * call unless something outside this class caches the result. A null service from the module
 * throws a NullPointerException with the fixed message instead of being passed on.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.VitrineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetVitrineServiceFactory implements Factory<VitrineService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetVitrineServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VitrineService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static VitrineService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return proxyGetVitrineService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetVitrineServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetVitrineServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this static entry directly, skipping the
   * provider, and the null check still applies.
   */
  public static VitrineService proxyGetVitrineService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.getVitrineService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
