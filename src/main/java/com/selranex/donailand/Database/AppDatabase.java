/*
 * Declares the Room database at schema version 1, holding only the Message table, reached through
 * messageDao.
 */
package com.selranex.donailand.Database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.selranex.donailand.Models.Message;

@Database(entities = {Message.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract MessageDao messageDao();
}
