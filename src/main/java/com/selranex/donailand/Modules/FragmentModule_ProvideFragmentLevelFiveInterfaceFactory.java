package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive.FragmentLevelFiveInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FragmentLevelFiveInterface held by FragmentModule. Each get() calls the module
 * again, with no caching here.
 */
public final class FragmentModule_ProvideFragmentLevelFiveInterfaceFactory implements Factory<FragmentLevelFiveInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentLevelFiveInterfaceFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentLevelFiveInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideFragmentLevelFiveInterfaceFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentLevelFiveInterfaceFactory(module);
    }

    public static FragmentLevelFiveInterface provideInstance(FragmentModule module) {
        return proxyProvideFragmentLevelFiveInterface(module);
    }

    /**
     * Calls provideFragmentLevelFiveInterface. A null result throws NullPointerException with this
     * message.
     */
    public static FragmentLevelFiveInterface proxyProvideFragmentLevelFiveInterface(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideFragmentLevelFiveInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
