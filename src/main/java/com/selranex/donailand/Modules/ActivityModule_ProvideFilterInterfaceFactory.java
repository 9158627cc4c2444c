/*
 * Gives Dagger the activity as an ActivityFilterInterface by calling
 * ActivityModule.provideFilterInterface and rejecting null.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFilterInterfaceFactory
    implements Factory<ActivityFilterInterface> {

  private final ActivityModule module;

  public ActivityModule_ProvideFilterInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityFilterInterface get() {
    // Delegates to the static path, so callers holding only the module get the same result.
    return provideInstance(module);
  }

  public static ActivityModule_ProvideFilterInterfaceFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFilterInterfaceFactory(module);
  }

  public static ActivityFilterInterface provideInstance(ActivityModule module) {
    return proxyProvideFilterInterface(module);
  }

  public static ActivityFilterInterface proxyProvideFilterInterface(ActivityModule instance) {
    // The module casts to the concrete ActivityFilter, so the activity must be that class, not
    // just an implementer of the interface; otherwise ClassCastException propagates.
    return Preconditions.checkNotNull(
        instance.provideFilterInterface(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
