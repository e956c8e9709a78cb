/*
 * Declares the Retrofit calls for activity events. Each returns an unsubscribed Observable of
 * BaseEntity, so callers choose their own threads. The Domain-Name header tells RetrofitUrlManager
 * which registered base URL to use, so Api.ACTIVITY_DOMAIN_NAME must be registered before any of
 * these calls run.
 */
package com.fenmevik.component.moduleactivity.app;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 活动：列表、详情、报名（带 token 时返回当前用户是否已报名）
 */
public interface DataService {
    /**
     * page starts at 1, as ActivityListFragment passes it, and per_page sets the number of rows
     * per page.
     */
    @Headers({"Domain-Name: " + Api.ACTIVITY_DOMAIN_NAME, "token:true"})
    @GET("events")
    Observable<BaseEntity<List<NewsListEntity.BlockBean.ItemsBean>>> eventsList(@Query("page") int page, @Query("per_page") int perPage);

    @Headers({"Domain-Name: " + Api.ACTIVITY_DOMAIN_NAME, "token:true"})
    @GET("events/{id}")
    Observable<BaseEntity<ActivityDetail>> eventsDetail(@Path("id") String id);

    @Headers({"Domain-Name: " + Api.ACTIVITY_DOMAIN_NAME, "token:true"})
    @POST("events/{id}/signup")
    Observable<BaseEntity> signUp(@Path("id") String id);
}
