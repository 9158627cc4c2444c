/*
 * Exposes the module's activity as a Context for Dagger, checking it is not null before returning
 * it.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideContextFactory implements Factory<Context> {

  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Every call returns the same activity object the module was built with.
    return provideInstance(module);
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  public static Context provideInstance(ActivityModule module) {
    return proxyProvideContext(module);
  }

  public static Context proxyProvideContext(ActivityModule instance) {
    // The module returns its activity field, so a module built with a null activity fails here
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
