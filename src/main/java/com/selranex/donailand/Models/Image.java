/*
 * Image entry with a full-size path and a thumbnail path, read from JSON by Gson and passed
 * between components as a Parcelable. The Parcel constructor reads id, fullPath and
 * fullPathThumbnail in the same order writeToParcel writes them, and Advertisement carries its
 * image list through these two methods.
 */
package com.selranex.donailand.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image implements Parcelable {

    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("full_path")
    private String fullPath;

    @Expose
    @SerializedName("full_path_thumbnail")
    private String fullPathThumbnail;

    public Image(){

    }

    /**
     * Read order must match writeToParcel exactly; a mismatch shifts every later value in the
     * surrounding Parcel, including the rest of an enclosing advertisement.
     */
    public Image(Parcel in) {
        id = in.readInt();
        fullPath = in.readString();
        fullPathThumbnail = in.readString();
    }

    /**
     * Advertisement passes this creator to readTypedList to build each element of its image list.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getFullPath() {
        return fullPath;
    }

    public String getFullPathThumbnail() {
        return fullPathThumbnail;
    }


    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public void setFullPathThumbnail(String fullPathThumbnail) {
        this.fullPathThumbnail = fullPathThumbnail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, then the full path, then the thumbnail path, the order the Parcel constructor
     * expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(fullPath);
        dest.writeString(fullPathThumbnail);
    }

    @Override
    public String toString() {
        return "Image{" +
                "id='" + id + '\'' +
                ", fullPath='" + fullPath + '\'' +
                ", fullPathThumbnail='" + fullPathThumbnail + '\'' +
                '}';
    }
}
