package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module on every get() and caches nothing; the component's scope decides reuse.
 */
public final class ActivityModule_ProvideActivityHomeFactory
    implements Factory<ActivityHomeInterface> {

  private final ActivityModule module;

  public ActivityModule_ProvideActivityHomeFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityHomeInterface get() {
    return provideInstance(module);
  }

  public static ActivityModule_ProvideActivityHomeFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityHomeFactory(module);
  }

  public static ActivityHomeInterface provideInstance(ActivityModule module) {
    return proxyProvideActivityHome(module);
  }

  public static ActivityHomeInterface proxyProvideActivityHome(ActivityModule instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideHomeInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
