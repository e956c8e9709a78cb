/*
 * Base for pages that an external link can open. In initData it copies each query parameter of the
 * launching Intent's URI into a map and passes that map to managerParams once.
 */
package com.fenmevik.component.commonpage.base;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 可由外部链接(deep link)打开的页面：链接带来的参数交给 managerParams，路由打开时不调用
 */
public abstract class BaseDeepLinkActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        // Skips Intents without data and opaque URIs such as mailto:, on which
        // getQueryParameterNames would throw. In those cases managerParams is not called.
        if (uri != null && uri.isHierarchical()) {
            Map<String, String> params = new HashMap<>();
            for (String key : uri.getQueryParameterNames()) {
                // For a repeated key only the first value is kept. For example, ?id=3&id=5 gives
                // id=3.
                params.put(key, uri.getQueryParameter(key));
            }
            managerParams(params);
        }
    }

    /**
     * 处理链接参数
     */
    protected abstract void managerParams(Map<String, String> params);
}
