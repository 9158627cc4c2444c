/*
 * Supplies an okhttp3 Cache by fetching a Context from its provider and handing it to the module's
 * provideCache method. Each get() resolves the Context again and calls the module again. A null
 * Cache from the module is rejected with a NullPointerException carrying the fixed message.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The Context is read from its provider here, when get() is called, and not when the factory is
   * built.
   */
  public static Cache provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    return proxyProvideCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache proxyProvideCache(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
