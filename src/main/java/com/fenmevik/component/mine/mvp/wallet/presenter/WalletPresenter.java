/*
 * Loads the wallet screen's data: the balance bundle and the latest withdrawal application. Both
 * calls build their parameters through SignUtil.putWalletParams on a new map, run on the io
 * scheduler, deliver on the main thread and are bound to the view's lifecycle. Transport errors go
 * to the injected RxErrorHandler, and only server envelopes reach onNext.
 */
package com.fenmevik.component.mine.mvp.wallet.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View> {
    /**
     * Assigned by field injection after construction, so it is null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public WalletPresenter(WalletContract.Model model, WalletContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 最近一次提现申请失败时显示原因
     */
    public void queryMyApply() {
        mModel.queryMyApply(SignUtil.putWalletParams(new HashMap<>(16)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<WalletApplyList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<WalletApplyList> entity) {
                        // Each check guards the next dereference, and only the first list entry
                        // counts. A first entry with status 2 and remark "R" passes "R" to the
                        // view. Status 0 or 1, or an empty list, shows nothing.
                        if (entity.isSuccess() && entity.getData() != null && entity.getData().list != null
                                && !entity.getData().list.isEmpty() && entity.getData().list.get(0).status == 2) {
                            mRootView.showApplyFailInfo(entity.getData().list.get(0).remark);
                        }
                    }
                });
    }

    public void getWalletData() {
        mModel.getWalletData(SignUtil.putWalletParams(new HashMap<>(16)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<WalletDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<WalletDataBean> entity) {
                        if (entity.isSuccess()) {
                            mRootView.showWalletMoney(entity.getData());
                        } else {
                            // On a failure envelope, the message is toasted before the view is
                            // asked to close itself.
                            ToastUtils.showShort(entity.getMsg());
                            mRootView.killMyself();
                        }
                    }
                });
    }
}
