/*
 * Room entity for the message table. autoGenerate treats an id of 0 as unset, so Room assigns the
 * key on insert.
 */
package com.selranex.donailand.Models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A pushed message kept on the device; createTime is in milliseconds.
 */
@Entity
public class Message {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String content;
    /**
     * The DAO orders rows by create_time and applies its age cutoff to it, both by this column
     * name.
     */
    @ColumnInfo(name = "create_time")
    private long createTime;
    /**
     * Stored as 0 or 1; the unread count and setMessageRead compare against those values.
     */
    @ColumnInfo(name = "is_read")
    private boolean isRead;

    /**
     * isRead starts false, so every newly built message counts as unread.
     */
    public Message(String title, String content, long createTime) {
        this.title = title;
        this.content = content;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
