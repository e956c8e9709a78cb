/*
 * Wraps the network calls tied to the user session: two methods exchange the stored session id for
 * a token through DataService and save it in UserConfigUtil, and one logs out through an observer
 * the caller supplies. Every request runs on the io scheduler and delivers its result on the
 * Android main thread. The token methods announce success by posting an event under the tag
 * "mine/mine_token2_get_success".
 */
package com.fenmevik.component.mine.base.model;

import android.content.Context;
import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.res.AppConfig;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

public class RefreshModel {
    /**
     * Held weakly and read only in the constructor, where the caller's own reference keeps it
     * alive.
     */
    private WeakReference<Context> mContext;
    DataService service;
    /**
     * Read once when the object is created, so a later environment change does not reach an
     * existing model.
     */
    private String serviceUrl = AppConfig.getEnvironmentEntity().getPublicInteractiveUrl();

    public RefreshModel(Context context) {
        mContext = new WeakReference<>(context);
        service = ArmsUtils.obtainAppComponentFromContext(mContext.get())
                .repositoryManager()
                .obtainRetrofitService(DataService.class);
    }

    public void getTokenBySessionId(){
        String sessionId = UserConfigUtil.getSessionId();
        // Without a session id no request is sent; the user sees a toast and nothing is stored or
        // posted.
        if (TextUtils.isEmpty(sessionId)) {
            ToastUtils.showShort("请先登录");
            return;
        }
        service.getTokenBySessionId(sessionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<PersonalInfo>>() {
            @Override
            public void onSuccess(BaseEntity<PersonalInfo> info) {
                // Only a successful response with non-null data stores the token; any other
                // response, and any failure, ends silently.
                if(info.isSuccess()){
                    PersonalInfo data = info.getData();
                    if(data!=null){
                        EventBus.getDefault().post(new Object(),"mine/mine_token2_get_success");
                        UserConfigUtil.setToken(data.getToken());
                    }
                }
            }
            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    public void getTokenBySessionId2(){
        String sessionId = UserConfigUtil.getSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            ToastUtils.showShort("请先登录");
            return ;
        }
        // The full address is passed as an argument, built by appending the path to serviceUrl.
        service.getTokenBySessionid2(serviceUrl+"user/getTokenBySessionid",sessionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<PersonalInfo>>() {
            @Override
            public void onSuccess(BaseEntity<PersonalInfo> info) {
                if(info.isSuccess()){
                    PersonalInfo data = info.getData();
                    if(data!=null){
                        // Stored before the event is posted, so an event handler can already read
                        // the new value.
                        UserConfigUtil.setToken2(data.getToken());
                        EventBus.getDefault().post(new Object(),"mine/mine_token2_get_success");
                    }
                }
            }
            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    /**
     * The caller's observer gets the result on the main thread; this class changes no state here.
     */
    public void loginOut(BaseObserver<BaseEntity<Boolean>> observer) {
        service.logout().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
