/*
 * Supplies CategoryService by resolving a Retrofit and handing it to
 * NetworkModule.getCategoryService. The path runs get() → provideInstance →
 * proxyGetCategoryService, and only the last step touches the module. A null return is rejected
 * there with a NullPointerException, so injected code never receives null.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.CategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetCategoryServiceFactory implements Factory<CategoryService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetCategoryServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CategoryService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is read here, at call time, and not when the factory is created.
    return proxyGetCategoryService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetCategoryServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Only captures the module and provider; nothing is resolved yet.
    return new NetworkModule_GetCategoryServiceFactory(module, retrofitProvider);
  }

  public static CategoryService proxyGetCategoryService(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        instance.getCategoryService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
