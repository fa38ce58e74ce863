// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MarkerOptions): builds a Marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;
    private float rotate;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float x, float y) {
        anchorX = x;
        anchorY = y;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    @Override
    Overlay createOverlay() {
        // Only position is checked here; the Baidu SDK also rejects a marker that has no icon.
        if (position == null) {
            throw new IllegalArgumentException("marker position can not be null");
        }
        return new Marker(position, icon, anchorX, anchorY, rotate);
    }
}
