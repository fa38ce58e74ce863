// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.struct.BNaviLocation): a position during
// guidance.
package com.baidu.navisdk.adapter.struct;

public class BNaviLocation {
    public double latitude;
    public double longitude;
    public float speed;
    public float direction;
    public long time;

    public BNaviLocation(double latitude, double longitude, float speed, float direction, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.direction = direction;
        this.time = time;
    }
}
