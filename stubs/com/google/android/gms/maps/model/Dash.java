// Stand-in for com.google.android.gms.maps.model.Dash (Google Maps SDK, not served).
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) {
        super(length);
    }
}
