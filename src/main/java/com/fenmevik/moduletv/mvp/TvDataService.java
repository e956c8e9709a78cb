/*
 * Declares the Retrofit endpoints for channel and station lists, daily schedules, the on-demand
 * list, its episodes and item details. Every method carries the same Domain-Name header. Each
 * method returns an RxJava Observable, so no request is made until something subscribes.
 */
package com.fenmevik.moduletv.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 电视、广播、点播
 */
public interface TvDataService {
    /**
     * 频道（type=tv）或电台（type=radio）列表
     */
    @Headers({"Domain-Name: YuHang"})
    @GET("lives/tab")
    Observable<BaseEntity<List<TvProgram>>> getLivesTab(@QueryMap Map<String, String> options);

    /**
     * 频道某天（yyyy-MM-dd）的节目单；id 为空时取该类型的第一个频道
     */
    @Headers({"Domain-Name: YuHang"})
    @GET("lives/room")
    Observable<BaseEntity<TvProgram>> lives(@Query("id") String id, @Query("type") String type, @Query("date") String date, @Query("page") int page);

    /**
     * Fetches the whole on-demand programme list as a LinkedList, with no parameters. VodModel
     * calls this.
     */
    @Headers({"Domain-Name: YuHang"})
    @GET("vod")
    Observable<BaseEntity<LinkedList<VodBean>>> vod();

    /**
     * 点播节目的分集，按页取
     */
    @Headers({"Domain-Name: YuHang"})
    @GET("vod/{id}")
    Observable<BaseEntity<IndexTabData>> getIndexData(@Path("id") int siteId, @Query("page") int page);

    /**
     * Fetches one on-demand item's detail, with its id placed in the path, returned as a
     * NewDetail.
     */
    @Headers({"Domain-Name: YuHang"})
    @GET("vod/detail/{id}")
    Observable<BaseEntity<NewDetail>> vodDetail(@Path("id") int id);
}
