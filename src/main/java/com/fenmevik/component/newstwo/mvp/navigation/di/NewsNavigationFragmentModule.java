/*
 * Dagger bindings for the navigation screen. Requests for the model interface resolve to
 * NewsFragmentModel, and four fragment-scoped objects are provided: three lists, each created
 * empty, and an adapter.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航页：已选频道、未选频道两个列表，和按已选频道建页面的 adapter
 */
@Module
public abstract class NewsNavigationFragmentModule {

    @Binds
    abstract NewsNavigationContract.Model bindNewsModel(NewsFragmentModel model);

    @FragmentScope
    @Provides
    static List<MenuEntity.SubBean> provideSelectList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<MenuEntity.OtherBean> provideUnSelectList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<Fragment> provideFragments() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static NewsNavigationAdapter provideAdapter(NewsNavigationContract.View view, List<MenuEntity.SubBean> list) {
        return new NewsNavigationAdapter(view.getViewFragmentManager(), list);
    }
}
