/*
 * Declares what the subject intro page's view and model must offer. The model returns an
 * Observable of the wrapped NewsListEntity for a subject id, and the view receives that data or
 * shows an empty state.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 专题简介页的 MVP 契约
 */
public interface SubjectIntroContract {
    interface View extends IView {
        FragmentManager getSubjectFragmentManager();

        void loadSubjectIntroData(NewsListEntity entity);

        Activity getActivity();

        void showEmpty();
    }

    interface Model extends IModel {
        /**
         * SubjectListPresenter calls this with page_flag null and page 1.
         */
        Observable<BaseEntity<NewsListEntity>> getSubjectIntro(String id, String page_flag, int page);
    }
}
