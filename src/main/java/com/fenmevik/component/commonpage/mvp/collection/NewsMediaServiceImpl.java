/*
 * Offers like, share and comment operations to other modules as a routed service. init builds the
 * Retrofit services from the app component and must run before any other call, because each
 * request uses those fields. Requests run on an IO thread and report back on the main thread
 * through the given callbacks, with toasts for results and failures. Only liking also broadcasts
 * its result to other pages over EventBus.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.CallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.commonservice.commonpage.ServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Registered with ARouter under this path so that other modules can look up this NewsMediaService
 * implementation.
 */
@Route(path = "/common_page/service/media_assets_like", name = "自动服务")
public class NewsMediaServiceImpl implements NewsMediaService {

    /**
     * Held weakly, so share passes null once the context has been collected.
     */
    private WeakReference<Context> mContext;
    /**
     * Serves the like request and stays null until init.
     */
    CollectDataService service;
    /**
     * Serves the comment list, reply list and comment upload requests, and stays null until init.
     */
    CommonPageService commonPageService;
    @Override
    public void init(Context context) {
        this.mContext = new WeakReference<Context>(context);
        AppComponent appComponent= ArmsUtils.obtainAppComponentFromContext(mContext.get());
        service= appComponent.repositoryManager().obtainRetrofitService(CollectDataService.class);
        commonPageService=appComponent.repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    /**
     * 点赞
     */
    @Override
    public void likeMediaAssets(String mediaAssetsId, OnNewsServiceCallBack callBack) {
        // Unlike the comment calls, this request is not retried.
        service.likeMediaAssets(mediaAssetsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<MediaAssetsLikeBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<MediaAssetsLikeBean> mediaAssetsLikeBean) {
                        // A non-success response ends here with no toast and no callback. On
                        // success the bean is also posted to EventBus under the sync tag, so other
                        // pages update their like state even when no callback was given.
                        if (mediaAssetsLikeBean.isSuccess()) {
                            MediaAssetsLikeBean bean=mediaAssetsLikeBean.getData();
                            // The returned type decides the result: 1 means the item is now liked,
                            // and any other value means the like was removed. The callback is
                            // optional here.
                            if(bean.getType()==1){
                                ToastUtils.showShort("点赞成功");
                                if(callBack!=null){
                                    callBack.likeMediaAssets(true);
                                }

                            }else {
                                ToastUtils.showShort("取消点赞");
                                if(callBack!=null){
                                    callBack.likeMediaAssets(false);
                                }
                            }

                            //发布事件，同步所有页面
                            EventBus.getDefault().post(bean, "event_sync_like_status");

                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("点赞失败");
                    }
                });
    }

    @Override
    public void share(FragmentManager manager, String title, String text, String titlePic, String h5Url, String mediaType, String id) {
        // Builds a new share helper for each call, using the app logo.
        new ShareUtils(mContext.get(),manager,R.mipmap.ic_app_logo).doShare(PointBehavior.Share,title,text,titlePic,h5Url,mediaType,id);
    }

    @Override
    public void getComment(int currentPage, int pageSize, ServiceCallBack callBack) {
        // Retried up to three times, two seconds apart. callBack must be non-null because it is
        // called without a check.
        commonPageService.getCommentList(currentPage,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new BaseObserver<BaseEntity<LinkedList<CommentEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<CommentEntity>> listBaseEntity) {
                        // Passes the list data on as it is, whatever the response's success flag.
                        callBack.onSuccess(listBaseEntity.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Failures only show a toast and never call the callback, so the caller
                        // gets no error signal.
                        ToastUtils.showShort("获取评论失败");
                    }
                });
    }

    @Override
    public void getCommentLoop(int id, String cursor, ServiceCallBack callBack) {
        // Loads the replies of the comment with this id after the cursor, with the third argument
        // fixed at 1. It follows the same retry and callback rules as getComment.
        commonPageService.getCommentLoopList(id,cursor,1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new BaseObserver<BaseEntity<LinkedList<CommentEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<CommentEntity>> listBaseEntity) {
                        callBack.onSuccess(listBaseEntity.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort("获取评论失败");
                    }
                });
    }

    @Override
    public void uploadComment(Map<String, String> params, CallBack callBack) {
        // Sends the form fields as given. Only a success response calls callBack, and always with
        // true.
        commonPageService.uploadComment(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            //添加评论成功
                            ToastUtils.showShort("评论成功");
                            callBack.onSuccess(true);
                        } else {
                            // A non-success response shows a toast but leaves the callback
                            // uncalled.
                            ToastUtils.showShort("评论出错");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The toast adds the exception's message after the fixed text.
                        ToastUtils.showShort("评论失败:" + e.getMessage());
                    }
                });
    }
}
