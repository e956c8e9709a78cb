/*
 * Implements MyFactListComponent. The builder collects the view and AppComponent, the constructor
 * wires one provider per binding, and inject hands the resulting instances to the activity. Each
 * provider is wrapped in DoubleCheck, so its object is created lazily on the first get and cached
 * after that. As a result, the adapter is built over the same list that inject assigns to mData.
 * The presenter takes its repository manager and error handler from AppComponent.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity_MembersInjector;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListModel;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListPresenter;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListPresenter_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerMyFactListComponent implements MyFactListComponent {
    /**
     * Each provider is created in the constructor but builds nothing until its first get.
     */
    private Provider<MyFactListPresenter> myFactListPresenterProvider;
    private Provider<List<Tip>> provideTipListProvider;
    private Provider<BaseRecyclerAdapter> provideAdapterProvider;
    private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

    private DaggerMyFactListComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        MyFactListContract.View view = builder.view;
        // On first use this builds the presenter with a fresh model and then sets the error
        // handler by field injection.
        myFactListPresenterProvider = DoubleCheck.provider(() -> {
            MyFactListPresenter presenter = new MyFactListPresenter(new MyFactListModel(appComponent.repositoryManager()), view);
            MyFactListPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
            return presenter;
        });
        provideTipListProvider = DoubleCheck.provider(MyFactListModule::provideTipList);
        // Reading the cached list provider inside the lambda ties the adapter to the same list
        // instance that is injected as mData.
        provideAdapterProvider = DoubleCheck.provider(() -> MyFactListModule.provideAdapter(provideTipListProvider.get()));
        // The layout manager needs the view's Activity, so it is created only when inject first
        // asks for it.
        provideLayoutManagerProvider = DoubleCheck.provider(() -> MyFactListModule.provideLayoutManager(view));
    }

    public static MyFactListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyFactListActivity activity) {
        // Call order fixes creation order: presenter first, then the adapter (which also creates
        // the list), then mData reuses the cached list, then the layout manager.
        BaseActivity_MembersInjector.injectMPresenter(activity, myFactListPresenterProvider.get());
        MyFactListActivity_MembersInjector.injectMAdapter(activity, provideAdapterProvider.get());
        MyFactListActivity_MembersInjector.injectMData(activity, provideTipListProvider.get());
        MyFactListActivity_MembersInjector.injectLinearLayoutManager(activity, provideLayoutManagerProvider.get());
    }

    private static final class Builder implements MyFactListComponent.Builder {
        private MyFactListContract.View view;
        private AppComponent appComponent;

        @Override
        public Builder view(MyFactListContract.View view) {
            // A null view is rejected here by checkNotNull, before build is reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyFactListComponent build() {
            // Both inputs are required; a missing one fails at build instead of during injection.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MyFactListContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyFactListComponent(this);
        }
    }
}
