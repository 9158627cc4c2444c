/*
 * Generic server reply read by Gson; the plain fields bind by their own names, and only
 * advertisementId is mapped from advertisement_id.
 */
package com.selranex.donailand.Models;

import com.google.gson.annotations.SerializedName;

public class GeneralResponse {

    private String message;
    private String status;
    @SerializedName("advertisement_id")
    private int advertisementId;
    private String link;
    private int count;
    /**
     * Declared as a String, so it binds only when the reply holds a string here; an object or
     * array in this slot makes Gson fail on the whole reply.
     */
    private String errors;

    public int getAdvertisementId() {
        return advertisementId;
    }

    public int getCount() {
        return count;
    }

    public String getErrors() {
        return errors;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setAdvertisementId(int advertisementId) {
        this.advertisementId = advertisementId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Leaves count and errors out of its output.
     */
    @Override
    public String toString() {
        return "GeneralResponse{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", advertisementId=" + advertisementId +
                ", link='" + link + '\'' +
                '}';
    }
}
