/*
 * Implements the personal info model by passing each call unchanged to DataService, which it gets
 * from the injected repository manager. No mapping or threading happens here, so callers choose
 * the schedulers and subscribe.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The scope matches PersonalInfoActivityComponent, which keeps one instance per component through
 * DoubleCheck.
 */
@FragmentScope
public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.Model {
    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> updateByUser(Map<String, String> map) {
        // The Retrofit service is fetched from the repository manager on every call instead of
        // being kept in a field.
        return mRepositoryManager.obtainRetrofitService(DataService.class).updateByUser(map);
    }

    @Override
    public Observable<BaseEntity> avatar(MultipartBody.Part part, RequestBody sourceId) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).avatar(part, sourceId);
    }

    @Override
    public Observable<BaseEntity> checkInvitation(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).checkInvitation(map);
    }
}
