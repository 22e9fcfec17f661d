// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK, not served).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Either a new camera target, or (target null) a scroll by pixels. */
public final class CameraUpdate {
    public final LatLng target;
    public final float scrollX;
    public final float scrollY;

    CameraUpdate(LatLng target, float scrollX, float scrollY) {
        this.target = target;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }
}
