/*
 * Supplies PaymentService. get() passes the module and the Retrofit provider to provideInstance,
 * which resolves Retrofit for proxyGetPaymentService. That method calls
 * NetworkModule.getPaymentService and throws NullPointerException if the result is null.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetPaymentServiceFactory implements Factory<PaymentService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetPaymentServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PaymentService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is read on every call, since the factory keeps no PaymentService of
    // its own.
    return proxyGetPaymentService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetPaymentServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Captures the module and provider without resolving either.
    return new NetworkModule_GetPaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentService proxyGetPaymentService(NetworkModule instance, Retrofit retrofit) {
    // Null from getPaymentService is rejected with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.getPaymentService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
