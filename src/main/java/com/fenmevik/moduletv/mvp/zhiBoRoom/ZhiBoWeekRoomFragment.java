/*
 * Shows one channel's program schedule for a chosen day as a list, with a week strip above it for
 * picking the date. A first visible load, a date tap, a retry or setData all go through
 * requestLivesData, which asks the presenter for that day's programs; the answer comes back in
 * loadLiveData or loadLiveDataError. loadLiveData picks the row to highlight from the program id
 * stored on the parent week fragment, or from the program with status 2 when none is stored,
 * refills the shared mData list and scrolls to that row. Tapping a row, and the first answer after
 * creation or setData, post play parameters on the EventBus under one shared key.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.widget.TvWeekView;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragmentWeek;
import com.fenmevik.moduletv.mvp.liveContent.LiveContentFragmentWeek;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.di.DaggerZhiboRoomComponent;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 直播间列表
 */
@Route(path = "/tv/tv_live_room_fragment_week", name = "直播间")
public class ZhiBoWeekRoomFragment extends BaseLazyLoadFragment<ZhiBoRoomPresenter> implements ZhiBoRoomContract.View {

    @BindView(R2.id.tvweeekviewId)
    TvWeekView tvweeekview;
    @BindView(R2.id.recycleId)
    RecyclerView recyclerView;


    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingLayout;

    /**
     * The adapter and mData are both injected; loadLiveData refills mData in place with clear and
     * addAll, and the click handler indexes mData by adapter position, so the list reference must
     * not be replaced.
     */
    @Inject
    BaseRecyclerAdapter mAdapter;

    @Inject
    List<TvProgram.ProgramBean.ListBean> mData;

    /**
     * An empty value means today: requestLivesData fills it in, and lazyLoadData and setData reset
     * it to "" so every new load starts on the current day.
     */
    private String mCurrentDate;

    /**
     * Set only by setData and sent to the presenter on each request.
     */
    int tabId;
    String mType;
    /**
     * cover is taken from the logo only on the first answer, epg from the latest answer; item
     * clicks copy both into their play parameters.
     */
    private String cover;
    private String epg;

    //是否是fragment首次显示
    private boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_zhibo_room_week;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerZhiboRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        // A retry reloads the same mCurrentDate, so a failed request for another day is repeated
        // for that day.
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                requestLivesData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                TvProgram.ProgramBean.ListBean listBean = mData.get(position);

                PlayParamEntity entity = new PlayParamEntity();
                entity.setTitle(listBean.getProgram_title());
                entity.setDuration(listBean.getDuration());
                entity.setPlay_time(listBean.getPlay_time());
                entity.setStatus(listBean.getProgram_status());
                entity.setCover(cover);
                entity.setEpg(epg);

                // Status 3 ends the click before the parent id, the event or the selection change,
                // so such rows cannot become the playing row.
                if (listBean.getProgram_status() == 3) { //表示未播放
                    ToastUtils.showShort("节目暂未开播");
                    return;
                }

                // The chosen program id is recorded on the week parent (TV or radio); loadLiveData
                // reads it back to decide which row to highlight.
                if (getParentFragment() instanceof LiveContentFragmentWeek) {
                    ((LiveContentFragmentWeek) getParentFragment()).playingTvProgramId = mData.get(position).getProgram_id();
                } else if (getParentFragment() instanceof BroadcastFragmentWeek) {
                    ((BroadcastFragmentWeek) getParentFragment()).playingTvProgramId = mData.get(position).getProgram_id();
                }

                // Same key as the first-load post in loadLiveData, so listeners get channel-level
                // and program-level parameters on one channel.
                EventBus.getDefault().post(entity, "tv/fragment_live_content_playParam");

