// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.geocode.GeoCoder): reverse geocoding computed from
// the point: the places handed to StandInPlaces within the option's radius, nearest first; the address,
// adcode and city code are the nearest one's. Nothing near gives RESULT_NOT_FOUND. Answered on the main thread.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandInPlaces;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) return false;
        List<PoiInfo> near = new ArrayList<>();
        for (PoiInfo p : StandInPlaces.all()) {
            if (DistanceUtil.getDistance(option.location, p.location) <= option.radius) near.add(p);
        }
        near.sort((a, b) -> Double.compare(DistanceUtil.getDistance(option.location, a.location),
                DistanceUtil.getDistance(option.location, b.location)));
        PoiInfo first = near.isEmpty() ? null : near.get(0);
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location,
                first == null ? "" : first.address, first == null ? 0 : first.adCode,
                first == null ? 0 : first.cityCode, near);
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
