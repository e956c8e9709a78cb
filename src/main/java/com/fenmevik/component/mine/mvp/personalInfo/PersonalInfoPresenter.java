/*
 * Sends profile edits, avatar uploads and invitation codes through the model and hands each server
 * reply back to the view. Each of the three requests subscribes on the io scheduler, delivers on
 * the main thread, is bound to the view's lifecycle, and hides the loading indicator in doFinally,
 * so it hides on success, error or disposal alike. Stream errors go to the injected
 * RxErrorHandler. A reply whose isSuccess is false is shown to the user as a toast of its message.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.PersonalInfoView> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * updateByUser compares its headUrl argument against these two strings to choose the view
     * callback for a successful reply. A successful reply carrying any other value reaches no
     * callback.
     */
    public String NickName = "nickName";
    public String Avatar = "avatar";

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.PersonalInfoView rootView) {
        super(model, rootView);
    }
    /**
     * 修改
     *
     */
    public void updateByUser(String headUrl, Map<String, String> map) {
        // Only map is sent to the server; headUrl never leaves this method and serves only as a
        // tag for routing the reply. For example, headUrl "avatar" with a successful reply ends in
        // updateAvatar.
        mModel.updateByUser(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if(baseEntity.isSuccess()) {
                            if (TextUtils.equals(NickName, headUrl)) {
                                mRootView.updateNickName(baseEntity);
                            } else if (TextUtils.equals(Avatar, headUrl)) {
                                mRootView.updateAvatar(baseEntity);
                            }
                        }else {
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * 修改用户头像
     */
    public void avatar(String url) {
        // Builds a two-part multipart request. The file at url goes in the part named "image"
        // under its own file name, and a plain-text userId part goes alongside it.
        File imgFile = new File(url);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", imgFile.getName(), requestFile);
        // The userId part always carries the constant text "28"; this method takes no user id
        // parameter.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), "28"); //表单类型
        mModel.avatar(image, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if(baseEntity.isSuccess()) {
                            // Only a successful reply reaches the view through upLoadHead.
                            mRootView.upLoadHead(baseEntity);
                        }else {
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交邀请码
     */
    public void checkInvitation(Map<String, String> map) {
        mModel.checkInvitation(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if(baseEntity.isSuccess()) {
                            mRootView.inputInviteCode(baseEntity);
                        }
                        // Unlike the other two requests, the message is toasted whether or not
                        // isSuccess is true, so the user sees the server's text either way.
                        ToastUtils.showShort(baseEntity.getMsg());
                    }
                });
    }
}
