/*
 * Builds FragmentVitrinePresenter instances for dependency injection from four providers, one for
 * each constructor argument: context, view, composite disposable and network service. The instance
 * method get() resolves each provider and calls the constructor. Static helpers offer the same
 * construction from providers or from ready values.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Vitrine;

import android.content.Context;

import com.selranex.donailand.Network.VitrineService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FragmentVitrinePresenter_Factory implements Factory<FragmentVitrinePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentVitrineInterface> viewProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<VitrineService> vitrineServiceProvider;

  public FragmentVitrinePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<FragmentVitrineInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<VitrineService> vitrineServiceProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.vitrineServiceProvider = vitrineServiceProvider;
  }

  @Override
  public FragmentVitrinePresenter get() {
    // Each call resolves all four providers again and builds a new presenter, and this method
    // keeps no instance of its own.
    return provideInstance(
        contextProvider, viewProvider, compositeDisposableProvider, vitrineServiceProvider);
  }

  public static FragmentVitrinePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<FragmentVitrineInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<VitrineService> vitrineServiceProvider) {
    return new FragmentVitrinePresenter_Factory(
        contextProvider, viewProvider, compositeDisposableProvider, vitrineServiceProvider);
  }

  public static FragmentVitrinePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<FragmentVitrineInterface> viewProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<VitrineService> vitrineServiceProvider) {
    // Arguments follow the constructor order of context, view, composite disposable, then service,
    // so changing the constructor means changing this call and every caller of the static helpers.
    return new FragmentVitrinePresenter(
        contextProvider.get(),
        viewProvider.get(),
        compositeDisposableProvider.get(),
        vitrineServiceProvider.get());
  }

  public static FragmentVitrinePresenter newFragmentVitrinePresenter(
      Context context,
      FragmentVitrineInterface view,
      CompositeDisposable compositeDisposable,
      VitrineService vitrineService) {
    // Skips providers entirely, for callers that already hold the four dependencies.
    return new FragmentVitrinePresenter(context, view, compositeDisposable, vitrineService);
  }
}
