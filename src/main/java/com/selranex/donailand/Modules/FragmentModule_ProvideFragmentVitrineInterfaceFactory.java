package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.Vitrine.FragmentVitrineInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FragmentVitrineInterface through provideFragmentVitrineInterface. It keeps no instance
 * between calls.
 */
public final class FragmentModule_ProvideFragmentVitrineInterfaceFactory implements Factory<FragmentVitrineInterface> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentVitrineInterfaceFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentVitrineInterface get() {
    return provideInstance(module);
  }

  public static FragmentVitrineInterface provideInstance(FragmentModule module) {
    return proxyProvideFragmentVitrineInterface(module);
  }

  public static FragmentModule_ProvideFragmentVitrineInterfaceFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentVitrineInterfaceFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static FragmentVitrineInterface proxyProvideFragmentVitrineInterface(
      FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentVitrineInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
