/*
 * Defines what the news detail presenter and model expect from each other and from the screen.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 新闻详情
 */
public interface NewsDetailContract {
    interface View extends IView {
        void setView(NewDetail newDetail);

        /**
         * Read together with getActivity by NewsDetailModule to build ShareUtils during injection.
         */
        FragmentManager getNewsDetailFragmentManager();

        Activity getActivity();

        /**
         * The presenter calls this after an unsuccessful response or a thrown error.
         */
        void showError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<NewDetail>> requestNewsDetail(String id);
    }
}
