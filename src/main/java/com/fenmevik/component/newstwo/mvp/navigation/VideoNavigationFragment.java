/*
 * Shows a video section as swipeable tabs: a ViewPager fed by an injected adapter and linked to a
 * sliding tab bar, with a loading layout for load, error and retry. Dagger injection supplies the
 * adapter. On lazy load, ARouter fills the type argument, which is passed to the presenter to
 * request navigation data. The contract's loading, error and refreshTabLayout callbacks drive the
 * loading layout and tabs. Page changes and teardown stop or release the JZ video player, and the
 * back key goes to that player before child fragments.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

@Route(path = "/news_two/video_navigation_fragment")
public class VideoNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter> implements
        NewsNavigationContract.View, FragmentBackHandler{

    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.tab_add_tvId)
    TextView addTab;

    @Inject
    NewsNavigationAdapter mAdapter;

    /**
     * Route argument named type; it stays null until ARouter injection runs in lazyLoadData, so it
     * must not be read before then.
     */
    @Autowired( name="type")
    String type;

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;


    public VideoNavigationFragment() {
    }

    @Override
    public void lazyLoadData() {
        // Injection has to come before requestData because the request reads type; requestData is
        // also reused by the retry button.
        ARouter.getInstance().inject(this);
        requestData();
    }

    private void requestData(){
        mPresenter.requestNavigationData(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_video_nav;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject(this) assigns the @Inject fields, including mAdapter, and initData attaches that
        // adapter to the pager, so initData depends on this injection having run.
        DaggerNewsNavigationFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void getStatusViewImg(AdvertTopBean mAdKingKongEntity) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The add-tab button is kept hidden in this video section.
        addTab.setVisibility(View.GONE);
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(v -> {
            requestData();
        });
        viewPager.setAdapter(mAdapter);
        // Keeps up to 10 pages on each side of the current one alive rather than recreating them
        // while swiping.
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // getCurrentJzvd can return null when no player is current; states 1 and 2 trigger
                // a full release, while goOnPlayOnPause is called on every page change.
                JZVideoPlayer jzvd = JZVideoPlayerManager.getCurrentJzvd();
                //currentState当前播放的状态
                if (jzvd != null && (jzvd.currentState == 1 || jzvd.currentState == 2)) {
                    CommonVideoView.releaseAllVideos();
                }
                //视频切换处理
                CommonVideoView.goOnPlayOnPause();
            }
        });
        // The pager must already have its adapter here, since the tab bar builds its tabs from it.
        tabLayout.setViewPager(viewPager);
        AppStatusSettingUtils.setTopStyle(this, -1, AppStatusSettingUtils.StatusPosition.video);
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding the loader switches the loading layout to its content view.
        loadingLayout.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshTabLayout() {
        // Rebuilds the tab bar from the pager adapter's current pages after the tab data changes.
        tabLayout.notifyDataSetChanged();
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        // Returns the child fragment manager, which scopes fragments added through it to this
        // fragment's lifecycle.
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        return getActivity();
    }

    @OnClick({R2.id.tab_add_tvId })
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab_add_tvId) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every JZ video when the fragment is destroyed, so playback does not outlive
        // this screen.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // A true result means the video player consumed the back key, so nothing else sees it.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        // Otherwise child fragments are offered the back press, and this method reports whether
        // one of them consumed it.
        return BackHandlerHelper.handleBackPress(this);
    }
}
