package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisementsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite "Presenter" in the class name, this binds FragmentMyAdvertisementsInterface. Each get()
 * calls the module again.
 */
public final class FragmentModule_ProvideFragmentMyAdvertisementsPresenterFactory implements Factory<FragmentMyAdvertisementsInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentMyAdvertisementsPresenterFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentMyAdvertisementsInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideFragmentMyAdvertisementsPresenterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentMyAdvertisementsPresenterFactory(module);
    }

    public static FragmentMyAdvertisementsInterface provideInstance(FragmentModule module) {
        return proxyProvideFragmentMyAdvertisementsPresenter(module);
    }

    /**
     * Calls provideFragmentMyAdvertisementsInterface, whose name differs from this method's name.
     * A null result throws NullPointerException.
     */
    public static FragmentMyAdvertisementsInterface proxyProvideFragmentMyAdvertisementsPresenter(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideFragmentMyAdvertisementsInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
