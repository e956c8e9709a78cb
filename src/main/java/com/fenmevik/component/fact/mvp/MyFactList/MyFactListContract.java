/*
 * Defines the contract for the my-facts list screen. The model fetches one page of the user's
 * tips. The view receives either the list or an error signal, and it exposes its Activity, which
 * the module uses to build the layout manager.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

public interface MyFactListContract {
    interface View extends IView {
        void loadUserTipData(List<Tip> data);

        void loadUserTipError();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<Tip>>> userTips(int page, int perPage);
    }
}
