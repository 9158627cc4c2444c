/*
 * Supplies FragmentMessageCenterInterface objects to Dagger from a FragmentModule alone. get()
 * passes the module to provideInstance and then to proxyProvideFragmentMessageCenterInterface.
 * There the module's provideFragmentMessageCenterInterface is called and a null result is turned
 * into an exception.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.MessageCenter.FragmentMessageCenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentMessageCenterInterfaceFactory implements Factory<FragmentMessageCenterInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentMessageCenterInterfaceFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FragmentMessageCenterInterface get() {
        // Each call reaches the module again, because this class stores no result of its own.
        return provideInstance(module);
    }

    public static FragmentModule_ProvideFragmentMessageCenterInterfaceFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentMessageCenterInterfaceFactory(module);
    }

    public static FragmentMessageCenterInterface provideInstance(FragmentModule module) {
        return proxyProvideFragmentMessageCenterInterface(module);
    }

    public static FragmentMessageCenterInterface proxyProvideFragmentMessageCenterInterface(FragmentModule instance) {
        // checkNotNull returns the module's value unchanged, or throws a NullPointerException with
        // this message when that value is null.
        return Preconditions.checkNotNull(instance.provideFragmentMessageCenterInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
