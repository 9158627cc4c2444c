/*
 * Supplies the SnapHelper from ActivityModule.provideSnapHelper each time get() runs. It needs no
 * other dependency and caches nothing, and a null result from the module is rejected with a
 * NullPointerException rather than handed to the caller.
 */
package com.selranex.donailand.Modules;

import androidx.recyclerview.widget.SnapHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSnapHelperFactory implements Factory<SnapHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvideSnapHelperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SnapHelper get() {
    return provideInstance(module);
  }

  public static SnapHelper provideInstance(ActivityModule module) {
    return proxyProvideSnapHelper(module);
  }

  public static ActivityModule_ProvideSnapHelperFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSnapHelperFactory(module);
  }

  public static SnapHelper proxyProvideSnapHelper(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideSnapHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
