package com.example.soucheng.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 分页: page number (from 1) and page size for a SmartRefreshLayout list. Once a callback is set,
 * a pull down goes back to page 1 (a refresh) and a pull up moves to the next page (a load more);
 * either way the callback asks for that page and the layout is released at once, as the screens
 * with their own listener do.
 */
public class PageUtils {

    private final SmartRefreshLayout refreshLayout;
    private int pagNumber = 1;
    private final int pagSize = 10;
    private boolean refreshType = true;

    public PageUtils(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public int getPagNumber() {
        return pagNumber;
    }

    public int getPagSize() {
        return pagSize;
    }

    /**
     * true while the current page is a refresh (page 1), false for a load more.
     */
    public boolean isRefreshType() {
        return refreshType;
    }

    public void setOnPageRefresh(final OnPageRefresh onPageRefresh) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pagNumber = 1;
                refreshType = true;
                onPageRefresh.onRefresh();
                layout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                pagNumber++;
                refreshType = false;
                onPageRefresh.onRefresh();
                layout.finishLoadMore();
            }
        });
    }

    public interface OnPageRefresh {
        void onRefresh();
    }
}
