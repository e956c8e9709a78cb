/*
 * Dagger component that fills the subject intro detail activity from SubjectIntroModule and the
 * app component. Its builder takes the activity's contract view and the app component before
 * build() is called.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SubjectIntroModule.class, dependencies = AppComponent.class)
public interface SubjectIntroComponent {
    void inject(SubjectIntroDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here is the one SubjectIntroModule reads to build the share helper.
         */
        @BindsInstance
        SubjectIntroComponent.Builder view(SubjectIntroContract.View view);

        SubjectIntroComponent.Builder appComponent(AppComponent appComponent);

        SubjectIntroComponent build();
    }
}
