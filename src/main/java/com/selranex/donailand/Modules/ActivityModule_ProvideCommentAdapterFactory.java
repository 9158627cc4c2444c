/*
 * Builds an AdapterComment per request: get fetches a Context from the provider, hands it to
 * ActivityModule.provideCommentAdapter and checks the result is not null.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.ViewPresenter.Adapters.AdapterComment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCommentAdapterFactory implements Factory<AdapterComment> {

  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideCommentAdapterFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdapterComment get() {
    return provideInstance(module, contextProvider);
  }

  public static ActivityModule_ProvideCommentAdapterFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideCommentAdapterFactory(module, contextProvider);
  }

  public static AdapterComment provideInstance(
      ActivityModule module, Provider<Context> contextProvider) {
    // The context is read here, so a failing provider fails at this point, not when the factory is
    // created.
    return proxyProvideCommentAdapter(module, contextProvider.get());
  }

  public static AdapterComment proxyProvideCommentAdapter(
      ActivityModule instance, Context context) {
    // A null adapter triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCommentAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
