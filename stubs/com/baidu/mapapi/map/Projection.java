// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Projection): turns a map position into a pixel within
// the map view, from the map's camera (centre at the view's middle; 2^(18 - zoom) metres a pixel on a
// spherical Mercator plane) and the view's size. A map that has no centre yet is centred on 0, 0.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private static final double EARTH_RADIUS = 6378137.0;

    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng centre = status.target != null ? status.target : new LatLng(0, 0);
        double metresPerPixel = Math.pow(2, 18 - status.zoom);
        double dx = (mercatorX(latLng) - mercatorX(centre)) / metresPerPixel;
        double dy = (mercatorY(latLng) - mercatorY(centre)) / metresPerPixel;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 - dy));
    }

    private static double mercatorX(LatLng latLng) {
        return EARTH_RADIUS * Math.toRadians(latLng.longitude);
    }

    private static double mercatorY(LatLng latLng) {
        return EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latLng.latitude) / 2));
    }
}
