/*
 * Weather component whose builder requires both a contract view and the app component. Its inject
 * gives a WeatherServiceImpl a model wired to the app's repository manager.
 */
package com.fenmevik.component.weather.mvp.di;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.model.WeatherModel;
import com.fenmevik.component.weather.service.WeatherServiceImpl;
import com.fenmevik.component.weather.service.WeatherServiceImpl_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWeatherFragmentComponent implements WeatherFragmentComponent {
    private final AppComponent appComponent;

    private DaggerWeatherFragmentComponent(Builder builder) {
        appComponent = builder.appComponent;
    }

    /**
     * builder() is the only way to get a component, since the constructor and the Builder class
     * are private.
     */
    public static WeatherFragmentComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WeatherServiceImpl service) {
        // A fresh WeatherModel is built on every inject call, so two services never share a model.
        WeatherServiceImpl_MembersInjector.injectModel(service, new WeatherModel(appComponent.repositoryManager()));
    }

    private static final class Builder implements WeatherFragmentComponent.Builder {
        private WeatherContract.View view;
        private AppComponent appComponent;

        @Override
        public Builder view(WeatherContract.View view) {
            // checkNotNull rejects a null argument at once, before build() is reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WeatherFragmentComponent build() {
            // build() fails with the missing type's name if either setter was skipped.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(WeatherContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerWeatherFragmentComponent(this);
        }
    }
}
