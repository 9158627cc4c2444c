/*
 * Builds an AdapterImagePager for Dagger: get pulls a Context from the provider, passes it to
 * ActivityModule.provideImagePagerAdapter and checks the adapter is not null.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterImagePager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideImagePagerAdapterFactory
    implements Factory<AdapterImagePager> {

  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideImagePagerAdapterFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterImagePager get() {
    return provideInstance(module, contextProvider);
  }

  public static ActivityModule_ProvideImagePagerAdapterFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideImagePagerAdapterFactory(module, contextProvider);
  }

  public static AdapterImagePager provideInstance(
      ActivityModule module, Provider<Context> contextProvider) {
    // One context fetch and one new adapter per call; two injection sites never share an adapter
    // through this path.
    return proxyProvideImagePagerAdapter(module, contextProvider.get());
  }

  public static AdapterImagePager proxyProvideImagePagerAdapter(
      ActivityModule instance, Context context) {
    // Null becomes NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideImagePagerAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
