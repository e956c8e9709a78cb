/*
 * Implements VodComponent. The builder collects the AppComponent and the view, and the constructor
 * wires three lazily created objects that are single per component. inject() gives the fragment
 * its presenter, list adapter and list. Because the list provider is cached, the adapter and the
 * fragment's mData share one list instance. The presenter's model and error handler come from
 * AppComponent.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.fenmevik.moduletv.mvp.vod.VodFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.vod.VodModel;
import com.fenmevik.moduletv.mvp.vod.VodPresenter;
import com.fenmevik.moduletv.mvp.vod.VodPresenter_MembersInjector;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerVodComponent implements VodComponent {
    private Provider<VodPresenter> vodPresenterProvider;
    private Provider<List<VodBean>> provideVodListProvider;
    private Provider<BaseRecyclerAdapter> provideAdapterProvider;

    private DaggerVodComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        VodContract.View view = builder.view;
        // DoubleCheck builds the presenter on the first get() and returns that same object
        // afterwards.
        vodPresenterProvider = DoubleCheck.provider(() -> {
            VodPresenter presenter = new VodPresenter(new VodModel(appComponent.repositoryManager()), view);
            VodPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
            return presenter;
        });
        // The list is cached too, so every user within this component receives the same list
        // object.
        provideVodListProvider = DoubleCheck.provider(VodModule::provideVodList);
        // The adapter is built from the cached list, so it holds the same instance that is later
        // injected into mData.
        provideAdapterProvider = DoubleCheck.provider(() -> VodModule.provideAdapter(provideVodListProvider.get()));
    }

    public static VodComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(VodFragment fragment) {
        // Each provider is cached, so the first inject creates the objects and any later inject
        // from this component reuses them.
        BaseFragment_MembersInjector.injectMPresenter(fragment, vodPresenterProvider.get());
        VodFragment_MembersInjector.injectMAdapter(fragment, provideAdapterProvider.get());
        VodFragment_MembersInjector.injectMData(fragment, provideVodListProvider.get());
    }

    private static final class Builder implements VodComponent.Builder {
        private VodContract.View view;
        private AppComponent appComponent;

        @Override
        public Builder view(VodContract.View view) {
            // Null arguments fail here at once rather than later at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public VodComponent build() {
            // Both dependencies are required, and build() throws until each setter has been
            // called.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(VodContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerVodComponent(this);
        }
    }
}
