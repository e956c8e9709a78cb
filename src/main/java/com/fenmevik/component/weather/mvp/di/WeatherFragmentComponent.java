/*
 * Fragment-scoped Dagger component that injects WeatherServiceImpl using WeatherFragmentModule and
 * the app component. Its builder requires the contract view and the app component before build().
 */
package com.fenmevik.component.weather.mvp.di;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.service.WeatherServiceImpl;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WeatherFragmentModule.class, dependencies = AppComponent.class)
public interface WeatherFragmentComponent {
    void inject(WeatherServiceImpl service);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes this view injectable inside the component graph.
         */
        @BindsInstance
        WeatherFragmentComponent.Builder view(WeatherContract.View view);

        WeatherFragmentComponent.Builder appComponent(AppComponent appComponent);

        WeatherFragmentComponent build();
    }
}
