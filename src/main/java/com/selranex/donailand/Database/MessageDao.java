/*
 * Reads and writes pushed messages stored by Room, newest first, and streams the unread count.
 * Room generates the query bodies and passes the database to the constructor. getUnreadCount uses
 * that database to register a table observer.
 */
package com.selranex.donailand.Database;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.InvalidationTracker;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.selranex.donailand.Models.Message;

import java.util.List;
import java.util.Set;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

@Dao
public abstract class MessageDao {
    private final RoomDatabase database;

    public MessageDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM message ORDER BY create_time DESC")
    public abstract List<Message> getAll();

    @Insert
    public abstract void insert(Message message);

    @Delete
    public abstract void deleteMessage(Message message);

    @Query("DELETE FROM message")
    public abstract void deleteMessages();

    /**
     * Removes rows older than lifespan before now. Both values must use createTime's unit,
     * milliseconds: with now 10000 and lifespan 3000, rows created before 7000 are deleted.
     */
    @Query("DELETE FROM message WHERE create_time < :now - :lifespan")
    public abstract void deleteOldMessages(long now, long lifespan);

    /**
     * Marks one row as read by its id; an id with no row changes nothing.
     */
    @Query("UPDATE message SET is_read = 1 WHERE id = :id")
    public abstract void setMessageRead(int id);

    @Query("SELECT COUNT(*) FROM message WHERE is_read = 0")
    abstract int countUnread();

    /**
     * Emits the unread count on subscribe and again after every change to the message table.
     * Later counts arrive on Room's background thread.
     */
    public Flowable<Integer> getUnreadCount() {
        // LATEST keeps only the newest count when the subscriber falls behind, so intermediate
        // counts may be skipped.
        return Flowable.create(emitter -> {
            // Watches the message table by name, so any insert, update or delete triggers a fresh
            // count query.
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("message") {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(countUnread());
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            // Unregisters the observer when the subscriber cancels, so the tracker stops running
            // count queries.
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // The first count is queried on the subscribing thread. Subscribe off the main thread,
            // since Room rejects main-thread queries by default.
            emitter.onNext(countUnread());
        }, BackpressureStrategy.LATEST);
    }
}
