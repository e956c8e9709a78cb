/*
 * Shows the user's cash records in a vertical RecyclerView and loads them page by page from the
 * wallet service. initData sets up the list, its divider and a scroll listener, then requests page
 * 1. Each scroll-state change runs checkNextRequest, which asks getData for the next page once the
 * last visible row nears the end of the loaded rows. The fields nowPage, totalPage,
 * realRequestedSize and loading are shared between these steps and are written on the main thread
 * only, in getData and its observer callbacks.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.wallet.CashScheduleRecyclerAdapter;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletCashScheduleBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 现金明细vc
 */

@Route(path = "/mine/wallet/cash_schedule")
public class WalletCashScheduleActivity extends BaseActivity {


    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.cash_schedule_list)
    RecyclerView cash_schedule_list;

    private CashScheduleRecyclerAdapter cashScheduleRecyclerAdapter;

    private int totalCount;
    private int nowPage;
    /**
     * totalPage starts at 0, so no next page can be requested until the first response has set it;
     * realRequestedSize is the adapter's item count after the latest response.
     */
    private int totalPage;
    private int realRequestedSize;
    /**
     * True from the start of a request until its observer ends; checkNextRequest starts nothing
     * while it is set, which keeps one page request in flight at a time.
     */
    private boolean loading;

    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_cash_schedule;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("现金明细");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cash_schedule_list.setLayoutManager(linearLayoutManager);

        cashScheduleRecyclerAdapter = new CashScheduleRecyclerAdapter();
        cash_schedule_list.setAdapter(cashScheduleRecyclerAdapter);

        // Fires on each scroll state change (drag, settle, idle), not on every scrolled pixel, so
        // the end-of-list check runs a few times per gesture.
        cash_schedule_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                checkNextRequest();
            }
        });

        Paint dividerPaint = new Paint();
        dividerPaint.setColor(Color.parseColor("#F1F1F1"));
        // One dp in pixels is used both as the gap reserved below each row and as the height of
        // the drawn line, so the two stay equal.
        final int dividerHeight = (int) ViewUtil.dip2px(this,1);

        cash_schedule_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves dividerHeight below every row, including the last, so the drawn lines
                // fall into space that no row covers.
                outRect.bottom = dividerHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);

                int childCount = parent.getChildCount();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                // Stops before the last attached child, so no line is drawn under the bottom-most
                // row on screen even though its gap is still reserved.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    int top = child.getBottom();
                    int bottom = top + dividerHeight;
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
            }
        });
        getData(1);
    }

    /**
     * Requests the next page when fewer than 20 loaded rows lie after the last visible one. For
     * example, with 100 rows loaded and row 85 last visible, 100 - 85 = 15 < 20. If page 1 of 3 is
     * current and nothing is loading, nowPage becomes 2 and page 2 is requested.
     */
    private void checkNextRequest() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) cash_schedule_list.getLayoutManager();
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        if (realRequestedSize - lastVisible < 20) {
            if (!loading && nowPage < totalPage) {
                nowPage++;
                getData(nowPage);
            }
        }
    }

    /**
     * nowPage and loading are set before the call, so a scroll event in the meantime sees the
     * request as running.
     */
    private void getData(int pageNum) {
        nowPage = pageNum;
        loading = true;
        Map<String,String> paramsmap = new HashMap<>();
        paramsmap.put("pageNo",nowPage+"");
        paramsmap.put("pageSize","100");
        paramsmap.put("type","0");
        // The map returned by SignUtil.putWalletParams, not the one built above, is what gets
        // sent.
        paramsmap = SignUtil.putWalletParams(paramsmap);

        // Runs the call on an IO thread and retries a failed call up to 3 times, 2 seconds apart,
        // before onFail. Results are delivered on the main thread, and the request is tied to the
        // activity lifecycle.
        service.getWalletCashScheduleData(paramsmap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver<BaseEntity<WalletCashScheduleBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<WalletCashScheduleBean> walletCashScheduleBeanBaseEntity) {
                        loading = false;
                        if (walletCashScheduleBeanBaseEntity.isSuccess()) {
                            // totalPage from the response drives checkNextRequest;
                            // realRequestedSize is read from the adapter after the list is handed
                            // over, so it counts whatever the adapter now holds.
                            totalCount = walletCashScheduleBeanBaseEntity.getData().totalCount;
                            totalPage = walletCashScheduleBeanBaseEntity.getData().totalPage;
                            cashScheduleRecyclerAdapter.setListDTOList(walletCashScheduleBeanBaseEntity.getData().list);
                            realRequestedSize = cashScheduleRecyclerAdapter.getItemCount();
                        }else{
                            // A response the server marks as unsuccessful shows its message and
                            // closes the screen, as a failed call does in onFail.
                            ToastUtils.showLong(walletCashScheduleBeanBaseEntity.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        loading = false;
                        ToastUtils.showLong(e.getMessage());
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // Also reached when the lifecycle binding ends a request at pause, so
                        // paging goes on after resume.
                        loading = false;
                    }
                });
    }
}
