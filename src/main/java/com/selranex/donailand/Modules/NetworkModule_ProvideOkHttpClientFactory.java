package com.selranex.donailand.Modules;

import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an OkHttpClient through the module from the cache, the logging interceptor and SharedPref. Each
 * get() calls the module again, so reusing one client depends on scoping outside this class.
 */
public final class NetworkModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, loggingInterceptorProvider, sharedPrefProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SharedPref> sharedPrefProvider) {
    // The providers are resolved, left to right, before the module runs. A failure in any of
    // them stops the client from being built.
    return proxyProvideOkHttpClient(
        module, cacheProvider.get(), loggingInterceptorProvider.get(), sharedPrefProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, cacheProvider, loggingInterceptorProvider, sharedPrefProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      Cache cache,
      HttpLoggingInterceptor loggingInterceptor,
      SharedPref sharedPref) {
    // A null from provideOkHttpClient throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, loggingInterceptor, sharedPref),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
