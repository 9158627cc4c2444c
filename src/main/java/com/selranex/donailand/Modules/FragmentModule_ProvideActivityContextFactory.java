package com.selranex.donailand.Modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls the module again. Nothing is held here.
 */
public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
    private final FragmentModule module;

    public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideActivityContextFactory create(FragmentModule module) {
        return new FragmentModule_ProvideActivityContextFactory(module);
    }

    public static Context provideInstance(FragmentModule module) {
        return proxyProvideActivityContext(module);
    }

    /**
     * A null result throws NullPointerException.
     */
    public static Context proxyProvideActivityContext(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
