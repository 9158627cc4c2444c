/*
 * Supplies AdapterMessage objects to Dagger by combining a FragmentModule with a Context provider.
 * Each get() goes through provideInstance, which takes a Context from the provider. It then goes
 * through proxyProvideAdapterMessage, which asks the module for the adapter and rejects a null
 * result.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAdapterMessageFactory implements Factory<AdapterMessage> {
    private final FragmentModule module;

    private final Provider<Context> contextProvider;

    public FragmentModule_ProvideAdapterMessageFactory(FragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AdapterMessage get() {
        return provideInstance(module, contextProvider);
    }

    public static FragmentModule_ProvideAdapterMessageFactory create(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        // The constructor and create do the same thing, and neither calls the module or the
        // provider, so no Context is fetched until get() runs.
        return new FragmentModule_ProvideAdapterMessageFactory(module, contextProvider);
    }

    public static AdapterMessage provideInstance(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        return proxyProvideAdapterMessage(module, contextProvider.get());
    }

    public static AdapterMessage proxyProvideAdapterMessage(FragmentModule instance, android.content.Context context) {
        // The module's return value is passed through unchanged unless it is null, in which case a
        // NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(instance.provideAdapterMessage(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
