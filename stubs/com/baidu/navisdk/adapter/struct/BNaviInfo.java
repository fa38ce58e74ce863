// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.struct.BNaviInfo): the next manoeuvre.
package com.baidu.navisdk.adapter.struct;

import android.graphics.Bitmap;

public class BNaviInfo {
    public int distance;
    public String roadName;
    private final Bitmap turnIcon;

    public BNaviInfo(int distance, String roadName, Bitmap turnIcon) {
        this.distance = distance;
        this.roadName = roadName;
        this.turnIcon = turnIcon;
    }

    public Bitmap getTurnIcon() {
        return turnIcon;
    }
}
