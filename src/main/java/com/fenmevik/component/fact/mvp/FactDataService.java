/*
 * Retrofit interface for the tip ("baoliao") module. It covers the user's own tips, the public tip
 * list, tag lists, an upload policy, direct file uploads and tip creation. Each method returns an
 * RxJava Observable, and most of them wrap the body in BaseEntity. The usual submit flow can fetch
 * the osspolicy, upload files to the URL it gives or through fileupload, and then post the form
 * fields to createtip.
 */
package com.fenmevik.component.fact.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.fenmevik.component.fact.mvp2.bean.TipTag;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FactDataService {
    /**
     * The literal header token:true is sent only on userTips, createtip and fileupload. tipList,
     * tipTags and osspolicy go out without it.
     */
    @Headers("token:true")
    @GET("/user/baoliaos")
    Observable<BaseEntity<List<Tip>>> userTips(@Query("page") int page, @Query("per_page") int pageNume);

    @GET("/tip/list")
    Observable<BaseEntity<List<Tip>>> tipList(@Query("page") int page, @Query("per_page") int pageNume);


    /**
     * 上传时传媒云返回的凭证
     */
    @GET("/osspolicy")
    Observable<BaseEntity<Osspolicy>> osspolicy();

    /**
     * 上传文件到指定地址
     */
    @Multipart
    @POST()
    Observable<ResponseBody> upLoadVideoFile(@Url String url, @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    /**
     * The paths here have no leading slash, so Retrofit resolves them against the base URL's path.
     * The slash-led paths such as /tip/list resolve from the host root instead.
     */
    @FormUrlEncoded
    @Headers("token:true")
    @POST("user/createtip")
    Observable<BaseEntity> createtip(@FieldMap Map<String, String> params);

    @Headers("token:true")
    @Multipart
    @POST("user/fileupload2")
    Observable<BaseEntity<ArrayList<String>>> fileupload(@Part() List<MultipartBody.Part> list);

    @GET("/tip/tags")
    Observable<BaseEntity<LinkedList<TipTag>>> tipTags();
}
