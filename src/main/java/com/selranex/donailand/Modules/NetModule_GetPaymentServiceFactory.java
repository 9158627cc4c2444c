/*
 * Builds PaymentService when asked. get() resolves a Retrofit through retrofitProvider and passes
 * it to NetModule.getPaymentService. No instance is kept, so each get() call makes a new proxy
 * over the shared Retrofit configuration.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetPaymentServiceFactory implements Factory<PaymentService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetPaymentServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Delegates to provideInstance, which performs the Retrofit lookup before calling the module.
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetPaymentServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetPaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentService provideInstance(NetModule module, Provider<Retrofit> retrofitProvider) {
    return proxyGetPaymentService(module, retrofitProvider.get());
  }

  public static PaymentService proxyGetPaymentService(NetModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module hands back null for this
    // non-@Nullable binding.
    return Preconditions.checkNotNull(instance.getPaymentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
