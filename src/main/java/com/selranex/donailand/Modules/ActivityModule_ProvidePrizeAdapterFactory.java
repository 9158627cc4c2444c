/*
 * Builds an AdapterPrize per request: get takes a Context from the provider, hands it to
 * ActivityModule.providePrizeAdapter and refuses a null adapter.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterPrize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePrizeAdapterFactory implements Factory<AdapterPrize> {

  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidePrizeAdapterFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterPrize get() {
    return provideInstance(module, contextProvider);
  }

  public static ActivityModule_ProvidePrizeAdapterFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvidePrizeAdapterFactory(module, contextProvider);
  }

  public static AdapterPrize provideInstance(
      ActivityModule module, Provider<Context> contextProvider) {
    // Every call fetches the context and builds a separate adapter, so state in one adapter is not
    // seen by another.
    return proxyProvidePrizeAdapter(module, contextProvider.get());
  }

  public static AdapterPrize proxyProvidePrizeAdapter(ActivityModule instance, Context context) {
    // A null adapter raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePrizeAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
