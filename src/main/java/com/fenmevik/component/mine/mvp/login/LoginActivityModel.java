/*
 * Supplies the presenter's login network calls. Each method gets the DataService Retrofit
 * interface from the repository manager and returns that call's Observable unchanged, so
 * subscribing, threading and error handling are left to the caller.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;

@FragmentScope
public class LoginActivityModel extends BaseModel implements LoginContract.Model {
    /**
     * Dagger passes in the repository manager; BaseModel keeps it as mRepositoryManager, which
     * every method below uses.
     */
    @Inject
    public LoginActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> login(@Body Map<String, String> params) {

        // The map is sent as the caller built it, for example "mobile" and "passwd" from
        // LoginActivity.
        return  mRepositoryManager.obtainRetrofitService(DataService.class).login(params);

    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> flashLogin(@Body Map<String, String> params) {
        return  mRepositoryManager.obtainRetrofitService(DataService.class).flashLogin(params);

    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> oauthLogin(Map<String, String> params) {

        return  mRepositoryManager.obtainRetrofitService(DataService.class).oauthLogin(params);

    }


    @Override
    public Observable<BaseEntity> getVerifyCodeByMobile(Map<String, Object> params) {

        return  mRepositoryManager.obtainRetrofitService(DataService.class).getVerifyCodeByMobile(params);

    }

}
