/*
 * Builds the category-step presenter from four providers: a context, a CompositeDisposable, the
 * fragment acting as view, and the category service. Every call to get asks each provider for a
 * value again and constructs a new presenter; nothing is cached inside this factory. The instance
 * path and the static provider path share one construction routine, and a separate static entry
 * point builds the presenter from dependencies the caller already holds.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne;

import android.content.Context;

import com.selranex.donailand.Network.CategoryService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FragmentLevelOnePresenter_Factory implements Factory<FragmentLevelOnePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FragmentLevelOneInterface> viewProvider;

  private final Provider<CategoryService> categoryServiceProvider;

  public FragmentLevelOnePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentLevelOneInterface> viewProvider,
      Provider<CategoryService> categoryServiceProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public FragmentLevelOnePresenter get() {
    // Delegates to the static builder so the instance and static paths construct the presenter the
    // same way.
    return provideInstance(
        contextProvider, compositeDisposableProvider, viewProvider, categoryServiceProvider);
  }

  public static FragmentLevelOnePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentLevelOneInterface> viewProvider,
      Provider<CategoryService> categoryServiceProvider) {
    return new FragmentLevelOnePresenter_Factory(
        contextProvider, compositeDisposableProvider, viewProvider, categoryServiceProvider);
  }

  public static FragmentLevelOnePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentLevelOneInterface> viewProvider,
      Provider<CategoryService> categoryServiceProvider) {
    // Each provider is queried once per call, in constructor parameter order.
    return new FragmentLevelOnePresenter(
        contextProvider.get(),
        compositeDisposableProvider.get(),
        viewProvider.get(),
        categoryServiceProvider.get());
  }

  public static FragmentLevelOnePresenter newFragmentLevelOnePresenter(
      Context context,
      CompositeDisposable compositeDisposable,
      FragmentLevelOneInterface view,
      CategoryService categoryService) {
    // Skips providers entirely for callers that already hold all four dependencies.
    return new FragmentLevelOnePresenter(context, compositeDisposable, view, categoryService);
  }
}
