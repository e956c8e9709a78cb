/*
 * Activity-scoped model for submitting a tip. Each method resolves the Retrofit service and
 * returns its request Observable with no threading or error handling added, leaving both to the
 * presenter.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class FactSubmitModel extends BaseModel implements FactSubmitContract.Model {
    @Inject
    public FactSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Called anew in every request method rather than kept in a field.
     */
    private FactDataService service() {
        return mRepositoryManager.obtainRetrofitService(FactDataService.class);
    }

    @Override
    public Observable<BaseEntity<Osspolicy>> osspolicy() {
        return service().osspolicy();
    }

    @Override
    public Observable<BaseEntity<ArrayList<String>>> fileupload(List<MultipartBody.Part> parts) {
        return service().fileupload(parts);
    }

    @Override
    public Observable<ResponseBody> upLoadVideoFile(String url, Map<String, RequestBody> partMap, MultipartBody.Part file) {
        return service().upLoadVideoFile(url, partMap, file);
    }

    @Override
    public Observable<BaseEntity> createtip(Map<String, String> params) {
        // Returns a raw BaseEntity, and the presenter reads only its success flag.
        return service().createtip(params);
    }
}
