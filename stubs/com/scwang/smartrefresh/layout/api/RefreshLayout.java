// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what listeners get to end a refresh or a load.
// The one-letter methods keep the names the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the refresh after delayed ms. */
    RefreshLayout T(int delayed);

    /** Ends the load-more after delayed ms. */
    RefreshLayout w(int delayed);

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
