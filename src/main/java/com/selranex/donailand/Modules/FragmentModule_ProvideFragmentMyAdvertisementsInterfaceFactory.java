package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisementsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds FragmentMyAdvertisementsInterface. Each get() calls the module again.
 */
public final class FragmentModule_ProvideFragmentMyAdvertisementsInterfaceFactory implements Factory<FragmentMyAdvertisementsInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentMyAdvertisementsInterfaceFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentMyAdvertisementsInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideFragmentMyAdvertisementsInterfaceFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentMyAdvertisementsInterfaceFactory(module);
    }

    public static FragmentMyAdvertisementsInterface provideInstance(FragmentModule module) {
        return proxyProvideFragmentMyAdvertisementsInterface(module);
    }

    /**
     * Calls provideFragmentMyAdvertisementsInterface. A null result throws NullPointerException.
     */
    public static FragmentMyAdvertisementsInterface proxyProvideFragmentMyAdvertisementsInterface(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideFragmentMyAdvertisementsInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
