/*
 * Dagger factory that builds FragmentProfilePresenter from six providers. create stores the
 * providers, and get passes them to provideInstance. provideInstance asks each provider for a
 * value and hands them to the constructor in its parameter order. newFragmentProfilePresenter
 * calls the same constructor with ready values. Each get call constructs a new presenter. Whether
 * the dependencies are shared between presenters depends on what the providers return.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Profile;

import android.content.Context;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FragmentProfilePresenter_Factory implements Factory<FragmentProfilePresenter> {
  /**
   * One provider per constructor parameter, held until get is called, so dependencies are resolved
   * late rather than at factory creation.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FragmentProfileInterface> viewProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MessageDao> messageDaoProvider;

  public FragmentProfilePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentProfileInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider,
      Provider<MessageDao> messageDaoProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.userServiceProvider = userServiceProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public FragmentProfilePresenter get() {
    return provideInstance(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        sharedPrefProvider,
        userServiceProvider,
        messageDaoProvider);
  }

  public static FragmentProfilePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentProfileInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider,
      Provider<MessageDao> messageDaoProvider) {
    // The provider order must match the constructor's parameter order. Each provider's get is
    // called once per presenter.
    return new FragmentProfilePresenter(
        contextProvider.get(),
        compositeDisposableProvider.get(),
        viewProvider.get(),
        sharedPrefProvider.get(),
        userServiceProvider.get(),
        messageDaoProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public static FragmentProfilePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentProfileInterface> viewProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<UserService> userServiceProvider,
      Provider<MessageDao> messageDaoProvider) {
    return new FragmentProfilePresenter_Factory(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        sharedPrefProvider,
        userServiceProvider,
        messageDaoProvider);
  }

  /** Proxies {@link FragmentProfilePresenter#FragmentProfilePresenter(Context, CompositeDisposable, FragmentProfileInterface, SharedPref, UserService, MessageDao)}. */
  public static FragmentProfilePresenter newFragmentProfilePresenter(
      Context context,
      CompositeDisposable compositeDisposable,
      FragmentProfileInterface view,
      SharedPref sharedPref,
      UserService userService,
      MessageDao messageDao) {
    // Takes already-resolved values instead of providers, so no provider lookup happens here.
    return new FragmentProfilePresenter(
        context, compositeDisposable, view, sharedPref, userService, messageDao);
  }
}
