/*
 * Prize redeemable for points: its cost in pointsNeeded, an image path and an availability flag.
 */
package com.selranex.donailand.Models;

public class Prize {
    private int id;
    private String title;
    private int pointsNeeded;
    private String imageFullPath;
    private boolean available;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPointsNeeded() {
        return pointsNeeded;
    }

    public String getImageFullPath() {
        return imageFullPath;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * This is the only setter; every other field keeps the value it was loaded with.
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }
}
