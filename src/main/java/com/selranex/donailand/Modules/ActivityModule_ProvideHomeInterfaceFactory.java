/*
 * Yields the activity as an ActivityHomeInterface by running ActivityModule.provideHomeInterface
 * and checking the result is not null.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideHomeInterfaceFactory
    implements Factory<ActivityHomeInterface> {

  private final ActivityModule module;

  public ActivityModule_ProvideHomeInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityHomeInterface get() {
    // Resolves through the module on each call; this class holds no instance.
    return provideInstance(module);
  }

  public static ActivityModule_ProvideHomeInterfaceFactory create(ActivityModule module) {
    return new ActivityModule_ProvideHomeInterfaceFactory(module);
  }

  public static ActivityHomeInterface provideInstance(ActivityModule module) {
    return proxyProvideHomeInterface(module);
  }

  public static ActivityHomeInterface proxyProvideHomeInterface(ActivityModule instance) {
    // The module casts to ActivityHome, so an activity of any other class throws
    // ClassCastException; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHomeInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
