/*
 * Loads navigation channels, uploads a new channel order, and fetches the app layout template
 * through the contract model, reporting results to the fragment. requestNavigationData refills its
 * injected selected and unselected lists, hands the selected list to the adapter, and asks the
 * view to refresh its tabs. sort reloads the "home" navigation after the server accepts the order.
 * appTemplate stores the layout config in ViewStyleUtil and in preferences.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.config.ConfigSPUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.newstwo.app.HttpParams;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class NewsNavigationPresenter extends BasePresenter<NewsNavigationContract.Model, NewsNavigationContract.View> {

    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    NewsNavigationAdapter mAdapter;
    @Inject
    List<MenuEntity.OtherBean> mUnselectData;
    @Inject
    List<MenuEntity.SubBean> mselectData;
    @Inject
    List<Fragment> fragments;

    @Inject
    public NewsNavigationPresenter(NewsNavigationContract.Model model, NewsNavigationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uses the second entry of the response, and only when at least two entries exist; any error
     * shows the error view.
     */
    public void advertTop() {
        // RetryWithDelay(2, 1) resubscribes up to two times, one second apart, before an error
        // reaches the subscriber.
        mModel.advertTop()
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<AdvertTopBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<AdvertTopBean>> listBaseEntity) {
                        List<AdvertTopBean> data = listBaseEntity.getData();
                        if (data != null && data.size() >= 2) {
                            AdvertTopBean advertTopBean = data.get(1);
                            mRootView.getStatusViewImg(advertTopBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.v("---", "advertTop" + t.getMessage());
                        mRootView.showError();
                    }
                });
    }

    /**
     * 按type请求导航数据
     *
     * @param type
     */
    public void requestNavigationData(String type) {
        HttpParams.getVerifyPath(mRootView.getViewActivity(),
                "publish/clt/resource/portal/v1/navigation.jsp");
        mModel.getNewsNavigation(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MenuEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<MenuEntity>> entity) {
                        // An empty response shows the error view, whose retry loads again.
                        if (entity.getData() == null || entity.getData().size() == 0) {
                            mRootView.showError();
                            return;
                        }
                        // Only the first MenuEntity is used: its sub list becomes the tabs and its
                        // other list the unselected channels.
                        List<MenuEntity.SubBean> subBeans = entity.getData().get(0).getSub();

                        if (mselectData == null) {
                            return;
                        }
                        // The lists are cleared and refilled in place, so every holder of these
                        // list references sees the new content.
                        mselectData.clear();
                        mUnselectData.clear();
                        mselectData.addAll(subBeans);
                        mUnselectData.addAll(entity.getData().get(0).getOther());
                        mAdapter.setData(mselectData);
                        mAdapter.notifyDataSetChanged();
                        // The adapter is notified first because the tab layout reads its pages
                        // from the adapter.
                        mRootView.refreshTabLayout();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });

    }

    /**
     * 排序
     *
     * @param sub
     * @param other
     */
    public void sort(String sub, String other) {
        mModel.sort(sub, other, "2")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // A successful upload always reloads with "home", whatever type the first
                        // load used.
                        if (entity.isSuccess()) {
                            mRootView.showLoading();
                            requestNavigationData("home");
                        } else {
                            // A rejected sort shows the server message and does not reload.
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }
    /**
     * Unlike the other requests, this one has no retry and no lifecycle binding; a failure is only
     * logged, and the config stays as it was.
     */
    public void appTemplate(){
        mModel.appTemplate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LayoutConfigEntity2>>() {
                    @Override
                    public void onSuccess(BaseEntity<LayoutConfigEntity2> baseEntity) {
                        if (baseEntity.isSuccess()) {
                            LayoutConfigEntity2 entityData = baseEntity.getData();
                            if (entityData != null ){
                                // The config is kept in ViewStyleUtil for lazyLoadData's tab
                                // styling and saved as JSON in ConfigSPUtil.
                                ViewStyleUtil.setLayoutConfigEntity(entityData);
                                LogUtils.v("---lzq",new Gson().toJson(entityData)+"---");
                                ConfigSPUtil.setConfigJson(new Gson().toJson(entityData));
                            }

                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        LogUtils.v("---lzq",e.toString()+"---");


                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
