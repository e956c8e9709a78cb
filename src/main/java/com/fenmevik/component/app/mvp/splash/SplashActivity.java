/*
 * Splash screen that starts three independent network requests: it registers the device for a
 * client hash id, fetches UI settings and fetches the advert list. Only the advert request leads
 * on to navigation. When it succeeds or fails, the main activity is opened with the launch
 * intent's extras and any advert list, and onPause then finishes the splash. The skip layout opens
 * the main activity at once.
 */
package com.fenmevik.component.app.mvp.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarUtil;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.shixian.kaihua.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/app/splash_activity")
public class SplashActivity extends BaseActivity {

    @BindView(R.id.default_pic_logo)
    ImageView defaultPicLogo;
    @BindView(R.id.ad_pic)
    ImageView adPic;
    @BindView(R.id.jump_ad_layout_tx)
    TextView jumpAdLayoutTx;
    @BindView(R.id.time_count)
    TextView timeCount;
    @BindView(R.id.jump_ad_layout)
    LinearLayout jumpAdLayout;
    @BindView(R.id.guide_lay)
    FrameLayout guideLay;

    DataService service;
    /**
     * Set only by the advert reply and read by startMainActivity, so a skip before the reply
     * passes null.
     */
    private ArrayList<Advert> mList;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // All three requests in initData use this service, so it has to be set before they run.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this, true);
        // The requests are started in this order, but none waits for another, so their replies can
        // arrive in any order.
        getHashId();
        requestUIData();
        loadSplashView();
    }

    private void requestUIData() {
        service.advertTop()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<BaseEntity<List<UIBean>>>() {
                @Override
                public void onSuccess(BaseEntity<List<UIBean>> baseEntity) {


                    // The settings are taken from the second entry, which needs at least two
                    // entries. For example, a successful reply with one entry still stores a
                    // default UIBean, and a failed call stores nothing.
                    if (baseEntity != null && baseEntity.getData() != null && baseEntity.isSuccess() && baseEntity.getData().size() > 1) {
                        UISettingUtils.saveData(baseEntity.getData().get(1));
                    } else {
                        UISettingUtils.saveData(new UIBean());
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }
            });

    }

    private void getHashId() {
        Map<String, String> signatureMap = AppUtil.getDeviceSignatureMap(this);
        // The push client id is added to the device signature map so it is sent with the
        // registration.
        signatureMap.put("push_client",
                PushManager.getInstance().getClientid(this));
        service.getHashId(signatureMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClientEntity>() {
                    @Override
                    public void onSuccess(ClientEntity clientEntity) {
                        // Only code 200 stores the hash id as the client id. Any other code, or a
                        // failure, leaves the stored value as it was.
                        if (clientEntity != null && clientEntity.getCode() == 200) {
                            UserConfigUtil.setClientId(clientEntity.getData().getHash_id());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }


    private void loadSplashView() {
        service.advert()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver<BaseEntity<ArrayList<Advert>>>() {
                    @Override
                    public void onSuccess(BaseEntity<ArrayList<Advert>> response) {
                        // mList stays null unless the reply succeeds with a non-empty list.
                        // Navigation happens on every path, failure included, so the splash never
                        // waits beyond this request. A reply after the splash is gone (skipped, or
                        // left) is dropped with it.
                        if (response.isSuccess()) {
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                mList = response.getData();
                            }
                        }
                        startMainActivity();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        startMainActivity();
                    }
                });
    }

    /**
     * Rebuilds the route from the launching intent each time it is called, so the skip button and
     * the advert reply each start their own navigation.
     */
    private void startMainActivity() {
        Intent intent = getIntent();
        // Missing extras fall back here: id becomes -1. The string extras become "null" through
        // the concatenation below, so an intent with no type sends "null".
        int id = intent.getIntExtra("id", -1);
        String type = intent.getStringExtra("type");
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");

        // CLEAR_TOP with NEW_TASK opens main in a task, and the whole original extras bundle is
        // also forwarded under PUSH_KEY for push handling.
        ARouter.getInstance()
                .build("/app/main_activity")
                .withString("id", "" + id)
                .withString("type", "" + type)
                .withString("url", "" + url)
                .withString("title", "" + title)
                .withParcelableArrayList("advertList", mList)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out)
                .withBundle("PUSH_KEY", getIntent().getExtras())
                .navigation();

    }

    /**
     * Finishing on pause removes the splash once the main activity covers it, so Back does not
     * return here. It also ends the splash if the user leaves the app during the request.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Skipping does not wait for the advert reply, so the advert list is handed over only if the
     * reply has already arrived.
     */
    @OnClick(R.id.jump_ad_layout)
    public void onViewClicked() {
        startMainActivity();
    }
}
