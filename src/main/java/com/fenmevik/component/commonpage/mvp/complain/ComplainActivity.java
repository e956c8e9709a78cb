/*
 * Lets the user pick report reasons from a list fetched from the server and submit them for the
 * item named by the routed id. initData injects the id, requests the reason list, sets the title
 * and builds a two-column grid adapter, and the list response later fills that adapter. Each bound
 * item's checked state is written back into its ComplainBean. The submit click collects the ids of
 * the checked beans, serializes them as a JSON array and posts them with the trimmed contact text.
 * The page closes on back or after a successful submit.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainBean;
import com.fenmevik.component.commonpage.mvp.complain.holder.ComplainItemHolder;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Reached through the router at this path; the caller passes an int extra named id, which initData
 * injects into the id field.
 */
@Route(path = "/common_page/complain_activity", name = "投诉页面")
public class ComplainActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.rv_problem)
    RecyclerView rvProblem;
    @BindView(R2.id.et_contact)
    AppCompatEditText etContact;
    @BindView(R2.id.tv_submit_feedback)
    AppCompatTextView tvSubmitFeedback;

    /**
     * Reused buffer of selected reason ids. It is cleared at the start of every submit, so a
     * second tap sends only what is checked at that moment.
     */
    private ArrayList<Integer> checkIds = new ArrayList<>();
    /**
     * Set in setupActivityComponent and used by both the list request and the submit request.
     */
    private CommonPageService service;
    private CommonAdapter<ComplainBean, ComplainItemHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Taken from the app component reached through the base context. getData, called from
        // initData, dereferences it, so this must have run first.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager()
                .obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_complain;
    }

    /**
     * Id of the reported item, sent as the first argument of addReport.
     */
    @Autowired(name = "id")
    int id;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills id from the launch extras before anything else runs, so the field is set before
        // any submit.
        ARouter.getInstance().inject(this);
        // The request is issued before initAdapter creates the adapter. Its result is delivered
        // through the main-thread scheduler, so it runs only after initData has returned and the
        // adapter exists.
        getData();
        publicToolbarTitle.setText("我要投诉");
        initAdapter();
    }

    private void getData() {
        // With no connection no request is made and the grid stays empty; nothing in this class
        // retries later.
        if (!NetUtils.isConnected(Utils.getApp())) {
            return;
        }
        service.reportList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LinkedList<ComplainBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<ComplainBean>> baseEntity) {
                        // A reply flagged unsuccessful leaves the grid unchanged.
                        if(!baseEntity.isSuccess()) {
                            return;
                        }
                        LinkedList<ComplainBean> data = baseEntity.getData();
                        // Items are appended to what the adapter already holds, then the whole
                        // grid is redrawn.
                        adapter.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    // Failures are ignored, leaving the grid empty.
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    void initAdapter() {
        // Lays the reasons out two per row.
        rvProblem.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = CommonAdapter.create(this, ComplainItemHolder.class)
                .attach(rvProblem)
                .setOnBindListener(new CommonAdapter.OnBindListener<ComplainBean, ComplainItemHolder>() {
                    @Override
                    public void onBind(int position, ComplainBean complainBean, ComplainItemHolder holder) {
                        // A new listener is set on every bind, replacing the one left from the
                        // item this holder showed before. Toggles therefore always update the bean
                        // bound at this position.
                        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                complainBean.setChecked(isChecked);
                            }
                        });
                    }
                });
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.tv_submit_feedback})
    public void onViewClicked(View view) {
        // Both bound views route their clicks here, and the view id decides which branch runs.
        if(view.getId() == R.id.public_toolbar_back) {
            finish();
        } else if(view.getId() == R.id.tv_submit_feedback) {
            List<ComplainBean> data = adapter.getData();
            // Without data there is nothing to submit, and the click does nothing.
            if(data == null)return;
            checkIds.clear();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                // Selection is read from the beans, not from the views, so items scrolled off
                // screen still count. For beans with ids 3, 7 and 9 where only 7 and 9 are
                // checked, checkIds becomes [7, 9].
                if(data.get(i).isChecked()) {
                    checkIds.add(data.get(i).getId());
                }
            }
            // Gson writes the list as a JSON array string, such as "[7,9]", or "[]" when nothing
            // is checked. The request is sent in that case too.
            String reports = new Gson().toJson(checkIds);
            // Sends the routed id, the JSON string and the contact text with surrounding
            // whitespace trimmed.
            service.addReport(id, reports, etContact.getText().toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            // Only a success reply shows the thanks toast and closes the page.
                            // Otherwise the page stays open with the selections intact.
                            if(baseEntity.isSuccess()) {
                                ToastUtils.showShort("谢谢您的反馈");
                                finish();
                            }
                        }

                        // Failures are ignored, so the page stays open for another attempt.
                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        }
    }
}
