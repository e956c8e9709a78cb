/*
 * Declares the wallet screen's view callbacks and the two requests behind it: one for the balance
 * data and one for the user's withdrawal applications.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 钱包：余额与提现申请
 */
public interface WalletContract {
    interface View extends IView {
        void showWalletMoney(WalletDataBean walletDataBean);

        //最近一次提现失败的原因
        void showApplyFailInfo(String failInfo);
    }

    interface Model extends IModel {
        /**
         * Both requests take a string map and return the server envelope wrapping the typed data.
         */
        Observable<BaseEntity<WalletDataBean>> getWalletData(Map<String, String> map);

        Observable<BaseEntity<WalletApplyList>> queryMyApply(Map<String, String> map);
    }
}
