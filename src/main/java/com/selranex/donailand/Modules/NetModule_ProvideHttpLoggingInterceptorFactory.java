/*
 * Provides the HttpLoggingInterceptor built by NetModule. Each get() calls
 * provideHttpLoggingInterceptor on the stored module, creating a new interceptor set to BODY
 * level. This class keeps no instance between calls, and the module is the only input it needs.
 */
package com.selranex.donailand.Modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvideHttpLoggingInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static NetModule_ProvideHttpLoggingInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInstance(NetModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(NetModule instance) {
    // Fails with NullPointerException and this message if the module returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
