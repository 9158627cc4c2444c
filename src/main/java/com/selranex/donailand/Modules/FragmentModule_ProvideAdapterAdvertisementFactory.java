/*
 * Supplies AdapterAdvertisement objects to Dagger by pairing a FragmentModule with a Context
 * provider. get() passes both to provideInstance. provideInstance pulls one Context from the
 * provider and hands it to proxyProvideAdapterAdvertisement, where the module builds the adapter
 * and a null result is rejected.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAdapterAdvertisementFactory implements Factory<AdapterAdvertisement> {
    private final FragmentModule module;

    private final Provider<Context> contextProvider;

    public FragmentModule_ProvideAdapterAdvertisementFactory(FragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AdapterAdvertisement get() {
        // Nothing is cached in this class, so every get() fetches a Context again and calls the
        // module again.
        return provideInstance(module, contextProvider);
    }

    public static FragmentModule_ProvideAdapterAdvertisementFactory create(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        return new FragmentModule_ProvideAdapterAdvertisementFactory(module, contextProvider);
    }

    public static AdapterAdvertisement provideInstance(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        return proxyProvideAdapterAdvertisement(module, contextProvider.get());
    }

    public static AdapterAdvertisement proxyProvideAdapterAdvertisement(FragmentModule instance, android.content.Context context) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so get() never hands out null.
        return Preconditions.checkNotNull(instance.provideAdapterAdvertisement(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
