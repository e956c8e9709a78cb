/*
 * Supplies the search page's list data and adapters, scoped to the activity. Each adapter is built
 * from the list provided in the same scope, so whoever injects both a list and its adapter within
 * one component gets the same list instance that was passed to that adapter.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.fenmevik.modulesearch.mvp.search.holder.SearchHistoryHolder;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchModule {

    /**
     * 搜索历史
     */
    @ActivityScope
    @Provides
    static List<HistorySearch> provideHotList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter providehotListAdapter(List<HistorySearch> list) {
        // In this anonymous subclass, every row gets a SearchHistoryHolder regardless of viewType
        // or layoutId, laid out with search_item_history.
        return new BaseRecyclerAdapter<HistorySearch>(list, R.layout.search_item_history) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new SearchHistoryHolder(view);
            }
        };
    }

    /**
     * 搜索结果（新闻列表的条目）
     */
    @ActivityScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {
        // The NewData name keeps this list of view-type items apart from any other
        // List<ViewTypeItem> binding in the graph. The news adapter below asks for it by that
        // name.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static NewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> list) {
        // Adapter construction is delegated to NewsAdapterUtil, so the search results render the
        // same way as that shared helper's news list.
        return NewsAdapterUtil.getNewsAdapter(list);
    }
}
