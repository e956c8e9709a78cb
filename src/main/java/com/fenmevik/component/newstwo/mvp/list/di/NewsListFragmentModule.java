/*
 * Dagger module for the news list fragment. It binds NewsFragmentModel as the contract Model and
 * provides a layout manager, two separate empty lists and an adapter built over the "NewData"
 * list. Under @FragmentScope each fragment component holds one instance of each, so the adapter
 * and anything injecting "NewData" work on the same list object.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * 用@Module修饰NewsListFragmentModule , 这是一个提供对象的类，就像一个工厂
 * Model 用 @Binds 绑定，其余对象都用 @Provides 提供
 */

@Module
public abstract class NewsListFragmentModule {

    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel model);

    @Provides
    @FragmentScope
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(view.getActivity());
        // When the RecyclerView is detached from the window, its child views are recycled into the
        // pool instead of being kept.
        mLayoutManager.setRecycleChildrenOnDetach(true);
        return mLayoutManager;
    }


    @Provides
    @FragmentScope
    @Named("OldData")
    static List<ViewTypeItem> provideOldList() {
        return new ArrayList<>();
    }


    @Provides
    @FragmentScope
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static NewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> newData) {
        return NewsAdapterUtil.getNewsAdapter(newData);
    }


}
