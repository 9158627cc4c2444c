package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne.FragmentLevelOneInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FragmentLevelOneInterface held by FragmentModule. Each get() calls the module
 * again, with no caching here.
 */
public final class FragmentModule_ProvideFragmentLevelOneInterfaceFactory implements Factory<FragmentLevelOneInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentLevelOneInterfaceFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentLevelOneInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideFragmentLevelOneInterfaceFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentLevelOneInterfaceFactory(module);
    }

    public static FragmentLevelOneInterface provideInstance(FragmentModule module) {
        return proxyProvideFragmentLevelOneInterface(module);
    }

    /**
     * Calls provideFragmentLevelOneInterface. A null result throws NullPointerException with this
     * message.
     */
    public static FragmentLevelOneInterface proxyProvideFragmentLevelOneInterface(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideFragmentLevelOneInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
