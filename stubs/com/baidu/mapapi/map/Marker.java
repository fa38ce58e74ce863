// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Marker): a point overlay with icon, position,
// rotation and anchor.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    private float rotate;
    private final float anchorX;
    private final float anchorY;
    private final BitmapDescriptor icon;

    Marker(LatLng position, BitmapDescriptor icon, float anchorX, float anchorY, float rotate) {
        this.position = position;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.rotate = rotate;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * Only stored, nothing redrawn; in the Baidu SDK this moves the marker on the shown map.
     */
    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
