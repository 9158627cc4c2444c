// Stand-in for CameraUpdate (Google Maps SDK), whose renderer needs the Google Play services app this host lacks: a new camera target, and a zoom or NaN to keep the zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
