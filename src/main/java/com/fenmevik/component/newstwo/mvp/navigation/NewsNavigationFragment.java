/*
 * Shows news channels as a tab strip over a ViewPager and lets the user reorder or pick channels
 * in a dialog. On the first lazy load it injects the "type" argument, asks the presenter for
 * navigation data and the layout template, and styles the tabs. Once the presenter has refilled
 * the channel lists it calls refreshTabLayout, which picks the page to show. The add button opens
 * the channel dialog with the two lists. The dialog's results come back on EventBus tags:
 * updateChannel stores the event and uploads the new order, the presenter reloads on success, and
 * refreshTabLayout then uses the stored event. Back presses go to the video player first.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.SortBean;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/news_two/news_navigation_fragment")
public class NewsNavigationFragment
        extends BaseLazyLoadFragment<NewsNavigationPresenter>
        implements NewsNavigationContract.View, FragmentBackHandler {

    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.tab_add_tvId)
    TextView tabAdd;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.tab_container)
    LinearLayout tabContainer;

    /**
     * Filled by ARouter.inject in lazyLoadData and passed unchanged to requestNavigationData, so
     * it is only read after that injection.
     */
    @Autowired(name = "type")
    String type;         //导航数据请求类型
    @Inject
    NewsNavigationAdapter mAdapter;
    /**
     * Channels not shown as tabs; it feeds the dialog's unselected list, and requestSort uses it
     * to find channels that have just been deselected.
     */
    @Inject
    List<MenuEntity.OtherBean> mUnSelectData;
    /**
     * Channels shown as tabs, in page order; setViewpagerPosition treats index i here as pager
     * page i.
     */
    @Inject
    List<MenuEntity.SubBean> mSelectData;

    /**
     * Together with mSelectedIndex, this tracks the page by id and by position; only
     * setViewpagerPosition and the fallback in refreshTabLayout update them, and swiping does not.
     */
    private String mSelectedChannelId;
    private int mSelectedIndex = 0;
    /**
     * Holds the last dialog result; once set it is never cleared, so every later refreshTabLayout
     * applies its selection logic again.
     */
    private NewChannelEvent newChannelEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_nav;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsNavigationFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        // Retry runs both requests again, exactly as the first load does.
        loadingLayout.setOnRetryClickListener(v ->
                requestData());
        viewPager.setAdapter(mAdapter);
        // Keeps up to ten pages on each side of the current one alive, so switching channels does
        // not rebuild their pages.
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // When the current player is in state 1 or 2, all videos are released;
                // goOnPlayOnPause is called on every page change either way.
                if (JZVideoPlayerManager.getCurrentJzvd() != null
                        && (JZVideoPlayerManager.getCurrentJzvd().currentState == 1
                        || JZVideoPlayerManager.getCurrentJzvd().currentState == 2)) {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });
        // Called after setAdapter because the tab strip takes its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);

        AppStatusSettingUtils.setTopStyle(this, Color.WHITE, AppStatusSettingUtils.StatusPosition.home);
        UISettingStyleUtils.setMiddleStyle(tabAdd, tabLayout, "NewsNavigationFragment");
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }

    @Override
    public void lazyLoadData() {
        // This must run before requestData, because requestData reads type.
        ARouter.getInstance().inject(this);     //进入还是做个ARouter依赖注入
        requestData();

        // Tab styling comes from config entry 0, which appTemplate stores; when that entry is
        // null, the app's default colour resources are used instead.
        LayoutConfigEntity2.TabBean tab = ViewStyleUtil.getTab(0);
        if (tab != null) {
            // Color.parseColor throws on a malformed string, and the empty catch swallows it, so
            // settings applied before the bad value remain: a valid select colour followed by a
            // bad unselect colour keeps the select colour.
            try {
                if (!TextUtils.isEmpty(tab.getSelect_color())) {
                    tabLayout.setTextSelectColor(Color.parseColor(tab.getSelect_color()));
                    tabLayout.setIndicatorColor(Color.parseColor(tab.getSelect_color()));
                }
                if (!TextUtils.isEmpty(tab.getUnSelect_color())) {
                    tabLayout.setTextUnselectColor(Color.parseColor(tab.getUnSelect_color()));
                }
                if (tab.getTextSize() > 0) {
                    tabLayout.setTextsize(tab.getTextSize());
                }
                if (!TextUtils.isEmpty(tab.getBgColor())) {
                    tabContainer.setBackgroundColor(Color.parseColor(tab.getBgColor()));
                }
            } catch (Exception e) {
            }
        } else {
            tabLayout.setTextSelectColor(mContext.getResources().getColor(R.color.public_global_color));
            tabLayout.setTextUnselectColor(mContext.getResources().getColor(R.color.public_txt_gray));
            tabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.public_global_color));
        }
        uiCustom();
    }

    private void uiCustom() {
    }

    /**
     * Shared by the first lazy load and the loading layout's retry button.
     */
    private void requestData() {
        mPresenter.requestNavigationData(type);
        mPresenter.appTemplate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called by the presenter after the channel lists have been refilled and the adapter notified,
     * so the tabs are rebuilt first and only then is a page chosen.
     */
    @Override
    public void refreshTabLayout() {
        tabLayout.notifyDataSetChanged();

        // Without a dialog result there is no selection to restore, so the pager stays where it
        // is.
        if (newChannelEvent == null) return;

        List<String> selectIds = new ArrayList<>();
        for (Channel c : newChannelEvent.selectedDatas) {
            selectIds.add(c.getChannelId());
        }
        // If the dialog reported a first-added channel, its page wins; otherwise the previously
        // selected channel is kept if it is still selected.
        if (TextUtils.isEmpty(newChannelEvent.firstAddChannelId)) {
            // The old channel was removed, so the pager stays on the old index and adopts
            // whichever channel now sits there. For example, with tabs A, B, C and C selected at
            // index 2, removing C leaves A, B; get(2) then throws, the exception is swallowed, and
            // the page is left unchanged.
            if (!selectIds.contains(mSelectedChannelId)) {
                try {
                    mSelectedChannelId = mSelectData.get(mSelectedIndex).getId();
                    viewPager.setCurrentItem(mSelectedIndex, false);
                } catch (Exception ignored) {
                }
            } else {
                // Looking the channel up by id finds its new index even if reordering moved it.
                setViewpagerPosition(mSelectedChannelId);
            }
        } else {
            setViewpagerPosition(newChannelEvent.firstAddChannelId);
        }

    }

    @Override
    public void getStatusViewImg(AdvertTopBean data) {
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @OnClick(R2.id.tab_add_tvId)
    public void onClick(View view) {
        if (view.getId() == R.id.tab_add_tvId) {
            showTabDialog();
        }
    }

    private void showTabDialog() {
        // Nothing opens until at least one selected channel has loaded.
        if (mPresenter == null || mSelectData == null || mSelectData.size() == 0) return;

        ArrayList<Channel> dataSelected = new ArrayList<>();
        ArrayList<Channel> dataUnSelected = new ArrayList<>();
        // Both lists are converted to Channel objects that carry id, name and sort value, flagged
        // selected or unselected, in their current order.
        for (MenuEntity.SubBean m : mSelectData) {
            Channel channel = new Channel();
            channel.setChannelId(m.getId());
            channel.setChannelName(m.getName());
            channel.setChannelSortId(m.getSort());
            channel.setChannelSelect(true);
            dataSelected.add(channel);
        }
        for (MenuEntity.OtherBean m : mUnSelectData) {
            Channel channel = new Channel();
            channel.setChannelId(m.getId());
            channel.setChannelName(m.getName());
            channel.setChannelSortId(m.getSort());
            channel.setChannelSelect(false);
            dataUnSelected.add(channel);
        }
        // The dialog is resolved by route path, and the cast requires that route to produce a
        // DialogFragment.
        DialogFragment dialogFragment =
                (DialogFragment) ARouter.getInstance()
                        .build("/common_page/common_page_channel_dialog_fragment")
                        .withParcelableArrayList("dataSelected", dataSelected)
                        .withParcelableArrayList("dataUnSelected", dataUnSelected)
                        .navigation();
        dialogFragment.show(getChildFragmentManager(), "TAB_DIALOG");
    }

    /**
     * The dialog posts a channel id here to jump straight to that channel's page.
     */
    @Subscriber(tag = "commonpage/haved_verpager_page_pass_channel_id")
    private void selectChannelEvent(String id) {
        setViewpagerPosition(id);
    }

    /**
     * Receives the dialog's final selected and unselected lists; the event is kept for the
     * refreshTabLayout that follows the reload triggered by the sort upload.
     */
    @Subscriber(tag = "commonpage/haved_verpager_page_pass_all_data")
    private void updateChannel(NewChannelEvent event) {
        if (event == null) {
            return;
        }
        newChannelEvent = event;
        if (event.selectedDatas != null) {
            requestSort(event);
        }
    }

    //切换到指定频道所在页
    private void setViewpagerPosition(String id) {
        // If no channel matches the id, mSelectedIndex keeps its old value, and the pager is moved
        // back to that stored index.
        if (mSelectData == null || StringUtils.isEmpty(id)) return;
        for (int i = 0; i < mSelectData.size(); i++) {
            if (TextUtils.equals(mSelectData.get(i).getId(), id)) {
                mSelectedChannelId = mSelectData.get(i).getId();
                mSelectedIndex = i;
                break;
            }
        }
        // The jump is delayed 100 ms, and viewPager is checked because unbind may have set it to
        // null before the callback runs.
        viewPager.postDelayed(() -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(mSelectedIndex, false);
            }
        }, 100);
    }

    /**
     * 在选择界面 关闭时候调用 排序后服务器
     *
     * @param event
     */
    private void requestSort(NewChannelEvent event) {
        // The selected channels' existing sort values are reused as slots: they are sorted
        // ascending and handed out in the new order. For example, new order [B(5), A(2)] gives
        // sortIds [2, 5], so B gets 2 and A gets 5.
        List<Integer> sortIds = new ArrayList<>();
        for (Channel channel : event.selectedDatas) {
            sortIds.add(channel.getChannelSortId());
        }
        Collections.sort(sortIds);
        List<SortBean> data = new ArrayList<>();
        // This index-by-index pairing relies on sortIds having one entry per selected channel,
        // which the loop above guarantees.
        for (int i = 0; i < event.selectedDatas.size(); i++) {
            SortBean temp = new SortBean();
            temp.setId(event.selectedDatas.get(i).getChannelId());
            temp.setSort(sortIds.get(i));
            data.add(temp);
        }
        List<String> otherIds = new ArrayList<>();

        // Collects the unselected channel ids not already in mUnSelectData, meaning the channels
        // moved out of the tabs in this dialog session.
        for (Channel channel : event.unSelectedDatas) {
            boolean isExit = false;
            for (MenuEntity.OtherBean other : mUnSelectData) {
                if (channel.getChannelId().equals(other.getId())) {
                    isExit = true;
                    break;
                }
            }
            if (!isExit) {
                otherIds.add(channel.getChannelId());
            }
        }

        // Both lists are sent as JSON strings; if the server reports success, the presenter shows
        // loading and reloads the navigation data.
        mPresenter.sort(new Gson().toJson(data), new Gson().toJson(otherIds));
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();      //jz 在首页播放 回退到页面销毁主activity 但是视频还是在播放
    }

    @Override
    public boolean onBackPressed() {
        // The player gets the back press first, then the child fragments; this returns true when
        // either consumed it.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return BackHandlerHelper.handleBackPress(this);
    }
}
