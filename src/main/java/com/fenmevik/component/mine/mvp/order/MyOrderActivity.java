/*
 * Hosts a web view fragment that shows an order page built from the url, title, id and type launch
 * extras. It then passes an address picked in GoodsAddressActivity into that page as a JavaScript
 * call.
 */
package com.fenmevik.component.mine.mvp.order;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/MyOrderActivity")
public class MyOrderActivity extends BaseActivity {


    @Autowired(name = "id")
    String id;

    @Autowired(name = "title", required = true)
    String title;

    @Autowired(name = "url", required = true)
    String url;

    @Autowired(name = "type")
    String type;

    /**
     * Kept in a field so onActivityResult can reach the fragment's webView after it loads.
     */
    Fragment commonWebviewFragment;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // The fragment is looked up through ARouter with the launch extras and a menu label.
        // navigation returns Object, hence the cast.
        commonWebviewFragment = (Fragment) ARouter
                .getInstance().build("/common_page/common_page_webview_fragment")
                .withString("type", type)
                .withString("title", title)
                .withString("id", id)
                .withString("url", url)
                .withString("menu_text", "收货地址")
                .navigation();
        // replace rather than add, so running initData again does not put a second fragment in the
        // container.
        ft.replace(com.fenmevik.component.commonpage.R.id.containerId, commonWebviewFragment);
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the address picked from the address list on to the web page
        if (requestCode == 100 && resultCode == 123 && data != null) {
            // JSON of the address row that GoodsAddressActivity put under the same key.
            String json = data.getStringExtra("data");
            // evaluateJavascript exists only from KitKat, and the instanceof test guards the cast
            // needed to reach webView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && commonWebviewFragment != null && commonWebviewFragment instanceof CommonWebViewFragment) {
                // The JSON is spliced in as a literal argument. For example, {"id":"5"} becomes
                // RE.setAddress({"id":"5"}), so the page receives an object, not a string.
                String message = "javascript:RE.setAddress(" + json + ");";
                ((CommonWebViewFragment) commonWebviewFragment).webView.evaluateJavascript(message, null);
                ToastUtils.showShort(json + "---");
            }
        }
    }

}
