package com.selranex.donailand.Modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls the module again. Nothing is held here.
 */
public final class FragmentModule_ProvideContextFactory implements Factory<Context> {
    private final FragmentModule module;

    public FragmentModule_ProvideContextFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideInstance(module);
    }

    public static FragmentModule_ProvideContextFactory create(FragmentModule module) {
        return new FragmentModule_ProvideContextFactory(module);
    }

    public static Context provideInstance(FragmentModule module) {
        return proxyProvideContext(module);
    }

    /**
     * The binding is backed by provideActivityContext, so that name differs from this method's
     * name. A null result throws NullPointerException.
     */
    public static Context proxyProvideContext(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
