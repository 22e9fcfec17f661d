// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, not served): keeps the
// markers, circles and polylines it is given (public lists), shows each marker as a tappable
// ImageView placed from its lat/lng around the camera target, and tells the listeners about
// marker taps and map taps. Camera moves are immediate; animateCamera's callback gets onFinish().
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public final List<Marker> markers = new ArrayList<>();
    public final List<Circle> circles = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    private final FrameLayout view;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private MapStyleOptions style;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    GoogleMap(FrameLayout view) {
        this.view = view;
        // A tap on the map itself reports the camera target.
        view.setOnClickListener(v -> {
            if (mapClickListener != null) mapClickListener.onMapClick(target);
        });
    }

    public boolean setMapStyle(MapStyleOptions style) {
        // Always true here; the real map returns false when the style fails to parse.
        this.style = style;
        return true;
    }

    public MapStyleOptions getMapStyle() {
        return style;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setMinZoomPreference(float minZoom) {
        zoom = Math.max(zoom, minZoom);
        placeMarkers();
    }

    public float getZoom() {
        return zoom;
    }

    public LatLng getCameraTarget() {
        return target;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        } else {
            target = new LatLng(target.latitude - update.scrollY / pixelsPerDegree(),
                    target.longitude + update.scrollX / pixelsPerDegree());
        }
        placeMarkers();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, new ImageView(view.getContext()));
        marker.view.setOnClickListener(v -> {
            // The listener's result is ignored; on false the real map would centre on the marker
            // and open its info window.
            if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
        });
        marker.view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place(marker));
        view.addView(marker.view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        markers.add(marker);
        return marker;
    }

    /** Removes all markers, circles and polylines. */
    public void clear() {
        for (Marker m : markers) view.removeView(m.view);
        markers.clear();
        circles.clear();
        polylines.clear();
    }

    /** Web-Mercator pixels per degree of longitude at the current zoom. */
    private double pixelsPerDegree() {
        return 256 * Math.pow(2, zoom) / 360;
    }

    private void placeMarkers() {
        for (Marker m : markers) place(m);
    }

    /** Puts the marker's anchor point at its position relative to the camera target in the centre. */
    private void place(Marker m) {
        View v = m.view;
        v.setTranslationX((float) (view.getWidth() / 2.0
                + (m.getPosition().longitude - target.longitude) * pixelsPerDegree() - v.getWidth() * m.anchorU));
        v.setTranslationY((float) (view.getHeight() / 2.0
                - (m.getPosition().latitude - target.latitude) * pixelsPerDegree() - v.getHeight() * m.anchorV));
    }
}
