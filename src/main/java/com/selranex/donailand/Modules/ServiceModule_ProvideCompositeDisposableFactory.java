/*
 * Supplies a CompositeDisposable through the ServiceModule's provideCompositeDisposable. get()
 * goes to provideInstance and then to proxyProvideCompositeDisposable, which calls the module and
 * throws a NullPointerException with the fixed message if the module returns null. The module
 * creates a new instance per call, so each get() yields a separate container.
 */
package com.selranex.donailand.Modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ServiceModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ServiceModule module;

  public ServiceModule_ProvideCompositeDisposableFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideInstance(module);
  }

  public static CompositeDisposable provideInstance(ServiceModule module) {
    return proxyProvideCompositeDisposable(module);
  }

  public static ServiceModule_ProvideCompositeDisposableFactory create(ServiceModule module) {
    return new ServiceModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyProvideCompositeDisposable(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
