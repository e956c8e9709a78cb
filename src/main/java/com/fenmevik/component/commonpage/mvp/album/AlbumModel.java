/*
 * Album model that turns each contract call into a CommonPageService Retrofit call obtained from
 * the repository manager. Results are returned unchanged, so subscription, threading and error
 * handling are up to the caller.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 图集 model
 */
public class AlbumModel extends BaseModel implements AlbumContract.Model {

    /**
     * Constructor injection lets the DI graph supply the repository manager, which the base model
     * keeps as mRepositoryManager for both calls.
     */
    @Inject
    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Album>> fetch(int id) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).albums(id);
    }

    @Override
    public Observable<BaseEntity> uploadComment(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class).uploadComment(params);
    }
}
