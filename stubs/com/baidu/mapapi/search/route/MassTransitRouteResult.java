// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.route.MassTransitRouteResult): a result type the listener
// names; the stand-in plans driving routes only, so none is produced.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
