/*
 * Shows who grabbed one red packet and how much each got, with an optional header for the amount
 * the current user received. ARouter injects the amount ("key_str1") and the packet id ("id").
 * initData fills the header and hides the amount block and the withdraw button when no amount was
 * passed. It then sets up the list and starts the request. requestData runs getRedWarList on an io
 * thread and handles the result on the main thread; a successful response sets the packet name and
 * appends entries to the list that the adapter reads. The subscription is kept so onDestroy can
 * cancel it. Back finishes the screen, and withdraw routes to the wallet.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedListInfoData;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/common_page/activity_red_packet_wars")
public class RedPacketWarsDetailActivity extends BaseActivity {
    @BindView(R2.id.red_packet_detail_app)
    TextView appName;
    @BindView(R2.id.red_packet_detail_info)
    TextView redInfo;
    @BindView(R2.id.red_packet_detail_amount_root)
    RelativeLayout amountRoot;
    @BindView(R2.id.red_packet_detail_amount)
    TextView amountTv;
    @BindView(R2.id.red_packet_detail_withdraw)
    TextView withDraw;
    @BindView(R2.id.red_packet_detail_rv)
    RecyclerView detailListRecyclerView;

    /**
     * Received amount as text; when it is null or empty, the amount row and the withdraw button
     * are hidden.
     */
    @Autowired(name = "key_str1")
    String amount;

    /**
     * Passed unchanged to getRedWarList.
     */
    @Autowired(name = "id")
    String redId;

    private CommonPageService service;
    /**
     * The adapter is built around this same list object, so new entries are added to it in place
     * and the adapter is only notified.
     */
    private List<RobRedListInfoData.ListDTO> list = new ArrayList<>();
    private BaseRecyclerAdapter baseRecyclerAdapter;
    private Disposable requestDisposable;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The service and the injected extras both have to be ready before initData reads amount
        // and calls requestData.
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonPageService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_redpacket_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        appName.setText(getResources().getString(R.string.global_app_name)+"的红包");
        // The amount is shown exactly as received, with no formatting or unit.
        if (!TextUtils.isEmpty(amount)){
            amountTv.setText(""+amount);
        }else {
            amountRoot.setVisibility(View.GONE);
            withDraw.setVisibility(View.GONE);
        }
        // initRecyclerView has to run first, because onSuccess calls notifyDataSetChanged on
        // baseRecyclerAdapter.
        initRecyclerView();
        requestData();
    }

    private void requestData() {
        service.getRedWarList(redId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        requestDisposable = disposable;
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<RobRedListInfoData>>() {
                    @Override
                    public void onSuccess(BaseEntity<RobRedListInfoData> robRedListInfoData) {
                        // If the response is not a success, nothing on screen changes; a null or
                        // empty list updates only the name and skips the adapter notify.
                        if (robRedListInfoData.isSuccess()){
                            redInfo.setText(robRedListInfoData.getData().name);
                            if (robRedListInfoData.getData().list != null && !robRedListInfoData.getData().list.isEmpty()){
                                list.addAll(robRedListInfoData.getData().list);
                                baseRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing only an active subscription keeps the success callback from touching views
        // after the activity is destroyed.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        detailListRecyclerView.setLayoutManager(linearLayoutManager);
        // Each row uses the item layout and is bound by RedPacketDetailRecyclerViewHoler.
        baseRecyclerAdapter = new BaseRecyclerAdapter<RobRedListInfoData.ListDTO>(list, R.layout.commonpage_activity_red_detail_rv_item) {
            @Override
            public BaseViewHolder<RobRedListInfoData.ListDTO> createHolder(View v, int viewType, int position) {
                return new RedPacketDetailRecyclerViewHoler(v);
            }
        };
        detailListRecyclerView.setAdapter(baseRecyclerAdapter);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#F7FAFC"));
        // One dip converted to pixels by ViewUtil and cast to int; it is used for both the
        // reserved gap and the painted strip.
        final int dividerHeight = (int) ViewUtil.dip2px(this, 1);
        detailListRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row reserves this gap below it, the last one included; onDraw paints only
                // the gaps between rows.
                outRect.bottom = dividerHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // getChildCount counts only the attached child views, not adapter items. With 4
                // children on screen, i runs from 0 to 2 and paints 3 strips, so the last visible
                // child's gap stays unpainted.
                int itemCount = parent.getChildCount();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                //最后一个不画线
                for (int i = 0; i < itemCount - 1; i++) {
                    View view = parent.getChildAt(i);
                    // The strip starts at the child's bottom edge and is exactly as tall as the
                    // offset set in getItemOffsets, so it fills that gap between left and right
                    // padding.
                    float top = view.getBottom();
                    float bottom = view.getBottom() + dividerHeight;
                    c.drawRect(left, top, right, bottom, paint);
                }

            }
        });
    }

    @OnClick({R2.id.red_packet_ac_back,R2.id.red_packet_detail_withdraw})
    public void onViewClick(View view){
        int id = view.getId();
        if(id == R.id.red_packet_ac_back){
            finish();
        }else if(id == R.id.red_packet_detail_withdraw){
            ARouter.getInstance().build("/mine/wallet")
                    .withString("title", "钱包")
                    .navigation();
        }
    }

    /**
     * An inner, non-static class, so it can use RedPacketWarsDetailActivity.this for the dip2px
     * conversions.
     */
    class RedPacketDetailRecyclerViewHoler extends BaseViewHolder<RobRedListInfoData.ListDTO>{

        @BindView(R2.id.red_detail_rv_item_avatar)
        ImageView avatar;
        @BindView(R2.id.red_detail_rv_item_name)
        TextView name;
        @BindView(R2.id.red_detail_rv_item_amount)
        TextView amount;
        @BindView(R2.id.red_detail_rv_item_time)
        TextView time;

        public RedPacketDetailRecyclerViewHoler(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RobRedListInfoData.ListDTO listDTO, int position) {
            // Empty fields are set to "" instead of being skipped, because holders are reused and
            // would otherwise keep the previous row's text.
            if (!TextUtils.isEmpty(listDTO.userName)){
                name.setText(listDTO.userName);
            }else {
                name.setText("");
            }
            if (!TextUtils.isEmpty(listDTO.amount)){
                amount.setText(listDTO.amount+"元");
            }else {
                amount.setText("");
            }
            // An avatar URL loads with 3dp rounded corners; without one, the loading drawable is
            // shown with the same corners, which also replaces any image left in a reused holder.
            if ((!TextUtils.isEmpty(listDTO.avatar))) {
                EasyGlide.loadRoundCornerImage(mContext,listDTO.avatar,(int)ViewUtil.dip2px(RedPacketWarsDetailActivity.this,3),0,avatar);
            }else {
                Glide.with(mContext).load(R.drawable.loading)
                        .apply(new RequestOptions()
                                .transform(new RoundedCorners((int)ViewUtil.dip2px(RedPacketWarsDetailActivity.this,3))))
                        .into(avatar);
            }
            // time is in seconds; multiplying by 1000L gives milliseconds in long arithmetic, so
            // 90 becomes 90000 ms, and the format shows month-day hour:minute with no year.
            Date date = new Date(listDTO.time*1000L);
            time.setText(DateFormatUtils.formatDate(date,"MM-dd HH:mm"));
        }
    }

}
