/*
 * Shows the user agreement as a bundled HTML page in a web view, under a toolbar whose title comes
 * from a separate text view and whose home button acts as back.
 */
package com.fenmevik.component.mine.mvp.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.widget.webview.MineBaseWebView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/user_agreement_activity")
public class UserAgreementActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.webview)
    MineBaseWebView mWebView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_user_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clearing the toolbar's own title leaves only the custom title view visible. Setting the
        // toolbar as the support action bar sends its home item to onOptionsItemSelected.
        toolbar.setTitle("");
        tvTitle.setText("用户协议");
        setSupportActionBar(toolbar);
        mWebView.loadUrl("file:///android_asset/sy_agreement.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item goes back, and the superclass still handles the item and supplies the
        // result.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
