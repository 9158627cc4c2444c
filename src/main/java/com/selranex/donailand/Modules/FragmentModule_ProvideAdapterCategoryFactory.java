/*
 * Supplies AdapterCategory objects to Dagger from a FragmentModule and a Context provider. The
 * call chain runs get() to provideInstance, which resolves the Context, and then to
 * proxyProvideAdapterCategory, which calls the module's provideAdapterCategory and checks the
 * result for null.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAdapterCategoryFactory implements Factory<AdapterCategory> {
    private final FragmentModule module;

    private final Provider<Context> contextProvider;

    public FragmentModule_ProvideAdapterCategoryFactory(FragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AdapterCategory get() {
        return provideInstance(module, contextProvider);
    }

    public static FragmentModule_ProvideAdapterCategoryFactory create(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        return new FragmentModule_ProvideAdapterCategoryFactory(module, contextProvider);
    }

    public static AdapterCategory provideInstance(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        // The Context is resolved before the module runs, so if the provider throws,
        // provideAdapterCategory is never called.
        return proxyProvideAdapterCategory(module, contextProvider.get());
    }

    public static AdapterCategory proxyProvideAdapterCategory(FragmentModule instance, android.content.Context context) {
        // A null from the module becomes a NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.provideAdapterCategory(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
