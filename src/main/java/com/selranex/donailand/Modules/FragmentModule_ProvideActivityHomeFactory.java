package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.Home.FragmentHomeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FragmentHomeInterface through provideFragmentHomeInterface. The cast is repeated on
 * each get().
 */
public final class FragmentModule_ProvideActivityHomeFactory implements Factory<FragmentHomeInterface> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityHomeFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentHomeInterface get() {
    return provideInstance(module);
  }

  public static FragmentHomeInterface provideInstance(FragmentModule module) {
    return proxyProvideActivityHome(module);
  }

  public static FragmentModule_ProvideActivityHomeFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityHomeFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static FragmentHomeInterface proxyProvideActivityHome(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentHomeInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
