/*
 * Creates an IabHelper per get by passing the Context from the provider to
 * ActivityModule.provideIabHelper and rejecting a null result.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.bazaar_util.IabHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIabHelperFactory implements Factory<IabHelper> {

  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideIabHelperFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IabHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static ActivityModule_ProvideIabHelperFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideIabHelperFactory(module, contextProvider);
  }

  public static IabHelper provideInstance(
      ActivityModule module, Provider<Context> contextProvider) {
    // Nothing is cached here, so every call builds a separate helper with the same fixed key.
    return proxyProvideIabHelper(module, contextProvider.get());
  }

  public static IabHelper proxyProvideIabHelper(ActivityModule instance, Context context) {
    // A null helper throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideIabHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
