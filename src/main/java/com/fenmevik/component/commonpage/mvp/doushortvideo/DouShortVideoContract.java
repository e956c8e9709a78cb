/*
 * Contract for the vertical short-video screen. The model fetches a paged news list and a single
 * news detail by string id, and the view receives the load, detail, empty and error outcomes.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 竖屏短视频
 */
public interface DouShortVideoContract {
    interface View extends IView {
        void loadSuccess();

        void loadSuccessDetail(NewDetail result);

        void showEmpty();

        /**
         * 请求失败
         */
        default void showError() {
        }

        /**
         * Gives collaborators the host Activity. DouShortVideoModule uses it as the context for
         * the layout manager.
         */
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<NewsListEntity>> getNewsList(String id, int page);

        Observable<BaseEntity<NewDetail>> getNewsDetail(String id);
    }
}
