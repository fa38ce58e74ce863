// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what listeners get to end a refresh or a load.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the refresh after delayed ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more after delayed ms. */
    RefreshLayout finishLoadMore(int delayed);
}
