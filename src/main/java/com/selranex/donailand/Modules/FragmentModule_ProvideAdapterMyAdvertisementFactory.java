/*
 * Supplies AdapterMyAdvertisement objects to Dagger from a FragmentModule and a Context provider.
 * get() delegates to provideInstance, which obtains a Context and passes it to
 * proxyProvideAdapterMyAdvertisement. That method calls the module's provideAdapterMyAdvertisement
 * and refuses a null result.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterMyAdvertisement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAdapterMyAdvertisementFactory implements Factory<AdapterMyAdvertisement> {
    private final FragmentModule module;

    private final Provider<Context> contextProvider;

    public FragmentModule_ProvideAdapterMyAdvertisementFactory(FragmentModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AdapterMyAdvertisement get() {
        // No result is kept between calls; each get() repeats the whole chain.
        return provideInstance(module, contextProvider);
    }

    public static FragmentModule_ProvideAdapterMyAdvertisementFactory create(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        return new FragmentModule_ProvideAdapterMyAdvertisementFactory(module, contextProvider);
    }

    public static AdapterMyAdvertisement provideInstance(FragmentModule module, javax.inject.Provider<android.content.Context> contextProvider) {
        // The provider is consulted once per call, and its Context goes straight to the module.
        return proxyProvideAdapterMyAdvertisement(module, contextProvider.get());
    }

    public static AdapterMyAdvertisement proxyProvideAdapterMyAdvertisement(FragmentModule instance, android.content.Context context) {
        // If the module yields null, checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAdapterMyAdvertisement(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
