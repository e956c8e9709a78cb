/*
 * Builds and holds the on-demand detail screen's objects for one view: a presenter over a
 * VodDetailModel, an episode list, an adapter on that list and a ShareUtils. Builder collects the
 * AppComponent and the view. The constructor wraps each factory in DoubleCheck so that it runs at
 * most once per component, and inject hands all four providers to
 * VodDetailFragment_MembersInjector.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailFragment;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailModel;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailPresenter;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailPresenter_MembersInjector;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerVodDetailComponent implements VodDetailComponent {
    private Provider<VodDetailPresenter> vodDetailPresenterProvider;
    private Provider<List<VodDetailBean>> provideVodDetailListProvider;
    private Provider<BaseRecyclerAdapter> provideAdapterProvider;
    private Provider<ShareUtils> provideShareUtilsProvider;

    private DaggerVodDetailComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        VodDetailContract.View view = builder.view;
        // Created lazily on the first get(). The model takes the app's repository manager, and the
        // error handler is set before anyone receives the presenter.
        vodDetailPresenterProvider = DoubleCheck.provider(() -> {
            VodDetailPresenter presenter = new VodDetailPresenter(new VodDetailModel(appComponent.repositoryManager()), view);
            VodDetailPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
            return presenter;
        });
        provideVodDetailListProvider = DoubleCheck.provider(VodDetailModule::provideVodDetailList);
        // The adapter is built on the very list instance the list provider returns, the same one
        // later injected into the fragment.
        provideAdapterProvider = DoubleCheck.provider(() -> VodDetailModule.provideAdapter(provideVodDetailListProvider.get()));
        // Deferred until first requested; VodDetailModule casts the view to a Fragment and asks it
        // for its activity here.
        provideShareUtilsProvider = DoubleCheck.provider(() -> VodDetailModule.provideShareUtils(view));
    }

    public static VodDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(VodDetailFragment fragment) {
        // A new members injector is made on each call, but the providers are shared, so injecting
        // twice yields the same objects.
        VodDetailFragment_MembersInjector.create(vodDetailPresenterProvider, provideAdapterProvider,
                provideVodDetailListProvider, provideShareUtilsProvider).injectMembers(fragment);
    }

    private static final class Builder implements VodDetailComponent.Builder {
        private VodDetailContract.View view;
        private AppComponent appComponent;

        @Override
        public Builder view(VodDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public VodDetailComponent build() {
            if (appComponent == null) {
                // Both values are required. The setters already reject null, so this check only
                // catches a setter that was never called.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(VodDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerVodDetailComponent(this);
        }
    }
}
