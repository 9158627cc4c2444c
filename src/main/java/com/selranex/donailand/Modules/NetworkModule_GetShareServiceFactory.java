/*
 * Supplies ShareService. get() forwards to provideInstance, which reads Retrofit from its provider
 * and hands it to proxyGetShareService. That method calls NetworkModule.getShareService and turns
 * a null result into a NullPointerException. No service is stored between calls.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.ShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetShareServiceFactory implements Factory<ShareService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetShareServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShareService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ShareService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is dereferenced on each get(), so each call repeats the module call.
    return proxyGetShareService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetShareServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Stores the module and provider only; neither is used yet.
    return new NetworkModule_GetShareServiceFactory(module, retrofitProvider);
  }

  public static ShareService proxyGetShareService(NetworkModule instance, Retrofit retrofit) {
    // Null from getShareService becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.getShareService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
