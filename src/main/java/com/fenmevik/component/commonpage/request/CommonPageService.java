/*
 * Declares the Retrofit endpoints the common pages call: news, tip and live-room detail, comments,
 * favourites, albums, reports, upload policy, file upload, token checks and lucky-money data. Each
 * method returns an RxJava Observable, so no request is sent until it is subscribed to, and each
 * subscription sends its own request. Every response except the upload's is parsed into a
 * BaseEntity wrapper, typed by its payload where one is given. The values in @Headers are sent as
 * ordinary request headers.
 */
package com.fenmevik.component.commonpage.request;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainBean;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RedInfoData;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedInfoData;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RobRedListInfoData;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.webview.entity.AuthorizeTokenBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CommonPageService {

    /**
     * Paths starting with / are resolved from the host root, replacing any path on the base URL,
     * while relative paths such as comments/{id} are appended to it; the id is URL-encoded into
     * the path.
     */
    @GET("/news/{id}")
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity<NewDetail>> newDetail(@Path("id") String id);
    /**
     * 校验token
     * @param url
     * @param token
     * @return
     */
    @POST
    @Headers("token2:true")
    @FormUrlEncoded
    Observable<BaseEntity<AuthorizeTokenBean>> getAuthorizeToken(@Url String url, @Field("token") String token);
    /**
     * 上传文件
     * @param url
     * @param partHashMap
     * @param file
     * @return
     */
    @POST
    @Multipart
    Observable<ResponseBody> upLoadFile(@Url String url, @PartMap Map<String, RequestBody> partHashMap,
                                        @Part MultipartBody.Part file);

    /**
     * 浏览量加一
     */
    @POST("/views/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity> linkViews(@Path("id") String id);

    /**
     * 爆料详情
     */
    @GET("/tip/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<TipDetail>> tipDetail(@Path("id") int id);

    /**
     * Same address as liveDetailWithPage but with no page parameter in the query.
     */
    @GET("/lives/detail")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<LiveRoomDetailEntity>> liveDetail(
            @Query("id") String id);

    /**
     * page is always sent, since an int cannot be null.
     */
    @GET("/lives/detail")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<LiveRoomDetailEntity>> liveDetailWithPage(
            @Query("id") String id, @Query("page") int page);

    /**
     * Sent as a form body holding the single id field.
     */
    @FormUrlEncoded
    @POST("/user/favorites")
    @Headers("token:true")
    Observable<BaseEntity> addfavorites(
            @Field("id") int news_id);

    @GET("/albums/{id}")
    @Headers("token:true")
    Observable<BaseEntity<Album>> albums(@Path("id") int album_id);

    /**
     * A POST with no body parameters, so Retrofit sends an empty request body.
     */
    @POST("comments/{comment_id}")
    @Headers("token:true")
    Observable<BaseEntity> likeComment(@Path("comment_id") String comment_id);

    /**
     * Every map entry becomes a form field; a null value makes Retrofit throw when it builds the
     * request.
     */
    @FormUrlEncoded
    @Headers("token:true")
    @POST("comments")
    Observable<BaseEntity> uploadComment(@FieldMap Map<String, String> options);

    /**
     * Two overloads share this address; this one leaves out per_page.
     */
    @GET("comments/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<LinkedList<CommentEntity>>> getCommentList(@Path("id") int news_id, @Query("page") int page);

    @GET("comments/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<LinkedList<CommentEntity>>> getCommentList(@Path("id") int news_id, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * A null comment_id drops last_comment_id from the query, leaving a request that differs from
     * the two-argument getCommentList only by its isLoop header.
     */
    @GET("comments/{id}")
    @Headers({"Domain-Name: YuHang", "token:true", "isLoop:true"})
    Observable<BaseEntity<LinkedList<CommentEntity>>> getCommentLoopList(@Path("id") int news_id, @Query("last_comment_id") String comment_id, @Query("page") int page);

    /**
     * Each entry becomes a query parameter with its value converted to a string; null values are
     * rejected.
     */
    @Headers("token:true")
    @GET("comments/lasted")
    Observable<BaseEntity<LinkedList<CommentEntity>>> lastedComments(@QueryMap Map<String, Object> options);

    @GET("columns_new/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String id, @Query("page") int page);

    /**
     * Takes no parameters and posts an empty body.
     */
    @POST("/user/authorize_token")
    @Headers("token:true")
    Observable<BaseEntity<AuthorizeTokenBean>> authorizeToken();

    @GET("/report/list")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<LinkedList<ComplainBean>>> reportList();

    /**
     * 上报保存
     *
     * @param data_id
     * @param list
     * @param remark
     * @return
     */
    @POST("/report/add")
    @FormUrlEncoded
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity> addReport(@Field("data_id") int data_id, @Field("list") String list,
                                     @Field("remark") String remark);

    /**
     * Sent without any extra headers.
     */
    @GET("/osspolicy")
    Observable<BaseEntity<Osspolicy>> osspolicy();

    /**
     * 获取红包数据
     *
     * @return
     */
    @GET("/lucky_money/has/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<RedInfoData>> getRedWarData(@Path("id") String id);

    /**
     * 开始进行红包war
     *
     * @return
     */
    @GET("/lucky_money/start/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<RobRedInfoData>> startRedWar(@Path("id") String id);

    /**
     * 获取红包war列表
     *
     * @return
     */
    @GET("/lucky_money/list/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<RobRedListInfoData>> getRedWarList(@Path("id") String id);



}
