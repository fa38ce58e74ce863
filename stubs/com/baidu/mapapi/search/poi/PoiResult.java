// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.poi.PoiResult): the places a POI search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
        error = allPoi.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    /** Null when nothing was found, as the SDK gives. */
    public List<PoiInfo> getAllPoi() {
        return allPoi.isEmpty() ? null : new ArrayList<>(allPoi);
    }
}
