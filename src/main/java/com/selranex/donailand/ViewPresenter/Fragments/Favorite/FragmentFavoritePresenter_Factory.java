/*
 * Builds FragmentFavoritePresenter for Dagger from five providers, one per constructor parameter
 * and in the same order: context, view, composite disposable, favourites service and shared
 * preferences. get() pulls a value from every provider and constructs a new presenter on each
 * call. Keeping one presenter per fragment component must therefore come from whatever wraps this
 * factory. create only wraps the providers, provideInstance constructs without a factory instance,
 * and newFragmentFavoritePresenter takes ready values.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Favorite;

import android.content.Context;

import com.selranex.donailand.Network.FavoritesService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FragmentFavoritePresenter_Factory implements Factory<FragmentFavoritePresenter> {
  /**
   * Supplies the activity context passed to BasePresenter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FragmentFavoriteInterface> viewProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FragmentFavoritePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<FragmentFavoriteInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public FragmentFavoritePresenter get() {
    // No caching: two calls give two distinct presenters.
    return provideInstance(contextProvider, viewProvider, compositeDisposableProvider, favoritesServiceProvider, sharedPrefProvider);
  }

  public static FragmentFavoritePresenter_Factory create(Provider<Context> contextProvider,
      Provider<FragmentFavoriteInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new FragmentFavoritePresenter_Factory(contextProvider, viewProvider, compositeDisposableProvider, favoritesServiceProvider, sharedPrefProvider);
  }

  public static FragmentFavoritePresenter provideInstance(Provider<Context> contextProvider,
      Provider<FragmentFavoriteInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    // Each provider's get() is called once per presenter, and argument order must match the
    // constructor exactly.
    return new FragmentFavoritePresenter(contextProvider.get(), viewProvider.get(), compositeDisposableProvider.get(), favoritesServiceProvider.get(), sharedPrefProvider.get());
  }

  public static FragmentFavoritePresenter newFragmentFavoritePresenter(Context context,
      FragmentFavoriteInterface view, CompositeDisposable compositeDisposable,
      FavoritesService favoritesService, SharedPref sharedPref) {
    // Skips providers entirely; the caller supplies every dependency.
    return new FragmentFavoritePresenter(context, view, compositeDisposable, favoritesService, sharedPref);
  }
}
