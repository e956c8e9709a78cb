/* Stand-in for SmartRefreshLayout 1.x, which no registry serves: how the header and footer move with the content. */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
