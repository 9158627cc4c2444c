/*
 * Gives the dialog, cast to ActivationInterface by DialogModule.provideActivationInterface, to
 * whoever injects that interface. get() asks the module each time, and the cast fails at that
 * moment if the dialog does not implement the interface.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.Activation.ActivationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvideActivationInterfaceFactory implements Factory<ActivationInterface> {
  private final DialogModule module;

  public DialogModule_ProvideActivationInterfaceFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public ActivationInterface get() {
    return provideInstance(module);
  }

  public static ActivationInterface provideInstance(DialogModule module) {
    return proxyProvideActivationInterface(module);
  }

  public static DialogModule_ProvideActivationInterfaceFactory create(DialogModule module) {
    return new DialogModule_ProvideActivationInterfaceFactory(module);
  }

  public static ActivationInterface proxyProvideActivationInterface(DialogModule instance) {
    // A null dialog reference becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideActivationInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
