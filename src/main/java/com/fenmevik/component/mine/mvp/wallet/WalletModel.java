/*
 * Supplies the wallet screen's two network calls by passing each parameter map unchanged to the
 * DataService Retrofit interface from the repository manager. It keeps no state, and every call
 * returns a new Observable that sends its request only once subscribed.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WalletModel extends BaseModel implements WalletContract.Model {
    @Inject
    public WalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<WalletDataBean>> getWalletData(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).getWalletData(map);
    }

    @Override
    public Observable<BaseEntity<WalletApplyList>> queryMyApply(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).queryMyApply(map);
    }
}
