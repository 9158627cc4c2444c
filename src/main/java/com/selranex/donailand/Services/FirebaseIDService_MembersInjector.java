package com.selranex.donailand.Services;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the fields FirebaseIDService inherits first, then its own compositeDisposable (which hides
 * the inherited one) and userService.
 */
public final class FirebaseIDService_MembersInjector implements MembersInjector<FirebaseIDService> {
  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider2;

  private final Provider<UserService> userServiceProvider;

  public FirebaseIDService_MembersInjector(Provider<MessageDao> messageDaoProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<CompositeDisposable> compositeDisposableProvider2, Provider<UserService> userServiceProvider) {
    this.messageDaoProvider = messageDaoProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.compositeDisposableProvider2 = compositeDisposableProvider2;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<FirebaseIDService> create(Provider<MessageDao> messageDaoProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<CompositeDisposable> compositeDisposableProvider2, Provider<UserService> userServiceProvider) {
    return new FirebaseIDService_MembersInjector(messageDaoProvider, compositeDisposableProvider,
        sharedPrefProvider, compositeDisposableProvider2, userServiceProvider);
  }

  @Override
  public void injectMembers(FirebaseIDService instance) {
    FirebaseMessagingService_MembersInjector.injectMessageDao(instance, messageDaoProvider.get());
    FirebaseMessagingService_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    FirebaseMessagingService_MembersInjector.injectSharedPref(instance, sharedPrefProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider2.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectCompositeDisposable(FirebaseIDService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectUserService(FirebaseIDService instance, UserService userService) {
    instance.userService = userService;
  }
}
