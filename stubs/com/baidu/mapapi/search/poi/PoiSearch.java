// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.poi.PoiSearch): finds, among the places handed
// to StandInPlaces, those whose name or address contains the keyword; places of the asked city come first
// (with cityLimit only they); one page of pageCapacity is answered on the main thread.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null || option.keyword == null || option.keyword.isEmpty()
                || option.city == null || option.city.isEmpty()) {
            return false;
        }
        List<PoiInfo> inCity = new ArrayList<>();
        List<PoiInfo> elsewhere = new ArrayList<>();
        for (PoiInfo p : StandInPlaces.all()) {
            boolean matches = (p.name != null && p.name.contains(option.keyword))
                    || (p.address != null && p.address.contains(option.keyword));
            if (!matches) continue;
            boolean sameCity = p.city != null && (p.city.contains(option.city) || option.city.contains(p.city));
            if (sameCity) inCity.add(p);
            else if (!option.cityLimit) elsewhere.add(p);
        }
        inCity.addAll(elsewhere);
        int from = Math.min(inCity.size(), option.pageNum * option.pageCapacity);
        int to = Math.min(inCity.size(), from + option.pageCapacity);
        final PoiResult result = new PoiResult(new ArrayList<>(inCity.subList(from, to)));
        StandInPlaces.deliver(() -> {
            if (!destroyed && listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
