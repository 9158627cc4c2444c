/*
 * Supplies a SharedPref by resolving a Context from its provider and passing it to the
 * SharedPrefModule's provideSharedPref, which wraps it in a new SharedPref. This factory keeps no
 * instance itself: every get() builds again, so the single shared instance asked for by the
 * Singleton annotation depends on the component wrapping this factory. A null result is rejected
 * with a NullPointerException.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_ProvideSharedPrefFactory implements Factory<SharedPref> {
  private final SharedPrefModule module;

  private final Provider<Context> contextProvider;

  public SharedPrefModule_ProvideSharedPrefFactory(
      SharedPrefModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPref get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPref provideInstance(
      SharedPrefModule module, Provider<Context> contextProvider) {
    return proxyProvideSharedPref(module, contextProvider.get());
  }

  public static SharedPrefModule_ProvideSharedPrefFactory create(
      SharedPrefModule module, Provider<Context> contextProvider) {
    return new SharedPrefModule_ProvideSharedPrefFactory(module, contextProvider);
  }

  public static SharedPref proxyProvideSharedPref(SharedPrefModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSharedPref(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
