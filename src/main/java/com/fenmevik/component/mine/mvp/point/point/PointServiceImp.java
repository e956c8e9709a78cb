/*
 * Reports a user action to the backend so it can award points, and is registered with ARouter
 * under its route path. init must run before track, because it fetches the Retrofit DataService
 * that track calls. Each track builds a two-key map and posts the request to the main looper, so
 * it starts only after the caller's current main-thread work. It then runs on the io scheduler,
 * and both the result and any failure are discarded.
 */
package com.fenmevik.component.mine.mvp.point.point;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分：上报用户行为，后端按积分规则给当前用户加分
 */
@Route(path = "/mine/PointServiceSetting", name = "积分")
public class PointServiceImp implements PointService {
    private DataService service;

    @Override
    public void init(Context context) {
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void track(PointBehavior behavior, String id) {
        Map<String, Object> map = new HashMap<>();
        // The action value is the enum constant's name.
        map.put("action", behavior.name());
        map.put("id", id);
        // 登录时调用方先上报再保存新会话，所以等调用方这一步做完再发
        new Handler(Looper.getMainLooper()).post(() -> service.doAction(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                }));
    }
}
