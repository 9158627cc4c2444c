package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree.FragmentLevelThreeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FragmentLevelThreeInterface held by FragmentModule. Each get() calls the module
 * again, with no caching here.
 */
public final class FragmentModule_ProvideFragmentLevelThreeInterfaceFactory implements Factory<FragmentLevelThreeInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentLevelThreeInterfaceFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentLevelThreeInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideFragmentLevelThreeInterfaceFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentLevelThreeInterfaceFactory(module);
    }

    public static FragmentLevelThreeInterface provideInstance(FragmentModule module) {
        return proxyProvideFragmentLevelThreeInterface(module);
    }

    /**
     * Calls provideFragmentLevelThreeInterface. A null result throws NullPointerException with
     * this message.
     */
    public static FragmentLevelThreeInterface proxyProvideFragmentLevelThreeInterface(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideFragmentLevelThreeInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