                // Clears every other row, so exactly one row stays selected after a click.
                int size = mData.size();
                for (int i = 0; i < size; i++) {
                    if (i == position) {
                        mData.get(i).setSelect(true);
                    } else {
                        mData.get(i).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();

            }
        });

        tvweeekview.setOnClickListenner(new TvWeekView.onClickListenner() {
            @Override
            public void onClick(View view, String yyyymmdd) {
                // No loading view is shown here, unlike retry, setData and the first load; the old
                // rows stay visible until the answer arrives.
                mCurrentDate = yyyymmdd;
                requestLivesData();
            }
        });
    }

    @Override
    public void lazyLoadData() {

        // isDataLoaded comes from the base class; once it is set, later visits do not reload, and
        // setData handles reloads instead.
        if (!isDataLoaded) {
            loadingLayout.showLoading();
            mCurrentDate = "";
            requestLivesData();
            tvweeekview.refresh();
        }
    }


    public void requestLivesData() {

        if (StringUtils.isEmpty(mCurrentDate)) {
            mCurrentDate = DateFormatUtils.formatDate(new Date(), "yyyy-MM-dd");
        }
        // The int tab id is turned into a string by concatenation.
        mPresenter.lives("" + tabId, mType, mCurrentDate, 0);
    }

    @Override
    public void loadLiveData(TvProgram zhiBoRoomEntity) {

        // Cleared first so an answer with an empty epg list does not keep the previous channel's
        // value.
        epg = null;
        if (zhiBoRoomEntity.getEpg().size() > 0) {
            epg = zhiBoRoomEntity.getEpg().get(0);
        }

        List<TvProgram.ProgramBean.ListBean> list = zhiBoRoomEntity.getProgram().getList();
        // Example: playingTvProgramId is -1 and rows 0 to 5 have row 3 with status 2, so row 3 is
        // selected and becomes the scroll target. If several rows match, each is marked selected
        // and the last one sets the position.
        int recyleviewMovePosition = 0;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setBodyType(zhiBoRoomEntity.getType());
            if (getParentFragment() instanceof LiveContentFragmentWeek) { //LiveContentFragmentWeek获取父fragment需要判断 LiveContentFragmentWeek 的
                LiveContentFragmentWeek liveContentFragmentWeek = (LiveContentFragmentWeek) getParentFragment();
                if (liveContentFragmentWeek.playingTvProgramId != -1 && list.get(i).getProgram_id() == liveContentFragmentWeek.playingTvProgramId) {
                    list.get(i).setSelect(true);
                    recyleviewMovePosition = i;
                } else if (liveContentFragmentWeek.playingTvProgramId == -1 && list.get(i).getProgram_status() == 2) {
                    list.get(i).setSelect(true);
                    recyleviewMovePosition = i;
                }
            }

            if (getParentFragment() instanceof BroadcastFragmentWeek) {

                BroadcastFragmentWeek broadcastFragmentWeek = (BroadcastFragmentWeek) getParentFragment();

                if (broadcastFragmentWeek.playingTvProgramId != -1 && list.get(i).getProgram_id() == broadcastFragmentWeek.playingTvProgramId) {
                    list.get(i).setSelect(true);
                    recyleviewMovePosition = i;
                } else if (broadcastFragmentWeek.playingTvProgramId== -1 && list.get(i).getProgram_status() == 2) {
                    list.get(i).setSelect(true);
                    recyleviewMovePosition = i;
                }
            }

        }

        // Fires once after creation or after setData, sending the channel name and logo with
        // status 2 and zero duration and play time.
        if (isFirst) {

            isFirst = false;

            PlayParamEntity entity = new PlayParamEntity();
            entity.setTitle(zhiBoRoomEntity.getName());
            entity.setDuration(0);
            entity.setPlay_time(0);
            entity.setStatus(2);
            entity.setCover(zhiBoRoomEntity.getLogo());
            cover = zhiBoRoomEntity.getLogo();
            entity.setEpg(epg);

            EventBus.getDefault().post(entity, "tv/fragment_live_content_playParam");
        }

        // An empty day shows the empty view and leaves mData and the adapter with the earlier
        // rows.
        if (list.size() == 0) {
            loadingLayout.showEmpty();
        } else {
            mData.clear();
            mData.addAll(list);
            loadingLayout.showContent();
            mAdapter.notifyDataSetChanged();


            final int finalRecyleviewMovePosition = recyleviewMovePosition;

            // Position 0 is skipped because the list already starts at the top; the 500 ms delay
            // gives the list time to lay out the new rows before scrolling.
            if (finalRecyleviewMovePosition != 0) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollToPosition(finalRecyleviewMovePosition);
                    }
                }, 500);
            }
        }
    }

    @Override
    public void loadLiveDataError() {
        // The error view's retry button runs requestLivesData again.
        loadingLayout.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Called when the channel or type changes. If data was already loaded, it reloads at once from
     * today; otherwise the pending lazyLoadData will use the new values.
     */
    public void setData(@Nullable int tabId, String type) {
        this.tabId = tabId;
        this.mType = type;
        isFirst = true; //切换类型，重置首次加载标记


        if (isDataLoaded) {
            loadingLayout.showLoading();
            mCurrentDate = "";
            requestLivesData();
            tvweeekview.refresh();
        }
    }
}
