/* Stand-in for SmartRefreshLayout 1.x, which no registry serves: a header or footer view. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    /**
     * Shows whether a refresh or load is under way.
     */
    void setWorking(boolean working);
}
