/*
 * Gives the fragment, cast to ActivationInterface by FragmentModule.provideActivationInterface, to
 * whoever injects that interface. Each get() repeats the module call, and the @FragmentScope
 * instance sharing has to be applied outside this class because this factory caches nothing.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.Activation.ActivationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivationInterfaceFactory implements Factory<ActivationInterface> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivationInterfaceFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ActivationInterface get() {
    return provideInstance(module);
  }

  public static ActivationInterface provideInstance(FragmentModule module) {
    return proxyProvideActivationInterface(module);
  }

  public static FragmentModule_ProvideActivationInterfaceFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivationInterfaceFactory(module);
  }

  public static ActivationInterface proxyProvideActivationInterface(FragmentModule instance) {
    // A fragment that does not implement the interface fails inside the module with
    // ClassCastException, and a null one fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideActivationInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
