/*
 * Supplies RtlGridLayoutManager objects to Dagger by combining a FragmentModule with a Context
 * provider. get() calls provideInstance, which takes a Context from the provider. It then hands
 * that Context to proxyProvideRtlGridLayoutManager, where the module builds the layout manager and
 * null is refused.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.Extra.RtlGridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideRtlGridLayoutManagerFactory implements Factory<RtlGridLayoutManager> {
    private final FragmentModule module;

    private final Provider<Context> contextProvider;

    public FragmentModule_ProvideRtlGridLayoutManagerFactory(FragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RtlGridLayoutManager get() {
        // This class keeps no instance, so every get() produces whatever the module returns at
        // that moment.
        return provideInstance(module, contextProvider);
    }

    public static FragmentModule_ProvideRtlGridLayoutManagerFactory create(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        return new FragmentModule_ProvideRtlGridLayoutManagerFactory(module, contextProvider);
    }

    public static RtlGridLayoutManager provideInstance(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        // The provider is consulted before the module, once per call; a failure there stops the
        // chain before provideRtlGridLayoutManager runs.
        return proxyProvideRtlGridLayoutManager(module, contextProvider.get());
    }

    public static RtlGridLayoutManager proxyProvideRtlGridLayoutManager(FragmentModule instance, android.content.Context context) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null.
        return Preconditions.checkNotNull(instance.provideRtlGridLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
