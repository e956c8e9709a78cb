/*
 * Pairs the list screen's view callbacks with a model call that fetches one page of tips; the
 * presenter asks the model and reports back through loadTipListData or loadTipListError.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

public interface FactListContract {
    interface View extends IView {
        void loadTipListData(List<Tip> list);

        void loadTipListError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<Tip>>> tipList(int page, int perPage);
    }
}
