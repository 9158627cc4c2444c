/*
 * Produces a vertical LinearLayoutManager per request by reading a Context from the provider and
 * calling ActivityModule.provideLinearLayoutManager, with a null check.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {

  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideLinearLayoutManagerFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ActivityModule_ProvideLinearLayoutManagerFactory create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideInstance(
      ActivityModule module, Provider<Context> contextProvider) {
    // A new manager each time matters because one LinearLayoutManager can serve only one
    // RecyclerView; reusing it on a second list would throw.
    return proxyProvideLinearLayoutManager(module, contextProvider.get());
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      ActivityModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
