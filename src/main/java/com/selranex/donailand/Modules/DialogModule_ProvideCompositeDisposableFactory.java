/*
 * Hands out the CompositeDisposable from DialogModule.provideCompositeDisposable. The module
 * creates a new container on each call and this factory keeps no reference, so every get() returns
 * a separate container that its caller alone must dispose.
 */
package com.selranex.donailand.Modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DialogModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final DialogModule module;

  public DialogModule_ProvideCompositeDisposableFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideInstance(module);
  }

  public static CompositeDisposable provideInstance(DialogModule module) {
    return proxyProvideCompositeDisposable(module);
  }

  public static DialogModule_ProvideCompositeDisposableFactory create(DialogModule module) {
    return new DialogModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyProvideCompositeDisposable(DialogModule instance) {
    // The module builds a new object here, so this check cannot fail.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
