/*
 * LinearLayoutManager with the default vertical, non-reversed layout; the shown code adds no
 * behavior beyond its one constructor.
 */
package com.fenmevik.component.commonres.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 列表布局管理器
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }
}
