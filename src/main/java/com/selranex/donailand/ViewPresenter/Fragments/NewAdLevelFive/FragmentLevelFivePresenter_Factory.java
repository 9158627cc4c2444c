/*
 * Builds FragmentLevelFivePresenter for Dagger by taking one value from each of four providers,
 * for context, disposables, view and service, and passing them to the presenter's constructor in
 * that order.
 */
package com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive;

import android.content.Context;

import com.selranex.donailand.Network.AdvertisementService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FragmentLevelFivePresenter_Factory implements Factory<FragmentLevelFivePresenter> {
  /**
   * Providers are stored rather than resolved, so each get() reads fresh values from them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FragmentLevelFiveInterface> viewProvider;

  private final Provider<AdvertisementService> advertisementServiceProvider;

  public FragmentLevelFivePresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentLevelFiveInterface> viewProvider,
      Provider<AdvertisementService> advertisementServiceProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.advertisementServiceProvider = advertisementServiceProvider;
  }

  @Override
  public FragmentLevelFivePresenter get() {
    // Each call constructs a new presenter from the current provider values.
    return provideInstance(contextProvider, compositeDisposableProvider, viewProvider, advertisementServiceProvider);
  }

  /**
   * Static entry point that takes the same four providers as the constructor.
   */
  public static FragmentLevelFivePresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentLevelFiveInterface> viewProvider,
      Provider<AdvertisementService> advertisementServiceProvider) {
    return new FragmentLevelFivePresenter_Factory(contextProvider, compositeDisposableProvider, viewProvider, advertisementServiceProvider);
  }

  /**
   * Builds a presenter from ready values without providers; it can call the package-private
   * constructor because it shares the presenter's package.
   */
  public static FragmentLevelFivePresenter newFragmentLevelFivePresenter(Context context, CompositeDisposable compositeDisposable, FragmentLevelFiveInterface view, AdvertisementService advertisementService) {
    return new FragmentLevelFivePresenter(context, compositeDisposable, view, advertisementService);
  }

  public static FragmentLevelFivePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentLevelFiveInterface> viewProvider,
      Provider<AdvertisementService> advertisementServiceProvider) {
    // Provider values are read in the constructor's parameter order: context, disposables, view,
    // service.
    return new FragmentLevelFivePresenter(contextProvider.get(), compositeDisposableProvider.get(), viewProvider.get(), advertisementServiceProvider.get());
  }
}
