/*
 * Declares the activity-scoped Dagger graph for the album screen, which depends on AppComponent
 * and takes its views as bound instances.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AlbumModule.class, dependencies = AppComponent.class)
public interface AlbumComponent {
    /**
     * Fills the activity's presenter, collect presenter and image list.
     */
    void inject(AlbumActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AlbumContract.View view);

        @BindsInstance
        Builder collectView(CollectContract.View view);

        @BindsInstance
        Builder commentView(CommentContract.View view);

        /**
         * The build() in DaggerAlbumComponent throws IllegalStateException unless appComponent and
         * all three views have been set, commentView included.
         */
        Builder appComponent(AppComponent appComponent);

        AlbumComponent build();
    }
}
