package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.Home.FragmentHomeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FragmentHomeInterface through provideFragmentHomeInterface. The cast is repeated on
 * each get().
 */
public final class FragmentModule_ProvideFragmentHomeInterfaceFactory implements Factory<FragmentHomeInterface> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentHomeInterfaceFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentHomeInterface get() {
    return provideInstance(module);
  }

  public static FragmentHomeInterface provideInstance(FragmentModule module) {
    return proxyProvideFragmentHomeInterface(module);
  }

  public static FragmentModule_ProvideFragmentHomeInterfaceFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentHomeInterfaceFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static FragmentHomeInterface proxyProvideFragmentHomeInterface(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentHomeInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
