/*
 * Wraps NetModule.getShareService as a provider of ShareService. A call to get() resolves Retrofit
 * first, then lets the module create the proxy from it. Since no result is stored, every call
 * creates a new ShareService instance.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.ShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetShareServiceFactory implements Factory<ShareService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetShareServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShareService get() {
    // Runs the static chain on this object's fields, with no caching between calls.
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetShareServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetShareServiceFactory(module, retrofitProvider);
  }

  public static ShareService provideInstance(NetModule module, Provider<Retrofit> retrofitProvider) {
    return proxyGetShareService(module, retrofitProvider.get());
  }

  public static ShareService proxyGetShareService(NetModule instance, Retrofit retrofit) {
    // Fails with NullPointerException and this message if the module returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getShareService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
