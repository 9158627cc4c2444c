package com.selranex.donailand.Services;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills messageDao, compositeDisposable and sharedPref on a FirebaseMessagingService, and on
 * FirebaseIDService through its own injector. The static setters write package-private fields.
 */
public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FirebaseMessagingService_MembersInjector(Provider<MessageDao> messageDaoProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<SharedPref> sharedPrefProvider) {
    this.messageDaoProvider = messageDaoProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<FirebaseMessagingService> create(Provider<MessageDao> messageDaoProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<SharedPref> sharedPrefProvider) {
    return new FirebaseMessagingService_MembersInjector(messageDaoProvider, compositeDisposableProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    injectMessageDao(instance, messageDaoProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectMessageDao(FirebaseMessagingService instance, MessageDao messageDao) {
    instance.messageDao = messageDao;
  }

  public static void injectCompositeDisposable(FirebaseMessagingService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectSharedPref(FirebaseMessagingService instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
