package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour.FragmentLevelFourInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FragmentLevelFourInterface held by FragmentModule. Each get() calls the module
 * again, with no caching here.
 */
public final class FragmentModule_ProvideFragmentLevelFourFactory implements Factory<FragmentLevelFourInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentLevelFourFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentLevelFourInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideFragmentLevelFourFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentLevelFourFactory(module);
    }

    public static FragmentLevelFourInterface provideInstance(FragmentModule module) {
        return proxyProvideFragmentLevelFour(module);
    }

    /**
     * Calls provideFragmentLevelFourInterface. A null result throws NullPointerException with this
     * message.
     */
    public static FragmentLevelFourInterface proxyProvideFragmentLevelFour(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideFragmentLevelFourInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
