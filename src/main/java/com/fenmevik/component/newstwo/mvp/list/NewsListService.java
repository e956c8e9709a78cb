/*
 * Retrofit declarations for the news module's endpoints: column menus and lists, search,
 * recommendations, subscriptions, layout template, top adverts, column sorting and the government
 * affairs list. Each call returns an RxJava Observable of the parsed body, mostly wrapped in
 * BaseEntity, and the Domain-Name and token entries are sent as ordinary request headers on the
 * calls that declare them.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsSearchListEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.recommend.RecommendBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NewsListService {
    @GET("menu/{id}")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<MenuEntity>> subMenu(@Path("id") String id);

    /**
     * First page and load more for a column or block id; the value sent as last_data_id is the id
     * of the last row received, and the presenter counts page from 1.
     */
    @GET("columns_new/{id}")
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity<NewsListEntity>> getNewsList(
            @Path("id") String id,
            @Query("last_data_id") String last_data_time,
            @Query("page") int page);

    /**
     * Same query shape as getNewsList, against the columns_common path.
     */
    @GET("columns_common/{id}")
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity<NewsListEntity>> getNewsList2(
            @Path("id") String id,
            @Query("last_data_id") String last_data_time,
            @Query("page") int page);


    /**
     * Two overloads share this name: this one filters a column by sub-category and keywords, while
     * the next one uses the fixed new_town_search path with only keywords and page.
     */
    @GET("columns_common/{id}")
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity<NewsListEntity>> getSearchMatrixNewsList(
            @Path("id") String id,
            @Query("show_subscribe") int showSubscribe,
            @Query("page") int page,
            @Query("sub_category_id") String subCategory,
            @Query("keywords") String keywords);

    @GET("columns_common/new_town_search")
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity<NewsSearchListEntity>> getSearchMatrixNewsList(
            @Query("keywords") String keywords,
            @Query("page") int page);   //搜索

    @GET("columns_common/{id}")
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity<NewsListEntity>> getMatrixNewsList(
            @Path("id") String id,
            @Query("show_subscribe") int showSubscribe,
            @Query("page") int page);


    @GET("menu")
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(@Query("type") String type);

    /**
     * Unlike most calls, the body is parsed straight into RecommendBean without the BaseEntity
     * wrapper.
     */
    @GET("api/algo/getRec")
    @Headers({"Domain-Name: report","type:report"})
    Observable<RecommendBean> getReportComm(@Query("page") int page, @Query("pageSize") int pageSize);


    @GET("columns_common/subscribe/{id}")
    @Headers({"token:true"})
    Observable<BaseEntity> subscribe(@Path("id") String id);

    @GET("columns_common/unsubscribe/{id}")
    @Headers({"token:true"})
    Observable<BaseEntity> unsubscribe(@Path("id") String id);

    @GET("app_template")
    Observable<BaseEntity<LayoutConfigEntity2>> appTemplate();

    @GET("advert/top")
    Observable<BaseEntity<List<AdvertTopBean>>> advertTop();

    /**
     * Form-encoded POST; data and del carry id strings whose format the caller decides.
     */
    @FormUrlEncoded
    @Headers({"token:true"})
    @POST("columns_new/sort")
    Observable<BaseEntity> sort(@Field("data") String ids,@Field("del") String ids2,@Field("type") String type);

    /**
     * Takes an absolute url and returns the body as a raw String.
     */
    @GET
    Observable<String> getRequest(@Url String url);

    /**
     * The url comes with each call, as from a block's setting in the presenter, and the map
     * entries are sent as form fields.
     */
    @FormUrlEncoded
    @POST
    @Headers({"Domain-Name: service-i"})
    Observable<BaseEntity<GovAffairListBean>> getGovAffairList(@Url String url, @FieldMap Map<String, String> map);


}
