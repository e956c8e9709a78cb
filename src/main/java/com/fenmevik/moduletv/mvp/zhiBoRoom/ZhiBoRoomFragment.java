/*
 * Lists one channel's programs for today and starts playback through event-bus posts. setData
 * stores the channel id and type and requests at once if data has already loaded; otherwise
 * lazyLoadData makes the first request. The presenter answers through loadLiveData or
 * loadLiveDataError. The first answer after each setData posts the channel's PlayParamEntity under
 * playTag(). Each click on a started program posts one for that program and records its id in the
 * parent.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragment;
import com.fenmevik.moduletv.mvp.liveContent.LiveContentFragment;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.di.DaggerZhiboRoomComponent;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 直播间（旧版）：频道当天的节目单，点一条节目发出播放参数（带节目 id）
 */
@Route(path = "/tv/tv_live_room_fragment", name = "直播间")
public class ZhiBoRoomFragment extends BaseLazyLoadFragment<ZhiBoRoomPresenter> implements ZhiBoRoomContract.View {

    @BindView(R2.id.recycleId)
    RecyclerView recyclerView;
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingLayout;

    @Inject
    BaseRecyclerAdapter mAdapter;
    /**
     * The component gives this same list instance to the adapter, so click positions index the
     * rows directly, and filling the list then calling notifyDataSetChanged redraws them.
     */
    @Inject
    List<TvProgram.ProgramBean.ListBean> mData;

    /**
     * tabId and mType stay null until setData runs, and lazyLoadData skips the request while mType
     * is null.
     */
    String tabId;
    String mType;
    /**
     * cover and epg come from the last loaded answer and are copied into every posted
     * PlayParamEntity.
     */
    private String cover;
    private String epg;
    //切换频道后首次加载时发出频道的直播参数
    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_zhibo_room;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerZhiboRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 播放参数发到的事件
     */
    protected String playTag() {
        return "tv/fragment_live_content_playParam";
    }

    /**
     * 父页面记下的正在播放的节目 id，-1 为没有
     */
    private int playingId() {
        // Only these two parent types keep a playing id; any other parent, or none, gives -1.
        if (getParentFragment() instanceof LiveContentFragment) {
            return ((LiveContentFragment) getParentFragment()).playingTvProgramId;
        }
        return getParentFragment() instanceof BroadcastFragment ? ((BroadcastFragment) getParentFragment()).playingTvProgramId : -1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        // Retry shows the spinner and repeats the request with the stored tabId and mType.
        loadingLayout.setOnRetryClickListener(v -> {
            loadingLayout.showLoading();
            requestLivesData();
        });
        mAdapter.setOnItemClickListener(position -> {
            TvProgram.ProgramBean.ListBean listBean = mData.get(position);
            // A status-3 program only shows a toast: nothing is posted and the selection stays as
            // it was.
            if (listBean.getProgram_status() == 3) { //表示未播放
                ToastUtils.showShort("节目暂未开播");
                return;
            }
            // Storing the id in the parent lets a later loadLiveData, through playingId(), select
            // this program again after a reload.
            if (getParentFragment() instanceof LiveContentFragment) {
                ((LiveContentFragment) getParentFragment()).playingTvProgramId = listBean.getProgram_id();
            } else if (getParentFragment() instanceof BroadcastFragment) {
                ((BroadcastFragment) getParentFragment()).playingTvProgramId = listBean.getProgram_id();
            }
            PlayParamEntity entity = new PlayParamEntity();
            entity.setId("" + listBean.getProgram_id());
            entity.setTitle(listBean.getProgram_title());
            entity.setDuration(listBean.getDuration());
            entity.setPlay_time(listBean.getPlay_time());
            entity.setStatus(listBean.getProgram_status());
            entity.setCover(cover);
            entity.setEpg(epg);
            EventBus.getDefault().post(entity, playTag());
            for (TvProgram.ProgramBean.ListBean bean : mData) {
                bean.setSelect(bean == listBean);
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void lazyLoadData() {
        if (mType != null) {
            loadingLayout.showLoading();
            requestLivesData();
        }
    }

    public void requestLivesData() {
        // Always asks for today's schedule in yyyy-MM-dd form and page 0; the presenter disposes
        // any request still running.
        mPresenter.lives(tabId, mType, DateFormatUtils.formatDate(new Date(), "yyyy-MM-dd"), 0);
    }

    public void setData(String tabId, String type) {
        this.tabId = tabId;
        this.mType = type;
        // Reset so that the next answer posts the new channel's play parameters.
        isFirst = true;
        // Before the first load, the values wait for lazyLoadData instead of requesting now.
        if (isDataLoaded) {
            loadingLayout.showLoading();
            requestLivesData();
        }
    }

    @Override
    public void loadLiveData(TvProgram zhiBoRoomEntity) {
        // Only the first EPG entry is kept, and an empty list gives null.
        epg = zhiBoRoomEntity.getEpg().size() > 0 ? zhiBoRoomEntity.getEpg().get(0) : null;
        cover = zhiBoRoomEntity.getLogo();
        List<TvProgram.ProgramBean.ListBean> list = zhiBoRoomEntity.getProgram().getList();
        int playing = playingId();
        for (TvProgram.ProgramBean.ListBean bean : list) {
            bean.setBodyType(zhiBoRoomEntity.getType());
            // A known playing id selects only that program; otherwise every status-2 program is
            // selected. For example, with playing -1 and statuses 1, 2, 3, only the second row is
            // selected; with playing 42, only the row with id 42 is selected, or none if no row
            // has that id.
            bean.setSelect(playing != -1 ? bean.getProgram_id() == playing : bean.getProgram_status() == 2);
        }
        // Runs before the empty check, so even an empty schedule posts the channel's parameters;
        // they carry the channel id and name with a fixed status 2 but no duration or play time.
        if (isFirst) {
            isFirst = false;
            PlayParamEntity entity = new PlayParamEntity();
            entity.setId("" + zhiBoRoomEntity.getId());
            entity.setTitle(zhiBoRoomEntity.getName());
            entity.setStatus(2);
            entity.setCover(cover);
            entity.setEpg(epg);
            EventBus.getDefault().post(entity, playTag());
        }
        // An empty schedule shows the empty view and returns before mData is replaced.
        if (list.size() == 0) {
            loadingLayout.showEmpty();
            return;
        }
        // Replaced in place, so mData stays the same instance the adapter was built with.
        mData.clear();
        mData.addAll(list);
        loadingLayout.showContent();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadLiveDataError() {
        // The error view's retry button, set up in initData, repeats the request.
        loadingLayout.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
