/*
 * Builds the live room schedule's objects for one view and injects them into either room fragment.
 * The constructor wraps three factories in DoubleCheck so each runs at most once per component: a
 * presenter over a ZhiBoRoomModel, the program list, and an adapter built on that same list. Both
 * inject methods read the same providers, so fragments injected by one component share one
 * presenter, adapter and list.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomModel;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomPresenter;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomPresenter_MembersInjector;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerZhiboRoomComponent implements ZhiboRoomComponent {
    private Provider<ZhiBoRoomPresenter> zhiBoRoomPresenterProvider;
    private Provider<List<TvProgram.ProgramBean.ListBean>> provideProgramListProvider;
    private Provider<BaseRecyclerAdapter> provideAdapterProvider;

    private DaggerZhiboRoomComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        ZhiBoRoomContract.View view = builder.view;
        zhiBoRoomPresenterProvider = DoubleCheck.provider(() -> {
            // Made on the first get(); the error handler is set before the presenter is returned.
            ZhiBoRoomPresenter presenter = new ZhiBoRoomPresenter(new ZhiBoRoomModel(appComponent.repositoryManager()), view);
            ZhiBoRoomPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
            return presenter;
        });
        provideProgramListProvider = DoubleCheck.provider(ZhiboRoomModule::provideProgramList);
        // Passing the list provider's own instance ties the adapter and the injected mData to one
        // list.
        provideAdapterProvider = DoubleCheck.provider(() -> ZhiboRoomModule.provideAdapter(provideProgramListProvider.get()));
    }

    public static ZhiboRoomComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ZhiBoWeekRoomFragment fragment) {
        // The week fragment receives the providers themselves through a fresh members injector.
        ZhiBoWeekRoomFragment_MembersInjector.create(zhiBoRoomPresenterProvider, provideAdapterProvider, provideProgramListProvider).injectMembers(fragment);
    }

    @Override
    public void inject(ZhiBoRoomFragment fragment) {
        // Here each value is fetched at once and written field by field, presenter first; that
        // first get() creates the presenter with the view given to the builder.
        BaseFragment_MembersInjector.injectMPresenter(fragment, zhiBoRoomPresenterProvider.get());
        ZhiBoRoomFragment_MembersInjector.injectMAdapter(fragment, provideAdapterProvider.get());
        ZhiBoRoomFragment_MembersInjector.injectMData(fragment, provideProgramListProvider.get());
    }

    private static final class Builder implements ZhiboRoomComponent.Builder {
        private ZhiBoRoomContract.View view;
        private AppComponent appComponent;

        @Override
        public Builder view(ZhiBoRoomContract.View view) {
            // Null is rejected here at once rather than left for build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ZhiboRoomComponent build() {
            // build() fails if either setter was never called, naming the missing type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ZhiBoRoomContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerZhiboRoomComponent(this);
        }
    }
}
