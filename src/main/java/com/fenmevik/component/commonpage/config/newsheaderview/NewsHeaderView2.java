/*
 * Second header layout variant: initView binds a search area, a message icon and a logo from
 * commonpage_headerview_two, then sends search clicks to the search screen and message clicks to a
 * web page activity with a built url.
 */
package com.fenmevik.component.commonpage.config.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;

public class NewsHeaderView2 extends BaseNewsHeaderView{

    ImageView logoImg;
    ImageView classMessageImg;
    ViewGroup search;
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

        // The search target is held as a ViewGroup; the click listener works on any View, so only
        // the type of the bound view matters.
        search = getView().findViewById(R.id.iv_top_search);
        classMessageImg = getView().findViewById(R.id.class_messageId);
        logoImg = getView().findViewById(R.id.logoId);

        search.setOnClickListener(v -> {
            ARouter.getInstance().build("/search/search_activity").navigation();
        });

        classMessageImg.setOnClickListener(v -> {
            // The fixed product id contains the prefix, so code becomes the id with that prefix
            // stripped, i.e. its last segment; "defaulttown" is used only for ids without the
            // prefix. The code is then placed between a fixed host and path to form the url extra.
            String productId = "com.vendor.sampletown";
            String code = productId.contains("com.vendor.") ? productId.replace("com.vendor.", "") : "defaulttown";
            ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                    .withString("url", "http://service.newscloud.example/" + code + "/wap/info-index")
                    .navigation();
        });

        //设置部分基础的样式
        handleViewBySourceId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_headerview_two;
    }

    @Override
    protected void handleViewBySourceId() {

    }
}
