/*
 * Pairs the personal info view callbacks with the model's network calls. Nickname and invite-code
 * data go out as string maps, the avatar as a multipart part plus a separate sourceId body, and
 * every result comes back to the view as a BaseEntity.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息：昵称、头像、邀请码
 */
public interface PersonalInfoContract {
    interface PersonalInfoView extends IView {
        void updateNickName(BaseEntity baseEntity);

        void updateAvatar(BaseEntity baseEntity);

        //头像上传成功，data 为头像地址
        void upLoadHead(BaseEntity baseEntity);

        void inputInviteCode(BaseEntity baseEntity);
    }

    interface Model extends IModel {
        Observable<BaseEntity> updateByUser(Map<String, String> map);

        /**
         * part carries the uploaded file, and sourceId is sent as its own request body alongside
         * it.
         */
        Observable<BaseEntity> avatar(MultipartBody.Part part, RequestBody sourceId);

        Observable<BaseEntity> checkInvitation(Map<String, String> map);
    }
}
