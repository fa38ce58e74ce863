// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation): one position fix (bd09ll).
package com.baidu.location;

public class BDLocation {
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private float speed;
    private float direction;
    private double altitude;
    private String city;
    private String district;
    private String adCode;
    private String addrStr;
    private long time = System.currentTimeMillis();

    public BDLocation() {
    }

    public BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
    public double getAltitude() { return altitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    /**
     * This stub keeps the time as epoch milliseconds in a long, stamped when the object is built;
     * the Baidu SDK's getTime and setTime use a String instead.
     */
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }
    public String getAddrStr() { return addrStr; }

    public Address getAddress() {
        return new Address(addrStr, city, district, adCode);
    }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " city=" + city + " speed=" + speed + "}";
    }
}
