// Stand-in for OnMapReadyCallback (Google Maps SDK), whose renderer needs the Google Play services app this host lacks.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
