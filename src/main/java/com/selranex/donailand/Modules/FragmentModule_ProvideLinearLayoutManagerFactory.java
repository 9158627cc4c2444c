/*
 * Supplies LinearLayoutManager objects to Dagger by pairing a FragmentModule with a Context
 * provider. get() hands both to provideInstance, which draws a Context from the provider. It then
 * calls proxyProvideLinearLayoutManager, where the module builds the layout manager and a null
 * result is rejected.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final FragmentModule module;

    private final Provider<Context> contextProvider;

    public FragmentModule_ProvideLinearLayoutManagerFactory(FragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // The chain runs in full on every call, because this class keeps no instance between
        // calls.
        return provideInstance(module, contextProvider);
    }

    public static FragmentModule_ProvideLinearLayoutManagerFactory create(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        return new FragmentModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
    }

    public static LinearLayoutManager provideInstance(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        // The Context is fetched first; if the provider throws, the module method is never
        // reached.
        return proxyProvideLinearLayoutManager(module, contextProvider.get());
    }

    public static LinearLayoutManager proxyProvideLinearLayoutManager(FragmentModule instance, android.content.Context context) {
        // A null from provideLinearLayoutManager becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
