// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK, not served): a marker
// shown as a tappable ImageView on the map (GoogleMap places and listens to it).
package com.google.android.gms.maps.model;

import android.view.View;
import android.widget.ImageView;

public final class Marker {
    /** The view that shows this marker (stand-in only). */
    public final ImageView view;
    public final float anchorU;
    public final float anchorV;
    private final String title;
    private final LatLng position;
    private BitmapDescriptor icon;
    private float zIndex;
    private boolean visible = true;
    private boolean infoWindowShown;
    private Object tag;

    public Marker(MarkerOptions options, ImageView view) {
        this.view = view;
        title = options.getTitle();
        position = options.getPosition();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        setIcon(options.getIcon());
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor descriptor) {
        icon = descriptor;
        if (descriptor == null) return;
        if (descriptor.bitmap != null) view.setImageBitmap(descriptor.bitmap);
        else view.setImageResource(descriptor.resourceId);
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        view.setTranslationZ(zIndex);
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** Shows the title bubble (here it only records that it is shown). */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
