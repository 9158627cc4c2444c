/*
 * Provides the Room database and its MessageDao as singletons, reading the DAO from that one
 * database so that every injected DAO works on the same store.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import androidx.room.Room;

import com.selranex.donailand.Database.AppDatabase;
import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Scopes.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseModule {

    @Provides
    @Singleton
    public AppDatabase provideAppDatabase(@ApplicationContext Context context){
        // The application context keeps the database from holding an activity, and the destructive
        // fallback drops and rebuilds tables when the schema version changes without a migration.
        return Room
                .databaseBuilder(context.getApplicationContext(), AppDatabase.class, "donailand")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public MessageDao provideMessageDao(AppDatabase appDatabase){

        return appDatabase.messageDao();
    }
}
