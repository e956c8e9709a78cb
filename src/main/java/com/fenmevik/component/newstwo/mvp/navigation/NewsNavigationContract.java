/*
 * Defines the MVP contract for the news navigation screen: what the view must provide and which
 * requests the model must serve. Each model method returns an RxJava Observable of a BaseEntity
 * response.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewsNavigationContract {
    interface View extends IView {

        /**
         * 刷新tablayout
         */
        void refreshTabLayout();

        /**
         * Lets the presenter reach a FragmentManager, which a FragmentStatePagerAdapter such as
         * NewsNavigationAdapter needs in its constructor.
         */
        FragmentManager getViewFragmentManager();

        Context getViewActivity();

        /**
         * Receives a single AdvertTopBean, while advertTop in the model returns a list of them.
         */
        void getStatusViewImg(AdvertTopBean advert);

        void showError();
    }

    interface Model extends IModel {

        /**
         * 获取当前栏目的标题
         */
        Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String pid);

        Observable<BaseEntity<List<AdvertTopBean>>> advertTop();
        Observable<BaseEntity<LayoutConfigEntity2>> appTemplate();

        /**
         * All three arguments are passed as strings, and the result is the bare BaseEntity with no
         * typed data.
         */
        Observable<BaseEntity> sort(String typeIds, String type, String sort);
    }

}
