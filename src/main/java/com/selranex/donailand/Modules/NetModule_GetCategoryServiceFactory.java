/*
 * Turns the module's getCategoryService into a provider. Each get() pulls a Retrofit from
 * retrofitProvider and calls the module method with it. No result is stored here, so repeated
 * get() calls each create a new CategoryService proxy.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.CategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetCategoryServiceFactory implements Factory<CategoryService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetCategoryServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryService get() {
    // Runs the same static chain as provideInstance, using the fields set in the constructor.
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetCategoryServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetCategoryServiceFactory(module, retrofitProvider);
  }

  public static CategoryService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyGetCategoryService(module, retrofitProvider.get());
  }

  public static CategoryService proxyGetCategoryService(NetModule instance, Retrofit retrofit) {
    // Rejects a null return with NullPointerException and this message, since the provider method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getCategoryService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
