/*
 * Builds a RtlGridLayoutManager for Dagger by taking a Context from its provider at each get()
 * call, not at construction, and passing it to ActivityModule.provideRtlGridLayoutManager. The
 * static create, provideInstance and proxy methods let the same steps run with or without a
 * factory instance.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.Extra.RtlGridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRtlGridLayoutManagerFactory implements Factory<RtlGridLayoutManager> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideRtlGridLayoutManagerFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RtlGridLayoutManager get() {
    return provideInstance(module, contextProvider);
  }

  public static RtlGridLayoutManager provideInstance(ActivityModule module,
      Provider<Context> contextProvider) {
    // The module method runs again on every call and this class caches nothing.
    return proxyProvideRtlGridLayoutManager(module, contextProvider.get());
  }

  public static ActivityModule_ProvideRtlGridLayoutManagerFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideRtlGridLayoutManagerFactory(module, contextProvider);
  }

  public static RtlGridLayoutManager proxyProvideRtlGridLayoutManager(ActivityModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideRtlGridLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
