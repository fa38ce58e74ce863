// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): called when the user pulls down to refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /** Refresh. */
    void onRefresh(RefreshLayout refreshLayout);
}
