/*
 * Supplies the OkHttpClient binding by delegating to NetModule.provideOkHttpClient. Both the
 * instance get() path and the static provideInstance path resolve the cache, logging interceptor
 * and SharedPref providers at call time. They then pass the three values to
 * proxyProvideOkHttpClient, which calls the module and rejects a null result. The factory stores
 * no client, so each get() repeats the whole chain and the module call.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module whose provideOkHttpClient builds the client; it is kept for the factory's lifetime
   * and used on every get().
   */
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<SharedPref> appPreferencesProvider;

  public NetModule_ProvideOkHttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<SharedPref> appPreferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(
        module, cacheProvider, httpLoggingInterceptorProvider, appPreferencesProvider);
  }

  /**
   * Resolves the providers in argument order (cache, interceptor, preferences) before the module
   * runs, so an exception from any provider stops the call before a client is built.
   */
  public static OkHttpClient provideInstance(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<SharedPref> appPreferencesProvider) {
    return proxyProvideOkHttpClient(
        module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored but not called until get().
   */
  public static NetModule_ProvideOkHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<SharedPref> appPreferencesProvider) {
    return new NetModule_ProvideOkHttpClientFactory(
        module, cacheProvider, httpLoggingInterceptorProvider, appPreferencesProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below instead of
   * letting null reach whatever injected the client.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetModule instance, Cache cache, HttpLoggingInterceptor httpLoggingInterceptor, SharedPref appPreferences) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, httpLoggingInterceptor, appPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
