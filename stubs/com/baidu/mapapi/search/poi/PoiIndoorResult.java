// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.poi.PoiIndoorResult): a result type the listener names;
// the stand-in never produces one.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
