// Stand-in for Marker (Google Maps SDK), whose renderer needs the Google Play services app this host lacks: a marker shown on a GoogleMap's view.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public final class Marker {

    private final LatLng position;
    private final Bitmap icon;
    private final List<Marker> shownIn;
    private final View mapView;

    /**
     * Made by GoogleMap.addMarker: shownIn is the map's marker list, mapView its view.
     */
    public Marker(MarkerOptions options, List<Marker> shownIn, View mapView) {
        position = options.position;
        icon = options.icon.bitmap;
        this.shownIn = shownIn;
        this.mapView = mapView;
    }

    public LatLng getPosition() {
        return position;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void remove() {
        shownIn.remove(this);
        mapView.invalidate();
    }
}
