/*
 * Reports a view of a news item to the server, as an ARouter service. init gets CommonPageService
 * from the app component, and linkViews sends the id on an IO thread and ignores both success and
 * failure. init must run before linkViews, since service is null until then.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * 浏览量统计
 */
@Route(path = "/common_page/service/news_views", name = "浏览量")
public class LinkNewsViewsImpl implements LinkNewsViews {
    private CommonPageService service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void linkViews(String id) {
        // No observeOn is needed, because neither callback touches the UI.
        service.linkViews(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
