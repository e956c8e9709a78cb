/*
 * Defines what the news list presenter needs. The view reports loading, empty and error states and
 * exposes its Activity. The model offers two requests: a news page, and a government affairs list
 * fetched from a given URL.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 新闻列表的 MVP 契约，列表页和专题样式页共用
 */
public interface NewsListContract {
    interface View extends IView {

        /**
         * 结束刷新/加载更多；isLoadMore 为 false 时表示没有更多数据
         */
        default void hideLoading(boolean isLoadMore) {
        }

        /**
         * showEmpty and showError must be implemented, while hideLoading does nothing by default,
         * so views that ignore refresh state need not override it.
         */
        void showEmpty();

        void showError();

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<BaseEntity<NewsListEntity>> getNewsList(String id, String lastId, int page);

        Observable<BaseEntity<GovAffairListBean>> govAffairList(String url, Map<String, String> params);
    }
}
