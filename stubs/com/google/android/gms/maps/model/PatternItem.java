// Stand-in for com.google.android.gms.maps.model.PatternItem (Google Maps SDK, not served).
package com.google.android.gms.maps.model;

/** One piece of a stroke pattern; length in pixels. */
public class PatternItem {
    public final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
