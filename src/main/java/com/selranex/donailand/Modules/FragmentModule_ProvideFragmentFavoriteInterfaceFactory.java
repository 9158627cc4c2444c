package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.Favorite.FragmentFavoriteInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FragmentFavoriteInterface through provideFragmentFavoriteInterface. Nothing is cached
 * between calls.
 */
public final class FragmentModule_ProvideFragmentFavoriteInterfaceFactory implements Factory<FragmentFavoriteInterface> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFavoriteInterfaceFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentFavoriteInterface get() {
    return provideInstance(module);
  }

  public static FragmentFavoriteInterface provideInstance(FragmentModule module) {
    return proxyProvideFragmentFavoriteInterface(module);
  }

  public static FragmentModule_ProvideFragmentFavoriteInterfaceFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvideFragmentFavoriteInterfaceFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static FragmentFavoriteInterface proxyProvideFragmentFavoriteInterface(
      FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentFavoriteInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
