/*
 * Pairs a collect view, told separately when adding or removing a favourite succeeds, with a model
 * issuing those two requests by item id.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 收藏
 */
public interface CollectContract {
    interface View extends IView {
        void isCollectSuccess();

        void isDeleteCollectSuccess();
    }

    interface Model extends IModel {
        Observable<BaseEntity> addFavourite(int id);

        Observable<BaseEntity> deleteFavorite(int id);
    }
}
