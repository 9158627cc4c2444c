/*
 * Dagger members injector that fills DatabaseCleanUpWorker's package-visible messageDao field,
 * taking a MessageDao from its Provider on each injectMembers call. The static injectMessageDao
 * sets the field directly from an instance the caller already holds.
 */
package com.selranex.donailand.Worker;

import com.selranex.donailand.Database.MessageDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseCleanUpWorker_MembersInjector implements MembersInjector<DatabaseCleanUpWorker> {
  private final Provider<MessageDao> messageDaoProvider;

  public DatabaseCleanUpWorker_MembersInjector(Provider<MessageDao> messageDaoProvider) {
    this.messageDaoProvider = messageDaoProvider;
  }

  public static MembersInjector<DatabaseCleanUpWorker> create(
      Provider<MessageDao> messageDaoProvider) {
      return new DatabaseCleanUpWorker_MembersInjector(messageDaoProvider);
  }

  @Override
  public void injectMembers(DatabaseCleanUpWorker instance) {
    injectMessageDao(instance, messageDaoProvider.get());
  }

  public static void injectMessageDao(
      DatabaseCleanUpWorker instance, MessageDao messageDao) {
    instance.messageDao = messageDao;
  }
}
