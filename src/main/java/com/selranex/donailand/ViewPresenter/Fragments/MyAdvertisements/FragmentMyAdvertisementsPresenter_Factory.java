/*
 * Builds FragmentMyAdvertisementsPresenter instances for Dagger from seven providers, one for each
 * constructor argument. get() delegates to provideInstance, which calls each provider's get() and
 * passes the results in constructor order. The factory keeps no instance of its own, so every
 * get() builds a new presenter. newFragmentMyAdvertisementsPresenter skips the providers and takes
 * the seven values directly.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements;

import android.content.Context;

import com.selranex.donailand.Network.ConfigService;
import com.selranex.donailand.Network.PaymentService;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FragmentMyAdvertisementsPresenter_Factory implements Factory<FragmentMyAdvertisementsPresenter> {
  /**
   * Providers are stored instead of their values, so nothing is read from them until a presenter
   * is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FragmentMyAdvertisementsInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  public FragmentMyAdvertisementsPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentMyAdvertisementsInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<UserService> userServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userServiceProvider = userServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public FragmentMyAdvertisementsPresenter get() {
    // Each call builds a separate presenter and never returns an earlier one.
    return provideInstance(contextProvider, compositeDisposableProvider, viewProvider, sharedPrefProvider, userServiceProvider, configServiceProvider, paymentServiceProvider);
  }

  public static FragmentMyAdvertisementsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentMyAdvertisementsInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<UserService> userServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<PaymentService> paymentServiceProvider) {
    // Only wraps the providers; none of them is queried here.
    return new FragmentMyAdvertisementsPresenter_Factory(contextProvider, compositeDisposableProvider, viewProvider, sharedPrefProvider, userServiceProvider, configServiceProvider, paymentServiceProvider);
  }

  public static FragmentMyAdvertisementsPresenter newFragmentMyAdvertisementsPresenter(
      Context context, CompositeDisposable compositeDisposable,
      FragmentMyAdvertisementsInterface view, SharedPref sharedPref, UserService userService,
      ConfigService configService, PaymentService paymentService) {
    // Builds a presenter from values the caller already holds; no provider is involved.
    return new FragmentMyAdvertisementsPresenter(context, compositeDisposable, view, sharedPref, userService, configService, paymentService);
  }

  public static FragmentMyAdvertisementsPresenter provideInstance(
      Provider<Context> contextProvider, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentMyAdvertisementsInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<UserService> userServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<PaymentService> paymentServiceProvider) {
    // The providers are queried in argument order: context, disposable container, view, shared
    // preferences, user service, config service and payment service. This must match the
    // presenter's constructor signature.
    return new FragmentMyAdvertisementsPresenter(contextProvider.get(), compositeDisposableProvider.get(), viewProvider.get(), sharedPrefProvider.get(), userServiceProvider.get(), configServiceProvider.get(), paymentServiceProvider.get());
  }
}
