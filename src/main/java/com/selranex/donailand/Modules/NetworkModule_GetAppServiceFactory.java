/*
 * Supplies AppService. get() hands the module and the Retrofit provider to provideInstance, which
 * resolves Retrofit and passes it to proxyGetAppService. That method calls
 * NetworkModule.getAppService and fails with NullPointerException on a null result.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetAppServiceFactory implements Factory<AppService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetAppServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AppService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched on every call, and this factory keeps nothing between calls, so repeated
    // get() calls repeat the module call.
    return proxyGetAppService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetAppServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Stores the arguments only; neither the module nor the provider is used until get().
    return new NetworkModule_GetAppServiceFactory(module, retrofitProvider);
  }

  public static AppService proxyGetAppService(NetworkModule instance, Retrofit retrofit) {
    // Null from getAppService is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.getAppService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
