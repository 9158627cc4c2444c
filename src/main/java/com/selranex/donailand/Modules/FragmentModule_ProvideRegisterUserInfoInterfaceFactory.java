/*
 * Supplies RegisterUserInfoInterface objects to Dagger using only a FragmentModule. get() passes
 * through provideInstance to proxyProvideRegisterUserInfoInterface. That method calls the module's
 * provideRegisterUserInfoInterface and rejects a null result.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.RegisterUserInfoInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideRegisterUserInfoInterfaceFactory implements Factory<RegisterUserInfoInterface> {
    private final FragmentModule module;

    public FragmentModule_ProvideRegisterUserInfoInterfaceFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public RegisterUserInfoInterface get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideRegisterUserInfoInterfaceFactory create(FragmentModule module) {
        // create only captures the module, exactly as the constructor does, and nothing is
        // provided until get() is called.
        return new FragmentModule_ProvideRegisterUserInfoInterfaceFactory(module);
    }

    public static RegisterUserInfoInterface provideInstance(FragmentModule module) {
        return proxyProvideRegisterUserInfoInterface(module);
    }

    public static RegisterUserInfoInterface proxyProvideRegisterUserInfoInterface(FragmentModule instance) {
        // The module's value is returned as is, or a NullPointerException with this message is
        // thrown if it is null.
        return Preconditions.checkNotNull(instance.provideRegisterUserInfoInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
