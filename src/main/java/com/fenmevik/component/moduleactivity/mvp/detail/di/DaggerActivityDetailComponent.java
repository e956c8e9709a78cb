/*
 * Implements the detail screen's graph. The builder collects a non-null AppComponent and view. The
 * constructor wraps presenter creation in a lazy provider that remembers its result, and inject
 * places that single presenter into the activity. The presenter is built around a model over the
 * app's repository manager, then receives the app's error handler.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailPresenter;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailPresenter_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerActivityDetailComponent implements ActivityDetailComponent {
    /**
     * DoubleCheck makes every get on this component instance return the same presenter, which
     * gives the presenter its activity scope.
     */
    private Provider<ActivityDetailPresenter> activityDetailPresenterProvider;

    private DaggerActivityDetailComponent(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        ActivityDetailContract.View view = builder.view;
        // The lambda runs only on the first get; later gets return the cached presenter, so
        // injecting the activity twice yields the same object.
        activityDetailPresenterProvider = DoubleCheck.provider(() -> {
            ActivityDetailPresenter presenter = new ActivityDetailPresenter(new ActivityDetailModel(appComponent.repositoryManager()), view);
            // Field injection happens after the constructor returns, so the presenter's
            // constructor cannot use mErrorHandler.
            ActivityDetailPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
            return presenter;
        });
    }

    public static ActivityDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ActivityDetailActivity activity) {
        // Sets the activity's mPresenter through the base activity's injector, creating the
        // presenter on the first call.
        BaseActivity_MembersInjector.injectMPresenter(activity, activityDetailPresenterProvider.get());
    }

    private static final class Builder implements ActivityDetailComponent.Builder {
        private ActivityDetailContract.View view;
        private AppComponent appComponent;

        @Override
        public Builder view(ActivityDetailContract.View view) {
            // checkNotNull throws at once on a null argument, so build can fail only for a setter
            // that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ActivityDetailComponent build() {
            // appComponent is checked first, so when both inputs are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ActivityDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityDetailComponent(this);
        }
    }
}
