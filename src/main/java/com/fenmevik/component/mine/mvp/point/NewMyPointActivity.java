/*
 * Shows the user's point total and today's point rules, and adds a toolbar menu entry for the
 * points explanation, a detail page and a points shop. setupActivityComponent first runs ARouter
 * injection, then stores the Retrofit DataService; initData relies on both. initData labels and
 * shows the toolbar menu, builds the adapter, wires retry and calls getData. getData runs two
 * independent requests, and only the rules reply changes the LoadingLayout. goShop builds a web
 * address that carries the session id, then opens it through a route with a url and title.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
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
@Route(path = "/mine/NewMyPointActivity")
public class NewMyPointActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.rv)
    RecyclerView recyclerView;
    @BindView(R2.id.status_view)
    LoadingLayout statusView;
    @BindView(R2.id.my_point)
    AppCompatTextView myPoint;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView introTextView;
    @BindView(R2.id.public_toolbar_menu)
    ViewGroup menuViewGroup;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    private DataService service;
    private CommonAdapter<UserTodayPointBean, MyPointsRuleTodayHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ARouter.inject fills the @Autowired field by its route path. It runs here so the field
        // is set before initData.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_new_activity_my_point;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我的积分");
        // The shared toolbar menu view is reused as a text entry. Its background is removed, it
        // gets the explanation label, and its group is made visible; clicks on that group reach
        // onViewClicked.
        introTextView.setBackground(null);
        introTextView.setText("积分说明");
        menuViewGroup.setVisibility(View.VISIBLE);


        initAdapter();
        // Retry reruns the whole of getData, so both the total and the rules are requested again.
        statusView.setOnRetryClickListener(v -> {
            getData();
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
     * With no connection, the error view is shown and nothing is requested. Otherwise loading is
     * shown, and the two requests below run in parallel and may finish in either order.
     */
    void getData() {
        if (NetUtils.isConnected(this)) {
            statusView.showLoading();
        } else {
            statusView.showError();
            return;
        }
        // The total request never touches statusView, and its onFail is empty. A failed total
        // leaves the text as it was.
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

                        // showContent runs before isSuccess is checked. A reply with isSuccess
                        // false still removes the loading view, leaving the list unchanged.
                        statusView.showContent();

                        if (d.isSuccess()) {
                            LinkedList<UserTodayPointBean> data = d.getData();
                            // Only null is filtered. An empty list adds nothing but still triggers
                            // notifyDataSetChanged, and addAll appends to any items already
                            // present.
                            if (data != null) {
                                adapter.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        statusView.showError();
                    }
                });
    }


    /**
     * Three click targets share this handler. Annotations use R2 ids, while the comparisons use R
     * ids, because R ids in a library module are not compile-time constants.
     */
    @OnClick({R2.id.public_toolbar_menu, R2.id.point_detail, R2.id.rl_point_shop})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.public_toolbar_menu) {

            ARouter.getInstance().build("/mine/PointIntroActivity").navigation();
        } else if (id == R.id.point_detail) {
            ARouter.getInstance().build("/mine/NewPointDetailActivity").navigation();
        } else if (id == R.id.rl_point_shop) {
            goShop();
        }
    }

    @LoginCheck
    private void goShop() {
        // The session id, or the word "logout", is appended to the end of this base address.
        String url = "https://points.example/jfsc#/?sessionId=";
        if (UserInfoContainer.isIsLogin()) {
            // When logged in, the session id from the user container is used if it is not empty;
            // otherwise the one stored by UserConfigUtil is used. For example, an empty container
            // id with a stored id "s1" ends the address in "s1".
            url += StringUtils.isNotEmpty(UserInfoContainer.getPeople().getSession_id()) ?
                    UserInfoContainer.getPeople().getSession_id()
                    : UserConfigUtil.getSessionId();
        } else {
            url += "logout";
        }
        // The shop page opens through this route, which receives the built address as "url" and
        // the shop name as "title".
        ARouter.getInstance().build(
                "/mine/MyOrderActivity")
                .withString("url", url)
                .withString("title", "积分商城")
                .navigation();
    }


}
