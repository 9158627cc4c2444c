package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module on every get() and holds no instance, so any sharing comes from the scope.
 */
public final class ActivityModule_ProvideActivityFilterInterfaceFactory
    implements Factory<ActivityFilterInterface> {

  private final ActivityModule module;

  public ActivityModule_ProvideActivityFilterInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityFilterInterface get() {
    return provideInstance(module);
  }

  public static ActivityModule_ProvideActivityFilterInterfaceFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFilterInterfaceFactory(module);
  }

  public static ActivityFilterInterface provideInstance(ActivityModule module) {
    return proxyProvideActivityFilterInterface(module);
  }

  public static ActivityFilterInterface proxyProvideActivityFilterInterface(ActivityModule instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideFilterInterface(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
