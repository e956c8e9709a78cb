/*
 * Retrofit declarations for the matrix module. Each method returns an Observable that sends its
 * GET request only when subscribed, with {id} replaced by the id argument. town and townDetail
 * share the same path. townDetail omits the token:true header that the other calls add and appends
 * a page query instead.
 */
package com.fenmevik.component.matrix.app;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DataService {
    @GET(Api.town)
    @Headers({"token:true"})
    Observable<BaseEntity<TownsDataBean>> town(@Path(value = "id") String id);

    @GET(Api.town)
    Observable<BaseEntity<TownsDataBean>> townDetail(@Path(value = "id") String id, @Query("page") int page);

    @GET(Api.subscribe)
    @Headers({"token:true"})
    Observable<BaseEntity> subscribe(@Path(value = "id") String id);

    @GET(Api.unsubscribe)
    @Headers({"token:true"})
    Observable<BaseEntity> unsubscribe(@Path(value = "id") String id);

    @GET(Api.news_detail)
    @Headers({"token:true"})
    Observable<BaseEntity<NewDetail>> newDetail(@Path(value = "id") String id, @Query("use_origin_content") int type);
}
