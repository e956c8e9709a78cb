/*
 * Shows the points explanation screen: an HTML remark loaded into a WebView and a list of today's
 * points rules. getData sends two separate requests, getPointsRemark and queryMyPointsRuleToday,
 * each run on an IO thread with its result handled on the main thread. Only the rules request
 * drives the LoadingLayout, so the status view follows the list, while the WebView is filled
 * whenever its own response arrives.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.PointsRuleHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

/**
 * 积分说明
 */
@Route(path = "/mine/PointIntroActivity")
public class PointIntroActivity extends BaseActivity {

    @BindView(R2.id.web_view)
    WebView webView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private CommonAdapter<UserTodayPointBean, PointsRuleHolder> adapter;
    private DataService service;
    @BindView(R2.id.statusView)
    LoadingLayout statusView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager()
                .obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_point_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分说明");
        initAdapter();
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry sends both requests again; getData adds the rules to the adapter without
                // clearing it first.
                getData();
            }
        });
        getData();
    }

    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, PointsRuleHolder.class).attach
                (recyclerView);
    }

    void getData() {

        if (NetUtils.isConnected(this)) {
            statusView.showLoading();
            service.getPointsRemark().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {

                @Override
                public void onSuccess(BaseEntity data) {
                    if (data.isSuccess()) {
                        // The payload is cast to String, so this endpoint's data has to be an HTML
                        // string. It is loaded with a null base URL as text/html in utf-8.
                        String content = (String) data.getData();
                        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

                    }
                }

                // A failed remark request leaves the WebView as it is and does not change the
                // status view.
                @Override
                public void onFail(Throwable e) {

                }
            });
            service.queryMyPointsRuleToday().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<LinkedList<UserTodayPointBean>>>() {

                @Override
                public void onSuccess(BaseEntity<LinkedList<UserTodayPointBean>> data) {
                    // A successful result adds the rules and shows the content; an unsuccessful
                    // one shows the error view with retry.
                    if (data.isSuccess()) {
                        LinkedList<UserTodayPointBean> list = data.getData();
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                        statusView.showContent();
                    } else {
                        statusView.showError();
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    statusView.showError();
                }
            });
        } else {
            // When there is no connection, neither request is sent and the error view offers
            // retry.
            statusView.showError();
        }
    }
}
