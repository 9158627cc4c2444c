/*
 * Returns the activity's support FragmentManager via ActivityModule.provideFragmentManager, with a
 * null check.
 */
package com.selranex.donailand.Modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {

  /**
   * Module whose activity supplies the manager.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // Each call asks the activity again; nothing is stored in this factory.
    return provideInstance(module);
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentManagerFactory(module);
  }

  public static FragmentManager provideInstance(ActivityModule module) {
    return proxyProvideFragmentManager(module);
  }

  public static FragmentManager proxyProvideFragmentManager(ActivityModule instance) {
    // A null manager raises NullPointerException with this message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
