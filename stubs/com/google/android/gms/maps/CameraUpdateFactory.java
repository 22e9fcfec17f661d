// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps SDK, not served).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, 0f, 0f);
    }

    /** Moves the camera by x/y pixels (positive y moves it south). */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(null, xPixel, yPixel);
    }
}
