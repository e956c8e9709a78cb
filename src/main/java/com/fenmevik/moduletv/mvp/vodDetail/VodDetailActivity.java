/*
 * Hosts the on-demand video detail screen: initData reads the routed "id" and "title" extras, puts
 * the title in the toolbar's own TextView, then loads the detail fragment by route into the
 * container and passes the id on as a string. A back press first goes to the shared video player,
 * which can take it (for example to leave fullscreen) and keep the activity open. Pausing the
 * activity releases every video player.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/tv/tv_detail_vod_activity", name = "点播详情")
public class VodDetailActivity extends BaseActivity {

    @Autowired(name = "id")
    int id;

    @Autowired(name = "title")
    String title;

    @BindView(R.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R.id.public_toolbar_menu)
    RelativeLayout share;
    TextView mTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tv_activity_vod_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must run before title and id are read, otherwise they keep their defaults (null and 0)
        // and the fragment would receive "0".
        ARouter.getInstance().inject(this);
        // Cleared before setSupportActionBar so the action bar shows no built-in title next to the
        // custom mTitle view.
        toolbar.setTitle("");
        mTitle = findViewById(R.id.public_toolbar_title);
        mTitle.setText(title);
        setSupportActionBar(toolbar);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is looked up by route path and gets the id as its "id" argument, which it
        // reads through ARouter injection.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_detail_vod_fragment").withString("id", "" + id).navigation();
        //加载点播详情fragment
        fragmentTransaction.replace(R.id.containerId, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button goes through onBackPressed, so the video player gets the first
        // chance to handle it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A true result means the player took the press, so the activity stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs after super.onPause, so no video keeps playing once the screen is left or covered.
        CommonVideoView.releaseAllVideos();
    }
}
