package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;

/**
 * 顶部栏样式三：搜索框
 */
public class NewsHeaderView3 extends BaseNewsHeaderView {

    public NewsHeaderView3(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        getView().findViewById(R.id.iv_top_search).setOnClickListener(view -> ARouter.getInstance().build("/search/search_activity").navigation());
        handleViewBySourceId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_headerview_three;
    }

    @Override
    protected void handleViewBySourceId() {
    }
}
