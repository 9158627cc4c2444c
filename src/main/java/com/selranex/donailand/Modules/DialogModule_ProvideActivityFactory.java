/*
 * Supplies the Activity that DialogModule.provideActivity reads from its dialog, and asks again on
 * every get(). If the dialog has no activity at that moment, the null check throws
 * NullPointerException instead of injecting null.
 */
package com.selranex.donailand.Modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvideActivityFactory implements Factory<Activity> {
  private final DialogModule module;

  public DialogModule_ProvideActivityFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(DialogModule module) {
    return proxyProvideActivity(module);
  }

  public static DialogModule_ProvideActivityFactory create(DialogModule module) {
    return new DialogModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(DialogModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
