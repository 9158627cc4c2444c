/*
 * Lets Dagger obtain an AdapterAdvertisement by asking the Context provider for a context and
 * passing it to ActivityModule.provideAdvertisementAdapter, rejecting a null result.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAdvertisementAdapterFactory
    implements Factory<AdapterAdvertisement> {

  private final ActivityModule module;

  /**
   * Queried on every get call, so the adapter is built on whatever Context that provider returns
   * at that moment.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideAdvertisementAdapterFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterAdvertisement get() {
    return provideInstance(module, contextProvider);
  }

  public static ActivityModule_ProvideAdvertisementAdapterFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideAdvertisementAdapterFactory(module, contextProvider);
  }

  public static AdapterAdvertisement provideInstance(
      ActivityModule module, Provider<Context> contextProvider) {
    // A fresh context is fetched before each call; nothing is cached here, so each get yields a
    // new adapter.
    return proxyProvideAdvertisementAdapter(module, contextProvider.get());
  }

  public static AdapterAdvertisement proxyProvideAdvertisementAdapter(
      ActivityModule instance, Context context) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideAdvertisementAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
