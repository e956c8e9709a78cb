package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 收藏与点赞
 */
public interface CollectDataService {

    /**
     * 点赞/取消点赞
     */
    @POST("/media_assets/{id}/like")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<MediaAssetsLikeBean>> likeMediaAssets(@Path("id") String id);

    /**
     * 取消收藏
     */
    @DELETE("/user/favorites/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity> deleteFavorite(@Path("id") int id);
}
