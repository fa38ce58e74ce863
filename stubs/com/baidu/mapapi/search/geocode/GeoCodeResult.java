// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.geocode.GeoCodeResult): a result type the
// listener names; the stand-in never produces one.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
