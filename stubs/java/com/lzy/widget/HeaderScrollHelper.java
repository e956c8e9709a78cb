/* Stand-in for HeaderViewPager's scroll helper, which no registry serves: the page of a HeaderViewPager that scrolls on its own. */
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {
    public interface ScrollableContainer {
        /** The list (or other scrolling view) of the current page. */
        View getScrollableView();
    }
}
