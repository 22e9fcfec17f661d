// Stand-in for com.google.android.gms.maps.model.Circle (Google Maps SDK, not served): keeps what
// it was given; the map does not draw it.
package com.google.android.gms.maps.model;

public final class Circle {
    private LatLng center;
    private double radius;
    /**
     * Fixed here, while Google Maps' Circle also has setFillColor, setStrokeColor and
     * setStrokeWidth.
     */
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    public Circle(CircleOptions options) {
        center = options.getCenter();
        radius = options.getRadius();
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
