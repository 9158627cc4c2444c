/*
 * Provides UserService through three nested calls. get() calls provideInstance, the Retrofit
 * provider is resolved, and proxyGetUserService asks NetModule.getUserService for the proxy. The
 * class holds no instance, so each get() builds a new one.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Network.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetUserServiceFactory implements Factory<UserService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_GetUserServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Forwards the module and Retrofit provider captured in the constructor.
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_GetUserServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_GetUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideInstance(NetModule module, Provider<Retrofit> retrofitProvider) {
    return proxyGetUserService(module, retrofitProvider.get());
  }

  public static UserService proxyGetUserService(NetModule instance, Retrofit retrofit) {
    // Converts a null return into a NullPointerException with this message, because the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.getUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
