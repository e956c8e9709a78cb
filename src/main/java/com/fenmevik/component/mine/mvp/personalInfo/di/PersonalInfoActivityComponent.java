/*
 * Declares the Dagger component for the personal info activity. It is scoped with FragmentScope
 * and depends on AppComponent for the repository manager and error handler.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PersonalInfoActivityModule.class, dependencies = AppComponent.class)
public interface PersonalInfoActivityComponent {
    void inject(PersonalInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the supplied view injectable as
         * PersonalInfoContract.PersonalInfoView, which the presenter's constructor takes.
         */
        @BindsInstance
        Builder view(PersonalInfoContract.PersonalInfoView view);

        Builder appComponent(AppComponent appComponent);

        PersonalInfoActivityComponent build();
    }
}
