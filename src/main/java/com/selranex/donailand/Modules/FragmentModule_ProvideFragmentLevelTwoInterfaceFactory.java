package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo.FragmentLevelTwoInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FragmentLevelTwoInterface held by FragmentModule. Each get() calls the module
 * again, with no caching here.
 */
public final class FragmentModule_ProvideFragmentLevelTwoInterfaceFactory implements Factory<FragmentLevelTwoInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentLevelTwoInterfaceFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentLevelTwoInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideFragmentLevelTwoInterfaceFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentLevelTwoInterfaceFactory(module);
    }

    public static FragmentLevelTwoInterface provideInstance(FragmentModule module) {
        return proxyProvideFragmentLevelTwoInterface(module);
    }

    /**
     * Calls provideFragmentLevelTwoInterface. A null result throws NullPointerException with this
     * message.
     */
    public static FragmentLevelTwoInterface proxyProvideFragmentLevelTwoInterface(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideFragmentLevelTwoInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
