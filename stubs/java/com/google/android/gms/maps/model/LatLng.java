// Stand-in for LatLng (Google Maps SDK), whose renderer needs the Google Play services app this host lacks.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
