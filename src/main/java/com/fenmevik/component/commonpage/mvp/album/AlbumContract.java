/*
 * Splits the album screen into two parts. The view receives a loaded Album and exposes its
 * Activity. The model fetches an album by id and posts comment parameters, returning both as
 * RxJava Observables.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 图集
 */
public interface AlbumContract {
    interface View extends IView {
        void loadAlbumData(Album album);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<Album>> fetch(int id);

        Observable<BaseEntity> uploadComment(Map<String, String> params);
    }
}
