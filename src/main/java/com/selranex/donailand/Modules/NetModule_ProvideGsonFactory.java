/*
 * Hands out the Gson configured in NetModule.provideGson. It needs only the module, so no other
 * provider is resolved. Each get() calls the module method again, creating a new Gson with the
 * snake_case naming policy.
 */
package com.selranex.donailand.Modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static NetModule_ProvideGsonFactory create(NetModule module) {
    return new NetModule_ProvideGsonFactory(module);
  }

  public static Gson provideInstance(NetModule module) {
    return proxyProvideGson(module);
  }

  public static Gson proxyProvideGson(NetModule instance) {
    // A null Gson from the module raises NullPointerException with this message, since the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
