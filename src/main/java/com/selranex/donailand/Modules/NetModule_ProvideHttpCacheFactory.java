/*
 * Supplies the OkHttp disk cache from NetModule.provideHttpCache. Each get() calls the module
 * again, so this class alone creates a new Cache object over the application's cache directory per
 * call.
 */
package com.selranex.donailand.Modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class NetModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  public NetModule_ProvideHttpCacheFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideInstance(module);
  }

  public static NetModule_ProvideHttpCacheFactory create(NetModule module) {
    return new NetModule_ProvideHttpCacheFactory(module);
  }

  public static Cache provideInstance(NetModule module) {
    return proxyProvideHttpCache(module);
  }

  public static Cache proxyProvideHttpCache(NetModule instance) {
    // Throws NullPointerException with this message if the module returns null, as the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideHttpCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
