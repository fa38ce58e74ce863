// Stand-in for the Baidu location SDK (com.baidu.location.LocationClientOption): kept as given; the stand-in
// reads the scan span (0 = one fix) and the coordinate type.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    /**
     * Stored only; LocationClient reads none of these flags, whereas in the Baidu SDK
     * setIsNeedAddress decides whether fixes carry an address.
     */
    boolean locationNotify;
    boolean needAltitude;
    boolean ignoreKillProcess = true;
    boolean ignoreCacheException = true;
    int wifiCacheTimeOut;
    boolean needAddress;
    boolean needNewVersionRgc;

    public LocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setLocationNotify(boolean notify) { locationNotify = notify; }
    public void setIsNeedAltitude(boolean need) { needAltitude = need; }
    public void setIgnoreKillProcess(boolean ignore) { ignoreKillProcess = ignore; }
    public void SetIgnoreCacheException(boolean ignore) { ignoreCacheException = ignore; }
    public void setWifiCacheTimeOut(int millis) { wifiCacheTimeOut = millis; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setNeedNewVersionRgc(boolean need) { needNewVersionRgc = need; }
}
