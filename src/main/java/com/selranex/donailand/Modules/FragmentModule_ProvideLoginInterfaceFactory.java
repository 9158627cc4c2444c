/*
 * Supplies LoginInterface objects to Dagger from a FragmentModule alone. get() goes through
 * provideInstance to proxyProvideLoginInterface. That method calls the module's
 * provideLoginInterface and throws rather than return null.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.Login.LoginInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideLoginInterfaceFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public LoginInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideLoginInterfaceFactory create(FragmentModule module) {
        return new FragmentModule_ProvideLoginInterfaceFactory(module);
    }

    public static LoginInterface provideInstance(FragmentModule module) {
        return proxyProvideLoginInterface(module);
    }

    public static LoginInterface proxyProvideLoginInterface(FragmentModule instance) {
        // The module is asked on every call, because this class keeps no result, and a null reply
        // triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLoginInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
