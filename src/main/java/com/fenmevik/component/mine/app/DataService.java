/*
 * Declares the mine module's HTTP calls as a Retrofit interface. Each method returns an RxJava
 * Observable, and the request is made when that Observable is subscribed. The "Domain-Name" header
 * names a key that RetrofitUrlManager looks up in the map filled by AppLifecyclesImpl.onCreate to
 * choose the host; for example, Domain-Name:YuHang resolves to Api.ACTIVITY_DOMAIN. Without that
 * header the host is not chosen by key, and an @Url argument supplies the whole address instead.
 * Most responses arrive wrapped in BaseEntity, typed by their payload; getCountriesList and
 * getAccesssToken parse the body directly into their own types.
 */
package com.fenmevik.component.mine.app;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountriesBean;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.myActivity.entity.PersonActivity;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyFavority;
import com.fenmevik.component.mine.mvp.order.bean.AddressDetailEntity;
import com.fenmevik.component.mine.mvp.order.bean.AddressEntity;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.register.UserInfo;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletApplyList;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletCashScheduleBean;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletDataBean;
import com.fenmevik.component.mine.mvp.wallet.bean.WechatAccessToken;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface at runtime from its annotations, so every
 * path and header value here must be a compile-time constant from Api or a literal.
 */
public interface DataService {

    /**
     * 获取我的UI数据
     *
     * @return
     */
    @Headers({"Domain-Name:DomainUrl"})
    @GET(Api.GET_MINE_UI_DATA)
    Observable<BaseEntity<MineUiDataBean>> getMineUIData();

    /**
     * Uses PUT, not POST, on bindPhone at USER_DOMAIN. The map becomes the request body through
     * the Retrofit converter, so its keys are the field names the server receives.
     */
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @PUT(Api.bind)
    Observable<BaseEntity<UserLoginBean>> bind(@Body Map<String, String> map);

    /**
     * Reaches POINT_DOMAIN through the points key. Object values let the converter keep numbers or
     * booleans in the body instead of forcing everything to strings.
     */
    @Headers({"Domain-Name:points", "type:UserPoint"})
    @POST(Api.doAction)
    Observable<BaseEntity> doAction(@Body Map<String, Object> map);

    /**
     * A successful reply carries a UserLoginBean, the same payload type returned by bind,
     * oauthLogin, flashLogin and getUserInfoBySessionId.
     */
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @POST(Api.LOGIN)
    Observable<BaseEntity<UserLoginBean>> login(@Body Map<String, String> map);

    /**
     * Returns a raw BaseEntity, so callers get no typed payload, only the wrapper itself.
     */
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @POST(Api.UPDATE_BY_USER)
    Observable<BaseEntity> updateByUser(@Body Map<String, String> map);

    /**
     * The path is written as a literal rather than Api.LOGIN_OUT, which holds the same text. With
     * no Domain-Name header, the host is not chosen by key.
     */
    @GET("logout")
    Observable<BaseEntity<Boolean>> logout();

    /**
     * Goes to USER_DOMAIN like the login calls but is tagged type:UserPoint instead of
     * type:UserCenter. Only Domain-Name selects the host, so this tag does not change where the
     * request is sent.
     */
    @Headers({"Domain-Name:MineUser", "type:UserPoint"})
    @POST(Api.CLOSE_MY_ACCOUNT)
    Observable<BaseEntity> closeMyAccount(@Body Map<String, String> map);

    /**
     * Sends a third-party login to /nbThirdLogin on USER_DOMAIN, with the same map body and
     * UserLoginBean reply as login.
     */
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @POST(Api.OAUTH_LOGIN)
    Observable<BaseEntity<UserLoginBean>> oauthLogin(@Body Map<String, String> map);

    /**
     * Multipart upload to /avatar on USER_DOMAIN. The file part brings its own name and filename
     * from MultipartBody.Part, while sourceId is sent as a second part named "sourceId".
     */
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @Multipart
    @POST(Api.AVATAR)
    Observable<BaseEntity> avatar(@Part MultipartBody.Part part, @Part("sourceId") RequestBody sourceId);

    //获取个人信息
    @GET(Api.info)
    @Headers({"Domain-Name:" + Api.MINE, "token:true"})
    Observable<BaseEntity<PersonalInfo>> info();

    //获取个人活动
    @GET(Api.MY_ACTIVITY_LIST)
    @Headers({"Domain-Name:" + Api.MINE, "token:true"})
    Observable<BaseEntity<List<PersonActivity>>> personEventList(@Query("page") int page, @Query("per_page") int perPage);

