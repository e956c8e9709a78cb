/*
 * Wires the tip list screens. The builder takes the view and the app component, and the
 * constructor turns each dependency into a lazily built, memoised provider. Because every provider
 * is wrapped in DoubleCheck, one component instance yields one presenter, one tip list, one of
 * each adapter and one of each layout manager, however many times inject runs. Both adapters and
 * the injected mData resolve the same tip list provider, so adding tips to mData changes what the
 * adapters show.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment_MembersInjector;
import com.fenmevik.component.fact.mvp.FactList.FactListModel;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter_MembersInjector;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp2.factList.FactListTwoFragment;
import com.fenmevik.component.fact.mvp2.factList.FactListTwoFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerFactListComponent implements FactListComponent {
    private Provider<FactListPreseter> factListPreseterProvider;
    private Provider<List<Tip>> provideTipListProvider;
    private Provider<BaseRecyclerAdapter> provideAdapterOneProvider;
    private Provider<BaseRecyclerAdapter> provideAdapterTwoProvider;
    private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;
    private Provider<StaggeredGridLayoutManager> provideStaggeredGridLayoutManagerProvider;

    private DaggerFactListComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Wraps the view supplied to the builder so that the presenter and layout manager
        // providers read the same instance.
        Provider<FactListContract.View> viewProvider = InstanceFactory.create(builder.view);
        // The presenter is built on the first get(): its model receives the app's repository
        // manager, and the error handler is set after the constructor, through field injection.
        factListPreseterProvider = DoubleCheck.provider(() -> {
            FactListPreseter presenter = new FactListPreseter(new FactListModel(appComponent.repositoryManager()), viewProvider.get());
            FactListPreseter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
            return presenter;
        });
        provideTipListProvider = DoubleCheck.provider(FactListModule::provideTipList);
        provideAdapterOneProvider = DoubleCheck.provider(() -> FactListModule.provideAdapterOne(provideTipListProvider.get()));
        provideAdapterTwoProvider = DoubleCheck.provider(() -> FactListModule.provideAdapterTwo(provideTipListProvider.get()));
        // provideLayoutManager casts the view, so the view given to the builder must be a
        // Fragment. The manager is created when inject first runs and reads getActivity() at that
        // moment.
        provideLayoutManagerProvider = DoubleCheck.provider(() -> FactListModule.provideLayoutManager(viewProvider.get()));
        provideStaggeredGridLayoutManagerProvider = DoubleCheck.provider(FactListModule::provideStaggeredGridLayoutManager);
    }

    public static FactListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FactListFragment fragment) {
        // Injects the presenter first, then the adapter, tip list and layout manager; the adapter
        // and mData come from the same memoised list.
        BaseFragment_MembersInjector.injectMPresenter(fragment, factListPreseterProvider.get());
        FactListFragment_MembersInjector.injectMAdapter(fragment, provideAdapterOneProvider.get());
        FactListFragment_MembersInjector.injectMData(fragment, provideTipListProvider.get());
        FactListFragment_MembersInjector.injectLinearLayoutManager(fragment, provideLayoutManagerProvider.get());
    }

    @Override
    public void inject(FactListTwoFragment fragment) {
        // Hands the providers themselves to the second fragment's injector, which decides when to
        // resolve them. If both fragments use this component, FactListTwoFragment shares the
        // presenter and tip list with FactListFragment.
        FactListTwoFragment_MembersInjector.create(factListPreseterProvider, provideAdapterTwoProvider,
                provideStaggeredGridLayoutManagerProvider, provideTipListProvider).injectMembers(fragment);
    }

    private static final class Builder implements FactListComponent.Builder {
        private FactListContract.View view;
        private AppComponent appComponent;

        @Override
        public Builder view(FactListContract.View view) {
            // Rejects null immediately, so build fails only when a setter was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FactListComponent build() {
            // Checks the app component before the view. For example, with only appComponent set,
            // the message reads com.fenmevik.component.fact.mvp.FactList.FactListContract.View
            // must be set.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(FactListContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerFactListComponent(this);
        }
    }
}
