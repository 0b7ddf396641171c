// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what a listener may do with the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout setNoMoreData(boolean noMoreData);

    boolean isRefreshing();
}
