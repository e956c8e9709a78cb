/*
 * Builds the submit screens' graph from a view and the app component. The constructor creates
 * memoised providers, so one component instance holds a single presenter, file list and adapter,
 * shared by all three inject targets. The adapter is created from the same file list that is
 * injected as mData, so changes to that list are what the adapter shows. Nothing is created until
 * an inject call first asks a provider.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter_MembersInjector;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity_MembersInjector;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity_MembersInjector;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFactSubmitComponent implements FactSubmitComponent {
    private Provider<FactSubmitPresenter> factSubmitPresenterProvider;
    private Provider<ArrayList<MediaSelectorFile>> provideFileListProvider;
    private Provider<BaseRecyclerAdapter> provideAdapterProvider;

    private DaggerFactSubmitComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The view is captured directly by the presenter lambda; no provider wraps it here.
        FactSubmitContract.View view = builder.view;
        // The first get() builds the model with the app's repository manager and the presenter
        // with the view, then sets the presenter's error handler.
        factSubmitPresenterProvider = DoubleCheck.provider(() -> {
            FactSubmitPresenter presenter = new FactSubmitPresenter(new FactSubmitModel(appComponent.repositoryManager()), view);
            FactSubmitPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
            return presenter;
        });
        provideFileListProvider = DoubleCheck.provider(FactSubmitModule::provideFileList);
        // Reads the memoised file list, so the adapter's list and the injected list are one
        // object.
        provideAdapterProvider = DoubleCheck.provider(() -> FactSubmitModule.provideAdapter(provideFileListProvider.get()));
    }

    public static FactSubmitComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FactSubmitSecondActivity activity) {
        // Gives the provider objects to the activity's injector, which resolves them itself.
        FactSubmitSecondActivity_MembersInjector.create(factSubmitPresenterProvider, provideAdapterProvider, provideFileListProvider).injectMembers(activity);
    }

    @Override
    public void inject(FactSubmitTwoActivity activity) {
        // Resolves everything at once: the presenter, then the adapter, then the shared file list.
        BaseActivity_MembersInjector.injectMPresenter(activity, factSubmitPresenterProvider.get());
        FactSubmitTwoActivity_MembersInjector.injectMAdapter(activity, provideAdapterProvider.get());
        FactSubmitTwoActivity_MembersInjector.injectMData(activity, provideFileListProvider.get());
    }

    @Override
    public void inject(FactSubmitTwoFragment fragment) {
        FactSubmitTwoFragment_MembersInjector.create(factSubmitPresenterProvider, provideAdapterProvider, provideFileListProvider).injectMembers(fragment);
    }

    private static final class Builder implements FactSubmitComponent.Builder {
        private FactSubmitContract.View view;
        private AppComponent appComponent;

        @Override
        public Builder view(FactSubmitContract.View view) {
            // Null is refused here with NullPointerException, before build runs.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FactSubmitComponent build() {
            // Checks the app component first and then the view; the message is the missing type's
            // canonical name followed by must be set.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(FactSubmitContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerFactSubmitComponent(this);
        }
    }
}
