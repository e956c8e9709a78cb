/*
 * Binds the album and collect model interfaces to their implementations and supplies the list that
 * holds the album's page image views.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

@Module
public abstract class AlbumModule {

    @Binds
    abstract AlbumContract.Model bindAlbumModel(AlbumModel model);

    @Binds
    abstract CollectContract.Model bindCollectModel(CollectModel model);

    /**
     * 图集各页的图片，按页缓存
     */
    @ActivityScope
    @Provides
    static List<SketchImageView> provideImageViews() {
        // Starts empty; DaggerAlbumComponent calls this directly in inject, so each inject call
        // gets its own list.
        return new ArrayList<>();
    }
}
