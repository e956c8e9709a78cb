/*
 * Declares the activity-scoped Dagger component that fills injected fields in the fact-submission
 * screens. It draws the shared media list and adapter from FactSubmitModule and app-wide objects
 * from AppComponent. The builder must be given both the view and the app component before build is
 * called.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FactSubmitModule.class, dependencies = AppComponent.class)
public interface FactSubmitComponent {
    void inject(FactSubmitSecondActivity activity);

    void inject(FactSubmitTwoActivity activity);

    void inject(FactSubmitTwoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so any binding in this component that asks for
         * FactSubmitContract.View receives this object.
         */
        @BindsInstance
        FactSubmitComponent.Builder view(FactSubmitContract.View view);

        FactSubmitComponent.Builder appComponent(AppComponent appComponent);

        FactSubmitComponent build();
    }
}
