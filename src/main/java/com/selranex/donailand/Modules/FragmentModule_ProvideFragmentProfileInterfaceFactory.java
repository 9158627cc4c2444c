/*
 * Supplies FragmentProfileInterface objects to Dagger from a FragmentModule with no further
 * dependencies. get() goes through provideInstance to proxyProvideFragmentProfileInterface. That
 * method calls the module's provideFragmentProfileInterface and refuses null.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.Profile.FragmentProfileInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentProfileInterfaceFactory implements Factory<FragmentProfileInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentProfileInterfaceFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentProfileInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideFragmentProfileInterfaceFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentProfileInterfaceFactory(module);
    }

    public static FragmentProfileInterface provideInstance(FragmentModule module) {
        return proxyProvideFragmentProfileInterface(module);
    }

    public static FragmentProfileInterface proxyProvideFragmentProfileInterface(FragmentModule instance) {
        // No caching happens in this class, so each call asks the module again, and a null answer
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideFragmentProfileInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
