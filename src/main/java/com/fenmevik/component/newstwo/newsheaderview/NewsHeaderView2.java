/*
 * A compact home-page header with a search area, a message icon and a logo. initView binds these
 * views and wires two clicks: search opens the search page, and the message icon opens a shared
 * common page whose URL embeds a county name taken from a package-style string.
 */
package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;

public class NewsHeaderView2 extends BaseNewsHeaderView {
    ViewGroup search;

    ImageView classMessageImg;

    ImageView logoImg;


    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_headerview_two;
    }

    public NewsHeaderView2(@NonNull Context context) {
        super(context);
    }

    public NewsHeaderView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsHeaderView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // The search click target is stored as a ViewGroup, so the view with this id must be a
        // ViewGroup in this layout.
        search = getView().findViewById(R.id.iv_top_search);
        classMessageImg = getView().findViewById(R.id.class_messageId);
        logoImg = getView().findViewById(R.id.logoId);
        search.setOnClickListener(view -> ARouter.getInstance().build("/search/search_activity").navigation());
        classMessageImg.setOnClickListener(view -> {
            String packageName = "com.example.county";
            // With the fixed value "com.example.county", the prefix check passes and the prefix is
            // removed, giving "county"; a string without that prefix would use "defaultcounty".
            String cityName = packageName.contains("com.example.") ? packageName.replace("com.example.", "") : "defaultcounty";
            // The county name is inserted as a path segment of the page URL passed as "url" to the
            // common page activity.
            ARouter.getInstance()
                    .build("/common_page/common_page_ask_policy_activity")
                    .withString("url", "http://service.newsportal.example/" + cityName + "/wap/info-index")
                    .navigation();
        });
        // Runs after the listeners are attached, so a subclass override can still change or hide
        // any bound view.
        handleViewBySourceId();
    }

    @Override
    protected void handleViewBySourceId() {
    }
}
