/*
 * Supplies an HttpLoggingInterceptor straight from the module's provideLogger, with no other
 * inputs. Every get() asks the module again, and a null interceptor throws a NullPointerException
 * instead of being returned.
 */
package com.selranex.donailand.Modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggerFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
    return proxyProvideLogger(module);
  }

  public static NetworkModule_ProvideLoggerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggerFactory(module);
  }

  /**
   * Can also be called directly with a module instance, bypassing the factory object while keeping
   * the null check.
   */
  public static HttpLoggingInterceptor proxyProvideLogger(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
