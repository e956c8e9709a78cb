/*
 * Collects the string constants the mine module's network layer needs. These are the domain keys
 * that AppLifecyclesImpl binds to base URLs through RetrofitUrlManager, the base URLs themselves
 * (read from AppConfig and ResApi), and the endpoint paths that DataService places in Retrofit
 * annotations. Values used inside annotations must stay compile-time constants, so
 * ACTIVITY_DOMAIN, which is computed by a method call, can only be used at runtime.
 */
package com.fenmevik.component.mine.app;

import com.fenmevik.res.AppConfig;
import com.fenmevik.res.ResApi;

/**
 * 存放一些与业务相关的接口，最终将这些接口传递出去
 */
public interface Api {
    /**
     * onCreate registers USER_DOMAIN under this key. DataService repeats it as the literal
     * "Domain-Name:MineUser", so changing the value means changing those headers too.
     */
    String MINE_USER = "MineUser";
    /**
     * Shares its value with NEWS_DOMAIN_NAME, so any "Domain-Name:" + MINE header resolves to
     * ACTIVITY_DOMAIN, the URL onCreate registers under that key.
     */
    String MINE = "YuHang";
    //域名：咨询相关
    String NEWS_DOMAIN_NAME = "YuHang";
    //域名：活动相关
    String ACTIVITY_DOMAIN = AppConfig.publicDomainUrl();
    //个人信息：包括获取个人信息，发布评论，发布反馈
    String USER_DOMAIN = ResApi.DOMAIN_USER;
    String POINT_DOMAIN = ResApi.Point_DOMAIN;
    //积分
    String MINE_POINT = "points";
    //商品
    String MINE_GOODS = "goods";
    //钱包:域名
    String MINE_USER_WALLET = "MineUserWallet";
    String MINE_USER_WALLET_DOMAIN = ResApi.DOMAIN_USER_WALLET;
    //商城
    String GOODS_DOMAIN = ResApi.GOODS_DOMAIN;
    //ui接口
    String GET_MINE_UI_DATA = "/app_user_menu";
    //绑定手机号
    String bind = "bindPhone";

    //session获取token和userId
    String GET_TOKEN_BY_SESSION_ID = "user/getTokenBySessionid";
    //站点信息
    String SITE_INFO = "news/site_info";
    //我的活动列表
    String MY_ACTIVITY_LIST = "/events/getMySignupList";
    String LOGIN_OUT = "logout";
    //我的收藏列表
    String FAVORITE = "/user/favorites";
    String DELETE_FAVORITES = "/user/favorites/{id}";

    //我的反馈
    String FEEDBACK = "/user/feedback";

    //我的评论
    String COMMENTS = "/user/comments";

    //登陆
    String LOGIN = "/login";
    String RESET_PWD_PO_LOGIN = "/resetPwdPoLogin";
    String FLASH_LOGIN = "/flashLogin";
    String UPDATE_BY_USER = "/updateByUser";

    //个人信息
    String info = "me/info";
    String doAction = "/doAction";
    String checkInvitation = "/checkInvitation";
    //钱包
    String WALLET_BINDACCOUNT = "/bindAccount";
    /**
     * DataService sends these wallet paths with the MineUserWallet key, which onCreate maps to
     * MINE_USER_WALLET_DOMAIN.
     */
    String GET_WALLET_DATA = "/info";
    String SENDSMSCODE = "/sendSmsCode";
    String APPLYWITHDRAW = "/applyWithDraw";
    String QUERYMYAPPLY = "/queryMyApply";
    String VALIDSMSCODE = "/validSmsCode";
    String GET_WALLET_CASH_SCHEDULE_DATA = "/query";
    //注销账号
    String CLOSE_MY_ACCOUNT = "closeMyAccount";
    String AVATAR = "/avatar";
    //第三方登录
    String OAUTH_LOGIN = "/nbThirdLogin";
    //积分
    String queryMyPoints = "/queryMyPoints";
    String getPointsRemark = "/getPointsRemark";
    String queryMyPointsRuleToday = "/queryMyPointsRuleToday";
    String queryMyPointsRuleByDateList = "/queryMyPointsRuleByDateList";
    String queryMyPointsPageList = "/queryMyPointsPageList";
    //邀请码
    String getInvitationAndTotal = "/getInvitationAndTotal";
    String queryMyInvitationList = "/queryMyInvitationList";

    //注册
    String registerByMobile = " /registerByMobile";
    //获取短信验证码
    String getVerifyCodeByMobile = " /getVerifyCodeByMobile";
    String COUNTRIES = "/querySmsCountryList";
    //重置密码
    String resetPwdPo = " /resetPwdPo";

    //获取收货地址
    String addressList = "/addr/list";
    //获取收货地址详情
    String addressInfo = "/addr/info/{id}";
    //添加地址
    String addAddress = "/addr/add";
    //更新收货地址
    String updateAddress = "/addr/update";
    //删除地址
    String deleteAddress = "/addr/delete/{id}";
}
