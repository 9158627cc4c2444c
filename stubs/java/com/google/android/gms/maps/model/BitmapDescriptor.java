// Stand-in for BitmapDescriptor (Google Maps SDK), whose renderer needs the Google Play services app this host lacks: a marker icon.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
