package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour.FragmentLevelFourInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FragmentLevelFourInterface held by FragmentModule. Each get() calls the module
 * again, with no caching here.
 */
public final class FragmentModule_ProvideFragmentLevelFourInterfaceFactory implements Factory<FragmentLevelFourInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentLevelFourInterfaceFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentLevelFourInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideFragmentLevelFourInterfaceFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentLevelFourInterfaceFactory(module);
    }

    public static FragmentLevelFourInterface provideInstance(FragmentModule module) {
        return proxyProvideFragmentLevelFourInterface(module);
    }

    /**
     * Calls provideFragmentLevelFourInterface. A null result throws NullPointerException with this
     * message.
     */
    public static FragmentLevelFourInterface proxyProvideFragmentLevelFourInterface(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideFragmentLevelFourInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
