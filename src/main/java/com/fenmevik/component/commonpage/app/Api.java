/*
 * Holds the endpoint paths used by the common-page screens, and the domain they are served from
 * under the key COMMON_PAGE_DOMAIN_NAME.
 */
package com.fenmevik.component.commonpage.app;

import com.fenmevik.res.AppConfig;

public interface Api {

    /**
     * Not a compile-time constant, so it is read from AppConfig once, when the interface is first
     * initialized.
     */
    String COMMON_PAGE_DOMAIN = AppConfig.getEnvironmentEntity().getPublicDomainUrl();

    /**
     * Under Retrofit, paths that start with "/" resolve from the host root and drop any path in
     * the base URL. The others are appended to it, and each {…} is filled by a path parameter.
     */
    String authorize_token = "/user/authorize_token";//生成 token

    String comments = "comments/{id}"; //最热评论

    String comments_lasted = "comments/lasted"; //最新评论

    String upload_comment = "comments";//评论

    String comment_like = "comments/{comment_id}";//点赞评论

    String red_list = "/lucky_money/list/{id}";//红包列表

    String red_war = "/lucky_money/has/{id}";//是否有红包

    String red_start = "/lucky_money/start/{id}";//启动红包

    String news_detail = "/news/{id}";//新闻详情

    String live_detail = "/lives/detail";//直播详情

    String favorites = "/user/favorites";//收藏与取消

    String report_list = "/report/list";//举报列表

    String addReport = "/report/add";//添加举报

    String COMMON_PAGE_DOMAIN_NAME = "YuHang";//公共页面域名

}
