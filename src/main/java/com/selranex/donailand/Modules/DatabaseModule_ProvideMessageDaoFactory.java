/*
 * Supplies a MessageDao by first resolving the AppDatabase from its provider and then passing it
 * to DatabaseModule.provideMessageDao. The order matters: the DAO can only come from a database,
 * so asking this factory for a DAO may first cause the database to be built through that provider.
 */
package com.selranex.donailand.Modules;

import com.selranex.donailand.Database.AppDatabase;
import com.selranex.donailand.Database.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideMessageDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MessageDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static MessageDao provideInstance(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvideMessageDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideMessageDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideMessageDaoFactory(module, appDatabaseProvider);
  }

  public static MessageDao proxyProvideMessageDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // The module reads the DAO from the given database, and a null result is rejected with a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMessageDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
