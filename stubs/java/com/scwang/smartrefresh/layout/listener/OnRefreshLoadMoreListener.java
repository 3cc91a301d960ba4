// Stand-in for the com.scwang.smartrefresh pull-to-refresh library (1.x), written for this
// project: told when the user asks for fresh data or for the next page.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
