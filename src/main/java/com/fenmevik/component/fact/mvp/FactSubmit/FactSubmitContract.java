/*
 * Defines the submit screen's contract. The model exposes four requests: an upload policy, a batch
 * image upload that returns URL strings, a multipart video upload to a given URL that returns the
 * raw body, and tip creation from string form fields. The view receives each result; in
 * FactSubmitPresenter, failures of the policy, video and creation steps all arrive through
 * createtipFailure.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface FactSubmitContract {
    interface View extends IView {
        Activity getActivity();

        void uploadImgSuccess(ArrayList<String> urls);

        void uploadImgFailure(ArrayList<String> urls);

        void createtipSuccess();

        void createtipFailure();

        void osspolicySuccess(BaseEntity<Osspolicy> data);

        void upLoadVideoFileSuccess(ResponseBody body);
    }

    interface Model extends IModel {
        Observable<BaseEntity<Osspolicy>> osspolicy();

        Observable<BaseEntity<ArrayList<String>>> fileupload(List<MultipartBody.Part> parts);

        Observable<ResponseBody> upLoadVideoFile(String url, Map<String, RequestBody> partMap, MultipartBody.Part file);

        Observable<BaseEntity> createtip(Map<String, String> params);
    }
}
