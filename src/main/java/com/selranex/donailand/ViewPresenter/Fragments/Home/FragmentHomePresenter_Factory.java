/*
 * Builds FragmentHomePresenter instances for Dagger from one Provider per constructor argument.
 * The constructor and create only store the five providers. Every get() goes through
 * provideInstance, which asks each provider for a value and calls the presenter constructor with
 * them. newFragmentHomePresenter skips the providers and takes ready values. No instance is cached
 * here, so any single-instance scoping must come from whoever holds this factory.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Home;

import android.content.Context;

import com.selranex.donailand.Network.AdvertisementService;
import com.selranex.donailand.Network.CategoryService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FragmentHomePresenter_Factory implements Factory<FragmentHomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentHomeInterface> viewProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CategoryService> categoryServiceProvider;

  private final Provider<AdvertisementService> advertisementServiceProvider;

  public FragmentHomePresenter_Factory(Provider<Context> contextProvider,
      Provider<FragmentHomeInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<AdvertisementService> advertisementServiceProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.categoryServiceProvider = categoryServiceProvider;
    this.advertisementServiceProvider = advertisementServiceProvider;
  }

  /**
   * Each call builds a new presenter and pulls fresh values from all five providers.
   */
  @Override
  public FragmentHomePresenter get() {
    return provideInstance(contextProvider, viewProvider, compositeDisposableProvider, categoryServiceProvider, advertisementServiceProvider);
  }

  public static FragmentHomePresenter_Factory create(Provider<Context> contextProvider,
      Provider<FragmentHomeInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<AdvertisementService> advertisementServiceProvider) {
    return new FragmentHomePresenter_Factory(contextProvider, viewProvider, compositeDisposableProvider, categoryServiceProvider, advertisementServiceProvider);
  }

  /**
   * Takes its arguments directly, in the same order as the presenter constructor.
   */
  public static FragmentHomePresenter newFragmentHomePresenter(Context context,
      FragmentHomeInterface view, CompositeDisposable compositeDisposable,
      CategoryService categoryService, AdvertisementService advertisementService) {
    return new FragmentHomePresenter(context, view, compositeDisposable, categoryService, advertisementService);
  }

  /**
   * The providers are called in constructor order: context, view, disposable container, category
   * service, advertisement service. A failing provider stops construction before the presenter
   * exists.
   */
  public static FragmentHomePresenter provideInstance(Provider<Context> contextProvider,
      Provider<FragmentHomeInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CategoryService> categoryServiceProvider,
      Provider<AdvertisementService> advertisementServiceProvider) {
    return new FragmentHomePresenter(contextProvider.get(), viewProvider.get(), compositeDisposableProvider.get(), categoryServiceProvider.get(), advertisementServiceProvider.get());
  }
}
