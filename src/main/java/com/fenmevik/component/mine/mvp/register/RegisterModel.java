/*
 * Supplies the register screen's network calls by passing each request map unchanged to the
 * DataService Retrofit interface from the repository manager. It keeps no state, and each call
 * returns a new Observable that sends its request only when subscribed, which the presenter does.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> getVerifyCodeByMobile(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).getVerifyCodeByMobile(map);
    }

    @Override
    public Observable<BaseEntity<UserInfo>> registerByMobile(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).registerByMobile(map);
    }

    @Override
    public Observable<BaseEntity> resetPwdPo(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).resetPwdPo(map);
    }
}
