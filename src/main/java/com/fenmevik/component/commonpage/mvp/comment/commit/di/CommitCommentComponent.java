/*
 * Declares the fragment-scoped Dagger graph for the bottom comment bar, depending on AppComponent
 * and taking its three views as bound instances.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommitCommentModule.class, dependencies = AppComponent.class)
public interface CommitCommentComponent {
    void inject(CommitCommentFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommitCommentContract.View view);

        @BindsInstance
        Builder collectView(CollectContract.View view);

        /**
         * Injection reads the Activity from commentView to build the edit dialog and ShareUtils.
         */
        @BindsInstance
        Builder commentView(CommentContract.View view);

        /**
         * build() throws IllegalStateException unless all four inputs are set.
         */
        Builder appComponent(AppComponent appComponent);

        CommitCommentComponent build();
    }
}
