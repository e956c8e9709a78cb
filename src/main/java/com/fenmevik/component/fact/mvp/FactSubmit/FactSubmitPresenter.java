/*
 * Drives the submit screen's network calls. Each public method builds its request, runs it on the
 * io scheduler, delivers results on the main thread, binds the stream to the view's lifecycle and
 * reports to the view. Images go up in one multipart request and come back as URL strings.
 * osspolicy hands the fetched policy to the view, and upLoadVideoFile posts a video with a target
 * URL and form fields supplied by the caller. createtip sends the final form. Errors from the
 * policy, video and submit steps all reach the view as createtipFailure.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.UploadFile;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 发布爆料：图片上传、视频直传（先取凭证）、提交爆料
 */
@ActivityScope
public class FactSubmitPresenter extends BasePresenter<FactSubmitContract.Model, FactSubmitContract.View> {
    /**
     * Injected after construction; each subscriber captures the handler when it is created.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FactSubmitPresenter(FactSubmitContract.Model model, FactSubmitContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 取视频直传的凭证，失败按发布失败处理
     */
    public void osspolicy() {
        mModel.osspolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Osspolicy>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Osspolicy> entity) {
                        // The whole entity is passed on without checking its success flag, so the
                        // view must check it.
                        mRootView.osspolicySuccess(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.createtipFailure();
                    }
                });
    }

    /**
     * 多张图片一次上传，返回图片地址
     */
    public void imageUpload(List<File> files) {
        // Example: files a.jpg and b.png become two parts, both named file[] and both typed
        // image/jpeg whatever their real format. An empty list still sends a request with no
        // parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("file[]", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file)));
        }
        mModel.fileupload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ArrayList<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ArrayList<String>> entity) {
                        // On a reply that is not successful, the server's data, which may be null,
                        // goes to uploadImgFailure. On a transport error the argument is null, so
                        // the view must accept null.
                        if (entity.isSuccess()) {
                            mRootView.uploadImgSuccess(entity.getData());
                        } else {
                            mRootView.uploadImgFailure(entity.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.uploadImgFailure(null);
                    }
                });
    }

    /**
     * 按凭证把视频以表单直传到 url
     */
    public void upLoadVideoFile(String url, Map<String, RequestBody> partMap, File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("video/*"), file));
        mModel.upLoadVideoFile(url, partMap, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        // The body is handed over unread; the view then owns it and must consume
                        // or close it.
                        mRootView.upLoadVideoFileSuccess(body);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.createtipFailure();
                    }
                });
    }

    /**
     * 提交爆料
     *
     * @param tags  选中标签的 id，JSON 数组
     * @param files 已上传的附件
     */
    public void createtip(String title, String content, String tags, List<UploadFile> files) {
        // All four values are strings: tags arrives already as JSON and files is serialised here,
        // so an empty list is sent as [].
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("content", content);
        params.put("tags", tags);
        params.put("files", new Gson().toJson(files));
        mModel.createtip(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // Only the success flag matters; any data in the reply is ignored.
                        if (entity.isSuccess()) {
                            mRootView.createtipSuccess();
                        } else {
                            mRootView.createtipFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.createtipFailure();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so any request method called after onDestroy would
        // build its subscriber with a null handler.
        this.mErrorHandler = null;
    }
}
