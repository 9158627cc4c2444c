/*
 * Builds the AppDatabase by taking the @ApplicationContext Context from its provider and passing
 * it to DatabaseModule.provideAppDatabase. get() calls the module method every time, so any
 * single-instance rule from @Singleton has to be applied outside this class.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.selranex.donailand.Database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // The context is resolved only here, at call time, so the factory can be created before the
    // context binding is usable.
    return proxyProvideAppDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(DatabaseModule instance, Context context) {
    // A null database from the module fails here with a NullPointerException instead of reaching
    // an injection point.
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
