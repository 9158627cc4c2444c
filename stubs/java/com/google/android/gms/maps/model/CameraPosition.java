// Stand-in for CameraPosition (Google Maps SDK), whose renderer needs the Google Play services app this host lacks.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
