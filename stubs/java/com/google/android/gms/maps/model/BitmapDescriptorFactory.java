// Stand-in for BitmapDescriptorFactory (Google Maps SDK), whose renderer needs the Google Play services app this host lacks.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
