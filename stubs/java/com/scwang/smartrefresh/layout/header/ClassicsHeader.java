/* Stand-in for SmartRefreshLayout 1.x, which no registry serves: the header, a line of text that says what pulling does. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends TextView implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setText(REFRESH_HEADER_PULLING);
    }

    /**
     * Ignores the style and returns this, unlike the library, where the style sets how the header
     * moves with the content.
     */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setWorking(boolean working) {
        setText(working ? REFRESH_HEADER_REFRESHING : REFRESH_HEADER_PULLING);
    }
}
