/*
 * Holds one comment's text and its author, exposed read-only.
 */
package com.selranex.donailand.Models;

public class Comment {
    private String content;
    private User user;

    public String getContent() {
        return content;
    }

    public User getUser() {
        return user;
    }
}
