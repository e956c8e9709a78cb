/*
 * Shows the user's point total and today's point rules, with a LoadingLayout that switches between
 * loading, content and error states and offers a retry. setupActivityComponent stores the Retrofit
 * DataService, and initData needs it: initData sets the title, builds the adapter, wires retry,
 * then calls getData. getData fires two independent requests. The total goes straight into a text
 * view, while only the rules reply drives the LoadingLayout state and fills the list. Two click
 * targets open the intro and detail pages through ARouter.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.MyPointsRuleTodayHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

/**
 * 我的积分
 */
@Route(path = "/mine/MyPointActivity")
public class MyPointActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.rv)
    RecyclerView recyclerView;
    @BindView(R2.id.status_view)
    LoadingLayout statusView;
    @BindView(R2.id.my_point)
    AppCompatTextView myPoint;

    private DataService service;
    private CommonAdapter<UserTodayPointBean, MyPointsRuleTodayHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The service is taken from the repository manager of the app component found from the
        // base context. getData dereferences this field, so it must be assigned before getData
        // runs.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_point;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我的积分");
        // The adapter must exist before getData, because the rules reply is added straight into
        // it.
        initAdapter();
        // Retry reruns the whole of getData, so both the total and the rules are requested again.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        getData();
    }

    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // CommonAdapter.create binds each UserTodayPointBean through MyPointsRuleTodayHolder, and
        // attach sets it on the RecyclerView.
        adapter = CommonAdapter.create(this, MyPointsRuleTodayHolder.class)
                .attach(recyclerView);
    }

    /**
     * With no connection the error view is shown and no request is sent. Otherwise the loading
     * view stays up until the today-rules request returns: a successful result calls showContent
     * and a failure calls showError. The two requests run in parallel and may finish in either order.
     */
    void getData() {
        if (NetUtils.isConnected(this)) {
            statusView.showLoading();
        } else {
            statusView.showError();
            return;
        }
        // The total request never touches statusView, and its onFail is empty. Only the rules
        // request below decides whether the user sees loading, content or error.
        service.queryMyPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserPointBean> d) {
                        if (d.isSuccess()) {
                            UserPointBean data = d.getData();
                            // Concatenating with a string turns the value into text for setText.
                            // If the value were an int passed directly, setText(int) would look it
                            // up as a resource id.
                            myPoint.setText("" + data.getIntegration());

                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
        service.queryMyPointsRuleToday()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LinkedList<UserTodayPointBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<UserTodayPointBean>> d) {
                        if (d.isSuccess()) {
                            LinkedList<UserTodayPointBean> data = d.getData();
                            if (data != null && !data.isEmpty()) {
                                // addAll appends to whatever the adapter already holds; nothing
                                // clears it before adding.
                                adapter.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                            // Content is shown for any successful reply, including a null or empty
                            // rule list, in which case the list stays as it was.
                            statusView.showContent();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        statusView.showError();
                    }
                });
    }


    /**
     * One handler serves both views. Annotations use R2 ids, while the comparisons use R ids,
     * because R ids in a library module are not compile-time constants.
     */
    @OnClick({R2.id.point_intro, R2.id.point_detail})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.point_intro) {
            ARouter.getInstance().build("/mine/PointIntroActivity").navigation();
        } else if (id == R.id.point_detail) {
            ARouter.getInstance().build("/mine/PointDetailActivity").navigation();
        }
    }

}
