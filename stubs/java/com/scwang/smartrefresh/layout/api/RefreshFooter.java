/* Stand-in for SmartRefreshLayout 1.x, which no registry serves: the view shown below the content while loading more. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /**
     * Shows that there is nothing more to load.
     */
    void setNoMoreData(boolean noMoreData);
}
