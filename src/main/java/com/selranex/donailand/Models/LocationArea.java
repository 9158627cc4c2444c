/*
 * Area within a city, with its own id, name and alias plus the city's id and name, passed between
 * components as a Parcelable. The only constructor reads from a Parcel, and there are no setters,
 * so the values are fixed once read.
 */
package com.selranex.donailand.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationArea implements Parcelable {
    private int id;
    private String name;
    private int cityId;
    private String cityName;
    private String alias;

    public LocationArea(Parcel in) {
        id = in.readInt();
        name = in.readString();
        cityId = in.readInt();
        cityName = in.readString();
        alias = in.readString();
    }

    public static final Creator<LocationArea> CREATOR = new Creator<LocationArea>() {
        @Override
        public LocationArea createFromParcel(Parcel in) {
            return new LocationArea(in);
        }

        @Override
        public LocationArea[] newArray(int size) {
            return new LocationArea[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, cityId, cityName and alias in the exact order the Parcel constructor reads
     * them. A new field must be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(cityId);
        dest.writeString(cityName);
        dest.writeString(alias);
    }
}
