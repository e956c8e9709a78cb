/*
 * Shows the About Us screen: a fixed toolbar title, the app version from AppUtil, and a site
 * introduction fetched from the server in initData. The request runs on an IO thread and its
 * result is applied on the main thread. The service it uses is set in setupActivityComponent.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 关于我们：站点介绍和版本
 */
@Route(path = "/mine/about_us_activity")
public class AboutUsActivity extends BaseActivity {
    /**
     * Retrofit service taken from the app-wide repository manager in setupActivityComponent.
     */
    private DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("关于我们");
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + AppUtil.getVersionName());
        TextView content = findViewById(R.id.about_us_content);
        // Runs on every initData call, so each new instance of the screen requests the
        // introduction again.
        service.aboutUs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<News>>() {
                    @Override
                    public void onSuccess(BaseEntity<News> entity) {
                        // If the response fails, has no data, or the request errors, the
                        // introduction view keeps the text from its layout.
                        if (entity.isSuccess() && entity.getData() != null) {
                            content.setText(entity.getData().getIntro());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