    //获取个人收藏
    @GET(Api.FAVORITE)
    @Headers({"Domain-Name:" + Api.MINE, "token:true"})
    Observable<BaseEntity<List<MyFavority>>> favorites(@Query("page") int page, @Query("per_page") int perPage);

    //通过sessionId获取token和userId
    @GET(Api.GET_TOKEN_BY_SESSION_ID)
    @Headers({"Domain-Name:" + Api.MINE})
    Observable<BaseEntity<PersonalInfo>> getTokenBySessionId(@Query("session_id") String session);

    //通过sessionId获取用户信息
    @GET("/getUserInfoBySessionId/{sessionID}")
    @Headers({"Domain-Name:" + Api.MINE_USER, "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> getUserInfoBySessionId(@Path("sessionID") String sessionId);

    @GET
    Observable<BaseEntity<PersonalInfo>> getTokenBySessionid2(@Url String url, @Query("session_id") String session);

    //获取栏目新闻列表
    @GET("columns_new/{id}")
    @Headers({"Domain-Name:" + Api.MINE})
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String id, @Query("page") int page);

    //删除指定收藏
    @DELETE(Api.DELETE_FAVORITES)
    @Headers({"Domain-Name:" + Api.MINE, "token:true"})
    Observable<BaseEntity> deleteFavorite(@Path("id") String id);

    //获取评论
    @GET(Api.COMMENTS)
    @Headers({"Domain-Name:" + Api.MINE, "token:true"})
    Observable<BaseEntity<List<PersonComment>>> userComments(@Query("page") int page, @Query("per_page") int perPage);

    //反馈
    @FormUrlEncoded
    @POST(Api.FEEDBACK)
    @Headers({"Domain-Name:" + Api.MINE, "token:true"})
    Observable<BaseEntity> feedback(@FieldMap Map<String, String> params);

    //注册
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @POST(Api.registerByMobile)
    Observable<BaseEntity<UserInfo>> registerByMobile(@Body Map<String, String> map);

    //获取验证码
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @POST(Api.getVerifyCodeByMobile)
    Observable<BaseEntity> getVerifyCodeByMobile(@Body Map<String, Object> map);

    //检查邀请码是否有效
    @Headers({"Domain-Name:MineUser", "type:UserPoint"})
    @POST(Api.checkInvitation)
    Observable<BaseEntity> checkInvitation(@Body Map<String, String> map);

    //获取手机注册用户国家列表
    @Headers({"Domain-Name:MineUser", "type:UserPoint"})
    @POST(Api.COUNTRIES)
    Observable<CountriesBean> getCountriesList(@Body Map<String, Object> map);

    //修改密码
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @POST(Api.resetPwdPo)
    Observable<BaseEntity> resetPwdPo(@Body Map<String, String> map);

    //重置密码
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @POST(Api.RESET_PWD_PO_LOGIN)
    Observable<BaseEntity> resetPwdPoLogin(@Body Map<String, String> map);

    //闪验登陆
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @POST(Api.FLASH_LOGIN)
    Observable<BaseEntity<UserLoginBean>> flashLogin(@Body Map<String, String> map);

    //获取积分说明
    @Headers({"Domain-Name:points", "type:UserCenter"})
    @POST(Api.getPointsRemark)
    Observable<BaseEntity> getPointsRemark();

    //获取我的积分数据
    @Headers({"Domain-Name:points", "type:UserCenter"})
    @POST(Api.queryMyPoints)
    Observable<BaseEntity<UserPointBean>> queryMyPoints();

    //我的所有积分详情
    @Headers({"Domain-Name:points", "type:UserCenter"})
    @POST(Api.queryMyPointsPageList)
    Observable<BaseEntity<UserPointDetailBean>> queryMyPointsPageList(@Body Map<String, Object> map);

    //获取今日积分规则
    @Headers({"Domain-Name:points", "type:UserCenter"})
    @POST(Api.queryMyPointsRuleToday)
    Observable<BaseEntity<LinkedList<UserTodayPointBean>>> queryMyPointsRuleToday();

    //按日期获取积分记录
    @Headers({"Domain-Name:points", "type:UserCenter"})
    @POST(Api.queryMyPointsRuleByDateList)
    Observable<BaseEntity<LinkedList<UserPointHistory>>> queryMyPointsRuleByDateList(@Body Map<String, Object> map);

    //获取邀请码
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @POST(Api.getInvitationAndTotal)
    Observable<BaseEntity<MyInviteCode>> getInvitationAndTotal();

    /**
     * The reply payload is a LinkedList<Invitee>. Like getInvitationAndTotal, the request goes to
     * USER_DOMAIN under type:UserCenter with the map as its body.
     */
    @Headers({"Domain-Name:MineUser", "type:UserCenter"})
    @POST(Api.queryMyInvitationList)
    Observable<BaseEntity<LinkedList<Invitee>>> queryMyInvitationList(@Body Map<String, String> map);

    /**
     * Calls the given absolute URL with four query parameters appended in declaration order, and
     * Retrofit leaves out any that are null. The body is parsed straight into WechatAccessToken
     * with no BaseEntity wrapper, so error handling built around BaseEntity does not apply here.
     */
    @GET
    Observable<WechatAccessToken> getAccesssToken(
            @Url String url,
            @Query("appid") String appid, @Query("secret") String secret,
            @Query("code") String code, @Query("grant_type") String grantType
    );

    @GET(Api.SITE_INFO)
    @Headers({"Domain-Name:" + Api.MINE})
    Observable<BaseEntity<News>> aboutUs(@Query("tag") String tag);

    //获取官网信息
    @GET(Api.SITE_INFO)
    @Headers("Domain-Name:" + Api.MINE)   //域名设置
    Observable<BaseEntity<News>> aboutUs();

    /**
     * 钱包相关：绑定账户
     */
    @POST(Api.WALLET_BINDACCOUNT)
    @Headers("Domain-Name:" + Api.MINE_USER_WALLET)
    Observable<BaseEntity<Object>> bindAccount(@Body Map<String, String> map);

    /**
     * 钱包相关
     */
    @POST(Api.GET_WALLET_DATA)
    @Headers("Domain-Name:" + Api.MINE_USER_WALLET)
    Observable<BaseEntity<WalletDataBean>> getWalletData(@Body Map<String, String> map);

    /**
     * 钱包相关：查询我的提现的情况
     */
    @POST(Api.QUERYMYAPPLY)
    @Headers("Domain-Name:" + Api.MINE_USER_WALLET)
    Observable<BaseEntity<WalletApplyList>> queryMyApply(@Body Map<String, String> map);

    /**
     * 钱包相关 申请提现
     */
    @POST(Api.APPLYWITHDRAW)
    @Headers("Domain-Name:" + Api.MINE_USER_WALLET)
    Observable<BaseEntity> applyWithDraw(@Body Map<String, String> map);

    /**
     * 钱包模块：验证码校验
     */
    @POST(Api.VALIDSMSCODE)
    @Headers("Domain-Name:" + Api.MINE_USER_WALLET)
    Observable<BaseEntity> validSmsCode(@Body Map<String, String> map);

    /**
     * 钱包模块：发送绑定验证码
     */
    @POST(Api.SENDSMSCODE)
    @Headers("Domain-Name:" + Api.MINE_USER_WALLET)
    Observable<BaseEntity> sendSmsCode(@Body Map<String, String> map);

    /**
     * 钱包相关 查询提现进度
     */
    @POST(Api.GET_WALLET_CASH_SCHEDULE_DATA)
    @Headers("Domain-Name:" + Api.MINE_USER_WALLET)
    Observable<BaseEntity<WalletCashScheduleBean>> getWalletCashScheduleData(@Body Map<String, String> map);

    //=================地址相关=====================

    /**
     * 获取收货地址
     */
    @Headers({"Domain-Name:" + Api.MINE_GOODS, "type:UserPoint"})
    @GET(Api.addressList)
    Observable<BaseEntity<AddressEntity>> addressList(@Query("page") int page, @Query("sourceId") int sourceId, @Query("userId") int userId);

    /**
     * 获取地址详情
     */
    @Headers({"Domain-Name:" + Api.MINE_GOODS, "type:UserPoint"})
    @POST(Api.addressInfo)
    Observable<BaseEntity<AddressDetailEntity>> addressInfo(@Path("id") String id);

    /**
     * 添加地址
     */
    @Headers({"Domain-Name:" + Api.MINE_GOODS, "type:UserPoint", "params:notParse"})
    @POST(Api.addAddress)
    Observable<BaseEntity> addAddress(@Body Map<String, Object> map);

    /**
     * 更新地址
     */
    @Headers({"Domain-Name:" + Api.MINE_GOODS, "type:UserPoint", "params:notParse"})
    @POST(Api.updateAddress)
    Observable<BaseEntity> updateAddress(@Body Map<String, Object> map);

    /**
     * 删除地址
     */
    @Headers({"Domain-Name:" + Api.MINE_GOODS, "type:UserPoint"})
    @POST(Api.deleteAddress)
    Observable<BaseEntity> deleteAddress(@Path("id") String id);
}
