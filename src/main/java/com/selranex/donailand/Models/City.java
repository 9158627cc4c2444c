/*
 * City with an id and a name, passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must stay in step, id then name, or the values read back are misaligned.
 */
package com.selranex.donailand.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {
    private int id;
    private String name;

    public City() {
    }

    /**
     * Reads in the order writeToParcel wrote: the int first, then the string.
     */
    public City(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
