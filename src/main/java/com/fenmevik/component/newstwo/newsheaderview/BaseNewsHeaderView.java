/*
 * News-side header bar base that adds nothing of its own and forwards each of the three standard
 * View constructors to the common page header view. It stays abstract, so only subclasses are
 * instantiated.
 */
package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 新闻首页顶部栏，与公共页面的顶部栏相同
 */
public abstract class BaseNewsHeaderView extends com.fenmevik.component.commonpage.config.newsheaderview.BaseNewsHeaderView {

    public BaseNewsHeaderView(@NonNull Context context) {
        super(context);
    }

    public BaseNewsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNewsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
