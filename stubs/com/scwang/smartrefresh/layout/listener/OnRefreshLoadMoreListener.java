// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): refresh (pull down) and load more (pull up).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    /** Load more. */
    void onLoadMore(RefreshLayout refreshLayout);
}
