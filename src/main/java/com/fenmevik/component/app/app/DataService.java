/*
 * Retrofit endpoint declarations. All but one return RxJava Observables; the single-argument
 * downloadApk returns a plain Call. Only getHashId carries the Domain-Name header naming the
 * domain registered in AppLifecyclesImpl.
 */
package com.fenmevik.component.app.app;

import com.fenmevik.component.app.mvp.splash.Advert;
import com.fenmevik.component.app.mvp.splash.ClientEntity;
import com.fenmevik.component.app.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.save.UIBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DataService {

    @GET("/advert")
    Observable<BaseEntity<ArrayList<Advert>>> advert();

    @GET("/app")
    Observable<BaseEntity<AppUpgrade>> app(@Query("sku") String sku, @Query("type") int type, @Query("v") String v);

    /**
     * RetrofitUrlManager reads this header and replaces the base URL with the one stored under
     * START_DOMAIN_NAME. The form fields come from the caller's map.
     */
    @Headers("Domain-Name: " + Api.START_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("/client")
    Observable<ClientEntity> getHashId(@FieldMap Map<String, String> param);

    @Streaming
    @GET
    Call<ResponseBody> downloadApk(@Url String url);

    /**
     * Because this path has no leading slash, it resolves against the base URL's path rather than
     * the host root.
     */
    @GET("advert/top")
    Observable<BaseEntity<List<UIBean>>> advertTop();

    /**
     * Overload for resuming a download. A Range value of "bytes=1024-" asks for the file from byte
     * 1024 to its end.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Header("Range") String range, @Url String downloadUrl);

    /**
     * 隐私政策
     */
    @GET("/app/privacy")
    Observable<BaseEntity<PrivacyEntity>> privacy(@Query("sku") String sku, @Query("privacy_version_client") String privacy_version_client);
}
