/*
 * Shows a web page inside a lazily loading fragment, with the address passed in through ARouter as
 * the url argument. setupFragmentComponent fills url, initData turns on JavaScript and attaches a
 * JsInterface, and lazyLoadData then loads the url. The web view is also returned as the
 * scrollable view for HeaderScrollHelper, so a header can scroll together with the page.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;

/**
 * 直播间商城（云听地址）网页
 */
@Route(path = "/common_page/common_page_step_link_web_fragment", name = "直播间商城")
public class StepLinkWebFragment extends BaseLazyLoadFragment implements HeaderScrollHelper.ScrollableContainer {
    @Autowired(name = "url")
    String url;
    @BindView(R2.id.step_link_web)
    MyX5WebView webView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the Autowired url field from the fragment's arguments; lazyLoadData reads it
        // later.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_step_link_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        // AndroidJsInterface is the name under which pages reach this object from JavaScript, so
        // pages that call it depend on this exact string.
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView, ""), "AndroidJsInterface");
    }

    @Override
    public void lazyLoadData() {
        webView.loadUrl(url);
    }

    @Override
    public View getScrollableView() {
        return webView;
    }
}
