// Stand-in for com.google.android.gms.maps.model.Polyline (Google Maps SDK, not served): keeps what
// it was given; the map does not draw it.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final List<PatternItem> pattern;
    private final int color;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.getPoints());
        pattern = options.getPattern();
        color = options.getColor();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public int getColor() {
        return color;
    }
}
