// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult): what lies at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final String address;
    private final int adcode;
    private final int cityCode;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location, String address, int adcode, int cityCode, List<PoiInfo> poiList) {
        this.location = location;
        this.address = address;
        this.adcode = adcode;
        this.cityCode = cityCode;
        this.poiList = poiList;
        // Set to not found whenever no handed place lies within the radius, where the SDK still
        // reports an address for the point.
        error = poiList.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public int getAdcode() {
        return adcode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
