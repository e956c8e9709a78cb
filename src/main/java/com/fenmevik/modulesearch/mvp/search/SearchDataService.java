/*
 * Declares the HTTP calls the search screen can make through Retrofit. There is one GET for hot
 * keywords and two form-encoded POSTs that send their map entries as form fields. One POST answers
 * with search results and the other with a news list.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.modulesearch.mvp.search.entity.SearchResult;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SearchDataService {
    /**
     * Every call carries the same Domain-Name header value.
     */
    @Headers({"Domain-Name: YuHang"})
    @POST("search")
    @FormUrlEncoded
    Observable<BaseEntity<SearchResult>> searchList(@FieldMap Map<String, Object> options);

    @GET("search/hot")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<LinkedList<String>>> hotSearch();

    @Headers("Domain-Name: YuHang")
    @POST("columns_common/search")
    @FormUrlEncoded
    Observable<BaseEntity<NewsListEntity>> searchListNew(@FieldMap Map<String, Object> options);
}
