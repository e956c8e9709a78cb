/*
 * Declares the two sides of the search screen. The model fetches hot keywords and a page of search
 * results as observables. The view receives hot words, a result list or an error signal, and
 * supplies its Activity.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

public interface SearchContract {
    interface Model extends IModel {
        Observable<BaseEntity<LinkedList<String>>> hotSearch();

        Observable<BaseEntity<NewsListEntity>> searchList(Map<String, Object> map);
    }

    interface View extends IView {
        void loadHot(LinkedList<String> hotWords);

        void loadSearchList(NewsListEntity newsListEntity);

        void loadSearchListError();

        Activity getActivity();
    }
}
