// Stand-in for the com.scwang.smartrefresh pull-to-refresh library (1.x), written for this
// project: what a refresh layout offers to the code that drives it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends the refresh started by a pull down, so the next one can start. */
    RefreshLayout finishRefresh();

    /** Ends the load started at the end of the list, so the next one can start. */
    RefreshLayout finishLoadMore();
}
