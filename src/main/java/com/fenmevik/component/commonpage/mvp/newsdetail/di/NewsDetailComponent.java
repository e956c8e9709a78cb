/*
 * Declares the activity-scoped graph for NewsDetailActivity, combining NewsDetailModule with
 * objects exposed by AppComponent.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewsDetailModule.class, dependencies = AppComponent.class)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * NewsDetailModule reads this view to build ShareUtils.
         */
        @BindsInstance
        Builder view(NewsDetailContract.View view);

        /**
         * Required by the shown component's build, which throws IllegalStateException unless view,
         * commentView and appComponent are all set.
         */
        @BindsInstance
        Builder commentView(CommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewsDetailComponent build();
    }
}
