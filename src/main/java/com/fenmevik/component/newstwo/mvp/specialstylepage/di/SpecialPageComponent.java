/*
 * Dagger contract for the fragment-scoped special-page component. It combines SpecialPageModule
 * with what AppComponent exposes and injects SubejctFragment or TownIndexFragment.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SpecialPageModule.class, dependencies = AppComponent.class)
public interface SpecialPageComponent {
    void inject(SubejctFragment fragment);

    void inject(TownIndexFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SpecialPageComponent.Builder view(NewsListContract.View view);

        SpecialPageComponent.Builder appComponent(AppComponent appComponent);

        SpecialPageComponent build();
    }
}
