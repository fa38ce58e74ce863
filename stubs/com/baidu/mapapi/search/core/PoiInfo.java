// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.core.PoiInfo): one place of a search result.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public String city;
    public String area;
    public LatLng location;
    public int adCode;
    public int cityCode;

    @Override
    public String toString() {
        return "PoiInfo{name=" + name + ", address=" + address + ", city=" + city + ", location=" + location + "}";
    }
}
