/*
 * Holds the route path strings that pages, fragments, dialogs and services are registered under
 * and looked up by, so each path is written once instead of at every caller. Every member is an
 * interface field and so is implicitly public static final. Each value is a compile-time constant,
 * which means callers get the string copied into their own class files, so after changing a value
 * every module that uses it must be recompiled or it keeps the old path. Each path is a
 * slash-separated string whose first segment names its group, and a target and its callers must
 * use the identical string, capitalization included.
 */
package com.fenmevik.component.commonsdk.core;

/**
 * <p>描述：路由器表</p>
 * 1,集中式统一管理
 * 2,便于路由服务的统一分配和迁移 <br/>
 * <p>
 * 注:<br/>
 * 1,必须以 "/" 开始,如果不是 "/" 开头,ARouter会崩溃<br/>
 * 2,如果是二级路由 如: "/app/login",那 都不能叫 "/login",否则也会崩溃<br/>
 */
public interface RouterHub {

    /*---------------------app宿主路由表---------------------*/
    String APP = "/app";                              // app宿主 根目录
    /**
     * Built by concatenating APP with a suffix, which is still a constant expression: "/app" +
     * "/splash_activity" folds to "/app/splash_activity" at compile time, so editing APP moves
     * this path and the next one with it.
     */
    String APP_SPLASH_ACTIVITY = APP + "/splash_activity"; // app宿主交互层 启动页
    String APP_MAIN_ACTIVITY = APP + "/main_activity";  // app宿主交互层 主界面
    /**
     * SEARCH_MAIN_ACTIVITY writes out the "/search" prefix as text rather than building it from
     * SEARCH, so a change to SEARCH would not carry over to it.
     */
    String SEARCH = "/search";                              // 搜索目录
    String SEARCH_MAIN_ACTIVITY = "/search/search_activity";  // 搜索页
    /**
     * Holds only a first segment with no second segment naming a target, like the other
     * single-segment roots in this interface.
     */
    String SERVICE = "/service";
    String MINE = "/mine";  // 我的目录
    String MINE_FRAGMENT = "/mine/mine_fragment";  // 我的 Fragment
    /**
     * Three segments deep; ARouter takes the group from the first segment, so this service path is
     * in the "mine" group alongside the pages, and "service" is just part of the remaining path.
     */
    String MINE_SERVICE_AUTO_LOGIN = "/mine/service/auto_login";  // 自动登录 service
    String MINE_SERVICE_GOVER_AFFAIR_LOGIN = "/mine/service/gover_affair_login";  // 政务登录 service
    String MINE_LOGIN_PASSWORD_ACTIVITY = "/mine/login_password_activity";  // 登录页
    String MINE_LOGIN_ACTIVITY2 = "/mine/login_activity2";  // 登录页
    String MINE_LOGIN_ACTIVITY3 = "/mine/login_activity3";  // 登录页
    String MINE_LOGIN_ACTIVITY = "/mine/login_activity";  // 登录页
    String MINE_UPDATE_CODE_BY_CODE_ACTIVITY = "/mine/update_code_by_code_activity";  // 修改密码 以旧验新页
    String MINE_UPDATE_CODE_BY_TEL_ACTIVITY = "/mine/update_code_by_tel_activity";  // 修改密码 手机验证码修改页
    String MINE_REGISTER_AND_UPDATE_PASS_ACTIVITY = "/mine/register_and_update_pass_activity";  // 注册+修改登录密码页
    String MINE_REGISTER_SET_PASSWORD_ACTIVITY = "/mine/register_set_password_activity";  // 注册 + 设置密码页
    /**
     * In the "mine" group even though the name lacks the MINE_ prefix, as is LOGOUT_ACTIVITY
     * below; read the group from the value, not from the constant name.
     */
    String COUNTRY_DIALOG_FRAGMENT = "/mine/country_dialog_fragment";  // 国家地区
    String MINE_WALLET = "/mine/wallet";  // 钱包
    String MINE_PERSONAL_INFO_ACTIVITY = "/mine/personal_info_activity";  // 个人信息页
    String MINE_USER_AGREEMENT_ACTIVITY = "/mine/user_agreement_activity";  // 用户协议
    String MINE_ABOUT_US_ACTIVITY = "/mine/about_us_activity";  // 关于我们
    /**
     * Differs from MINE_ABOUT_US_ACTIVITY only by the "_kaihua" suffix; the two are separate
     * strings, so each is bound to its own target.
     */
    String MINE_ABOUT_US_ACTIVITY_KAIHUA = "/mine/about_us_activity_kaihua";  // 关于我们
    String MINE_FEEDBACK_ACTIVITY = "/mine/feedback_activity";  // 意见反馈
    String LOGOUT_ACTIVITY = "/mine/logout_activity";  // 注销页
    String MINE_INVITE_CODE_ACTIVITY = "/mine/invite_code_activity";  // 我的邀请码

    /**
     * This block switches from snake_case to class-style segments such as "MyAddressListActivity";
     * since paths are compared as whole strings, the target's registered path must use the same
     * capitalization.
     */
    String MY_ADDRESS_LIST_ACTIVITY = "/mine/MyAddressListActivity";  // 我的地址列表页
    String OPERATE_ADDRESS_ACTIVITY = "/mine/OperateAddressActivity";  // 新增/编辑页
    String MY_POINT_ACTIVITY = "/mine/MyPointActivity";  // 我的积分
    String MY_ORDER_ACTIVITY = "/mine/MyOrderActivity";  // 订单列表
    String POINT_DETAIL_ACTIVITY = "/mine/PointDetailActivity";  // 积分明细界面
    String POINT_DETAIL_FRAGMENT = "/mine/PointDetailFragment";  // 积分明细Fragment
    String POINT_INTRO_ACTIVITY = "/mine/PointIntroActivity";  // 积分说明界面
    String POINT_SERVICE_SETTING = "/mine/PointServiceSetting";  // 积分 service
    String NEW_MY_POINT_ACTIVITY = "/mine/NewMyPointActivity";  // 积分建设版 我的积分
    String NEW_POINT_DETAIL_ACTIVITY = "/mine/NewPointDetailActivity";  // 积分建设版 积分明细
    String PERMISSION_SETTING_ACTIVITY = "/mine/permission_setting_activity";  // 权限设置
    String MINE_MY_COMMENTS_ACTIVITY = "/mine/my_comments_activity";  // 我的评论
    String MINE_MY_FAV_ACTIVITY = "/mine/my_favorite_activity";  // 我的收藏
    String MINE_MY_ACTIVITY_ACTIVITY = "/mine/my_activity_activity";  // 我的活动
    /**
     * The wallet routes nest under "/mine/wallet", which is itself a route;
     * "/mine/wallet/withdraw" and "/mine/wallet/withdraw/result" are separate strings, so neither
     * resolves to the other and each needs its own target.
     */
    String MINE_WALLET_CASH_SCHEDULE = "/mine/wallet/cash_schedule";  // 转入进度
    String MINE_WALLET_WITHDRAW = "/mine/wallet/withdraw";  // 提现
    String MINE_WALLET_WITHDRAW_RESULT = "/mine/wallet/withdraw/result";  // 提现-成功
    String MINE_WALLET_APPROVE = "/mine/wallet/approve";  // 实名认证
    String MINE_WALLET_WITHDRAW_AFFIRM = "/mine/wallet/withdraw/affirm";  // 确认提现

    String BIND_OAUTH_ACTIVITY = "/mine/bind_oauth_activity";  // 第三方帐号绑定，解绑状态页

    String SYSTEM_SETTING_ACTIVITY = "/mine/system_setting_activity";  // 系统设置
    /**
     * Although listed in the app section, these settings paths sit in the push, news, news_two and
     * weather groups; the section headings only group things for the reader, while the first path
     * segment decides the group.
     */
    String PUSH_SERVICE_SETTING = "/push/service/push_setting";  // 推送设置
    String NEWS_SERVICE_SETTING = "/news/service/news_setting";  // 新闻设置
    String NEWS_SERVICE_SETTING_TWO = "/news_two/service/news_setting";  // 新闻设置
    String LOCATION_SERVICE_SETTING = "/weather/service/location_setting";  // 位置设置
    String WEATHER_SERVICE_SETTING = "/weather/service/weather_setting";  // 天气设置


    /*---------------------新闻路由表---------------------*/
    String NEWS = "/news";                                                                  // 新闻目录

    /**
     * The _TWO suffix on a name corresponds to the "/news_two" group in its value, mirroring a
     * same-named path under "/news": NEWS_NAVIGATION_FRAGMENT is "/news/news_navigation_fragment"
     * and this one is "/news_two/news_navigation_fragment".
     */
    String NEWS_NAVIGATION_FRAGMENT_TWO = "/news_two/news_navigation_fragment";

    String NEWS_NAVIGATION_FRAGMENT = "/news/news_navigation_fragment";
    String VIDEO_NAVIGATION_FRAGMENT = "/news/video_navigation_fragment";
    /**
     * Placed among the news routes, but its value is in the "matrix" group, the same group as
     * MATRIX_DETAIL_ACTIVITY and MATRIX_FRAGMENT.
     */
    String INTRO_FRAGMENT = "/matrix/intro_fragment";
    String NEWS_SERVICE_FRAGMENT = "/news/news_service_fragment";
    String NEWS_SUBJECT_LIST_FRAGMENT = "/news/news_subject_list_fragment";
    String NEWS_MICROMATRIX_ACTIVITY = "/news/news_micromatrix_activity";
    String NEWS_ACTIVITY_AND_FACTLIST_ACTIVITY = "/news/news_activity_and_factlist_activity";
    String NEWS_ACTIVITY_AND_FACT_ACTIVITY = "/news/news_activity_and_fact_activity";
    String MY_SUBSCRIBE_MATRIX_ACTIVITY = "/news/my_subscribe_matrix_activity";
    String ALL_MATRIX_FRAGMENT = "/news/all_matrix_fragment";
    String MATRIX_SEARCH_ACTIVITY = "/news/matrix_search_activity";
    String NEWS_TOWN_INDEX_DETAIL_ACTIVITY = "/news/news_town_index_detail_activity";
    String NEWS_GRID_PAGE_ACTIVITY = "/news/news_grid_page_activity";

    String SUBJECT_NEWS_LIST_ACTIVITY = "/news/subject_news_list_activity";  // 专题新闻列表页
    /**
     * These routes use the "/activity" group, the same prefix as the ACTIVITY root declared
     * further down, written here as literal text.
     */
    String ACTIVITY_DETAIL = "/activity/activity_detail";  // 活动详情页
    String ACTIVITY_SIGN_UP = "/activity/activity_sign_up"; // 活动报名界面
    String ACTIVITY_LIST_FRAGMENT = "/activity/activity_list_fragment";  // 活动列表 Fragment
    String MORE_NAVIGATION_FRAGMENT = "/news/more_navigation_fragment";  // 新闻更多子菜单fragment
    String MORE_NAVIGATION_FRAGMENT_TWO = "/news_two/more_navigation_fragment";  // 新闻更多子菜单fragment
    String MY_SUBSCRIBE_MATRIX_FRAGMENT = "/news/my_subscribe_matrix_fragment";  // 我的订阅 推荐页面
    String NEWS_LIST_RECOMM_FRAGMENT = "/news/news_list_recomm_fragment";
    String NEWS_TOWN_INDEX_FRAGMENT = "/news/news_town_index_fragment";  // 号外列表页
    String NEWS_TOWN_INDEX_DETAIL_FRAGMENT = "/news/news_town_index_detail_fragment";  // 号外二级列表页
    String NEWS_GRID_PAGE_FRAGMENT = "/news/news_grid_page_fragment";
    String SHORT_VIDEO_LIST_ACTIVITY = "/news/short_video_list_activity";
    String SHORT_VIDEO_LIST_FRAGMENT = "/news/short_video_list_fragment";
    String NEWS_MICROMATRIX_FRAGMENT = "/news/news_micromatrix_fragment";  // 微矩阵fragment
    String NEWS_VISUAL_FRAGMENT = "/news/news_visual_fragment";  // 可视化fragment
    String NEWS_ACTIVITY_AND_FACT_FRAGMENT = "/news/news_activity_and_fact_fragment";
    String NEWS_ACTIVITY_AND_FACTLIST_FRAGMENT = "/news/news_activity_and_factlist_fragment";
    String NEWS_READPAPER2_ACTIVITY = "/news/news_readpaper2_activity";
    String NEWS_READPAPER2_FRAGMENT = "/news/news_readpaper2_fragment";
    String COMMON_PAGE_SUBJECT_INTRO_DETAIL_ACTIVITY = "/news/subject_intro_detail_activity";  //  专题介绍详情页
    String NEWS_LIST_FRAGMENT = "/news/news_list_fragment";  //  新闻列表页
    String NEWS_SUBJECT_LIST_FRAGMENT_TWO = "/news_two/news_subject_list_fragment";
    String NEWS_LIST_FRAGMENT_WITH_PADDING = "/news/news_list_fragment_with_padding";  //  新闻列表页带padding
    String NEWS_LIST_ACTIVITY = "/news/news_list_activity";  //  新闻列表页

    /**
     * Root for the second news group; the constants from here through SNS_HOME_ACTIVITY, except
     * the sns container fragment, repeat this prefix as literal text rather than concatenating
     * NEWS_TWO.
     */
    String NEWS_TWO = "/news_two";                                                                                           // 新闻目录
    String NEWS_SERVICE_FRAGMENT_TWO = "/news_two/news_service_fragment";
    String NEWS_MICROMATRIX_FRAGMENT_TWO = "/news_two/news_micromatrix_fragment";                                             // 微矩阵fragment
    String NEWS_MICROMATRIX_ACTIVITY_TWO = "/news_two/news_micromatrix_activity";  // 微矩阵页
    String NEWS_READPAPER2_ACTIVITY_TWO = "/news_two/news_readpaper2_activity";
    String NEWS_READPAPER2_FRAGMENT_TWO = "/news_two/news_readpaper2_fragment";
    String NEWS_LIST_FRAGMENT_TWO = "/news_two/news_list_fragment";                                                          //  新闻列表页
    String NEWS_LIST_FRAGMENT_WITH_PADDING_TWO = "/news_two/news_list_fragment_with_padding";                                //  新闻列表页带padding
    String NEWS_LIST_ACTIVITY_TWO = "/news_two/news_list_activity";                                                          //  新闻列表页
    String NEWS_VISUAL_FRAGMENT_TWO = "/news_two/news_visual_fragment";                                                      // 可视化fragment
    String SHORT_VIDEO_LIST_FRAGMENT_TWO = "/news_two/short_video_list_fragment";
    String SHORT_VIDEO_LIST_ACTIVITY_TWO = "/news_two/short_video_list_activity";
    String SUBJECT_NEWS_LIST_ACTIVITY_TWO = "/news_two/subject_news_list_activity";                                          //  专题新闻列表页
    String NEWS_TOWN_INDEX_FRAGMENT_TWO = "/news_two/news_town_index_fragment";                                              //号外列表页
    String NEWS_TOWN_INDEX_DETAIL_FRAGMENT_TWO = "/news_two/news_town_index_detail_fragment";                                // 号外二级列表页
    String NEWS_TOWN_INDEX_DETAIL_ACTIVITY_TWO = "/news_two/news_town_index_detail_activity";                                // 号外二级列表页
    String NEWS_ACTIVITY_AND_FACT_FRAGMENT_TWO = "/news_two/news_activity_and_fact_fragment";  //  活动事实两版
    String NEWS_ACTIVITY_AND_FACT_ACTIVITY_TWO = "/news_two/news_activity_and_fact_activity";  //  活动事实两版
    String NEWS_GRID_PAGE_FRAGMENT_TWO = "/news_two/news_grid_page_fragment";  //  栏目二级列表页
    String NEWS_GRID_PAGE_ACTIVITY_TWO = "/news_two/news_grid_page_activity";  //  栏目二级列表页
    String NEWS_ACTIVITY_AND_FACTLIST_FRAGMENT_TWO = "/news_two/news_activity_and_factlist_fragment";
    String NEWS_ACTIVITY_AND_FACTLIST_ACTIVITY_TWO = "/news_two/news_activity_and_factlist_activity";
    String COMMON_PAGE_SUBJECT_INTRO_DETAIL_ACTIVITY_TWO = "/news_two/subject_intro_detail_activity";  //  专题介绍详情页
    String VIDEO_NAVIGATION_FRAGMENT_TWO = "/news_two/video_navigation_fragment";
    /**
     * Declared among the news_two routes, but its value starts with "/sns", so it belongs to the
     * sns group.
     */
    String SNS_SWEET_CIRCLE_MAIN_CONTAINER_FRAGMENT = "/sns/sns_topic_container_fragment";   // 社交 二级fragment
    String NEWS_SUB_MENU_FRAGMENT_TWO = "/news_two/news_sub_menu_fragment";   //  资讯二级菜单
    /**
     * Named as a social page, yet its value is under "/news_two", so it belongs to that group and
     * not to SNS.
     */
    String SNS_HOME_ACTIVITY = "/news_two/sns_home_activity";   // 社交首页


    /*---------------------------社交- messagecenter 消息中心---------------------------*/
    String SNS = "/sns";    // 社交目录
    /**
     * Uses the "/sns" prefix as a literal; SNS is not concatenated in, so the two agree only as
     * long as both strings are kept the same.
     */
    String SNS_SWEET_MESSAGE_LIST = "/sns/sns_message_list";    // 消息列表


    /*---------------------------社交- circle 活动圈社区交友---------------------------*/
    String SNS_SWEET_USER_CENTER = "/sns/sns_user_personal_center";   // 个人中心
    String SNS_SWEET_USER_BLACK_LIST = "/sns/sns_black_user_list";   // 黑名单列表
    String SNS_SWEET_CIRCLE_MINE_PUBLISHED = "/sns/sns_mine_dynamic_publish_activity";   // 我发布的


    /*---------------------电视台路由表---------------------*/
    String TV = "/tv";                                      // 电视台目录
    /**
     * TV routes are all literal "/tv/..." strings; several come in pairs that differ only by a
     * "_week" suffix, such as "/tv/tv_live_room_fragment" and "/tv/tv_live_room_fragment_week",
     * and each pair member is a separate route.
     */
    String TV_ACTIVITY = "/tv/tv_activity";
    String TV_FRAGMENT = "/tv/tv_fragment";
    String TV_LIVE_ROOM_FRAGMENT_WEEK = "/tv/tv_live_room_fragment_week";
    String TV_BROADCAST_FRAGMENT_WEEK = "/tv/tv_broadcast_fragment_week";
    String TV_CONTENT_LIVE_FRAGMENT_WEEK = "/tv/tv_live_content_fragment_week";
    String TV_LIVE_ROOM_BROADCAST_FRAGMENT = "/tv/tv_live_room_broadcast_fragment";
    String TV_VOD_FRAGMENT = "/tv/tv_vod_fragment";
    String TV_CHAT_LIVE_FRAGMENT = "/tv/tv_chat_live_fragment";
    String TV_CONTENT_LIVE_FRAGMENT = "/tv/tv_live_content_fragment";
    String TV_DETAIL_VOD_FRAGMENT = "/tv/tv_detail_vod_fragment";
    String TV_DETAIL_VOD_ACTIVITY = "/tv/tv_detail_vod_activity";

    String TV_BROADCAST_FRAGMENT = "/tv/tv_broadcast_fragment";
    String TV_BROADCAST_ACTIVITY = "/tv/tv_broadcast_activity";   // 电视台二级页
    String TV_LIVE_ROOM_FRAGMENT = "/tv/tv_live_room_fragment";

    /*---------------------------新闻---------------------------*/
    String COMMON_PAGE_WEBVIEW_FRAGMENT = "/common_page/common_page_webview_fragment";      // 通用 webview fragment
    String COMMON_PAGE_CHANNEL_DIALOG_FRAGMENT = "/common_page/common_page_channel_dialog_fragment"; // 频道管理dialog fragment
    String COMMON_PAGE_CCT_DIALOG_FRAGMENT = "/common_page/common_page_cct_dialogfragment"; // 分享dialog fragment
    String COMMON_PAGE_TEL_DIALOG_FRAGMENT = "/common_page/tel_dialog_fragment"; // 电话dialog fragment
    String COMMON_PAGE_EARLY_BROADCAST_ACTIVITY = "/common_page/common_page_early_broadcast_activity"; // 早间快报 Activity
    String COMMON_PAGE_NEWS_DETAIL_ACTIVITY = "/common_page/common_page_news_detail_activity"; // 新闻详情页 Activity
    String COMMON_PAGE_ALBUM_ACTIVITY = "/common_page/common_page_album_activity";
    String COMMON_PAGE_COMMENT_FRAGMENT = "/common_page/common_page_comment_fragment"; // 评论列表 fragment
    String COMMON_PAGE_COMMIT_COMMENT_FRAGMENT = "/common_page/common_page_commit_comment_fragment"; // 发表评论 fragment
    String COMMON_PAGE_CHANGE_ADDRESS_DIALOG_FRAGMENT = "/common_page/common_page_change_address_dialog_fragment";
    /**
     * The name says report detail but the last segment is "report_list_activity"; routing depends
     * on the value, not on the constant name.
     */
    String COMMON_PAGE_REPORT_DETAIL_ACTIVITY = "/common_page/report_list_activity";
    String COMMON_PAGE_STEPLINKWEB_DIALOG_FRAGMENT = "/common_page/common_page_step_link_web_dialogfragment";
    String COMMON_PAGE_STEPLINKWEB_FRAGMENT = "/common_page/common_page_step_link_web_fragment";
    String COMMON_PAGE_TWO_REPORT_DETAIL_ACTIVITY = "/common_page/two_report_list_activity"; //  两版新闻爆料列表 Activity
    String COMMON_ASK_POLICY_FRAGMENT = "/common_page/common_page_ask_policy_fragment";  //  问政列表页
    String COMMON_ASK_POLICY_ACTIVITY = "/common_page/common_page_ask_policy_activity";  //  问政列表页
    String COMMON_PAGE_COMPLAIN_ACTIVITY = "/common_page/complain_activity";  //  投诉、举报页面
    String COMMON_PAGE_POSTERS_ACTIVITY = "/common_page/common_page_poster_activity";  // 海报弹层 Activity

    /**
     * The report group; its "two" routes keep "two" inside the last segment, as in
     * "report_list_two_fragment", instead of moving to a separate group as the news _TWO routes
     * do.
     */
    String REPORT = "/report";                                              // 爆料目录
    String REPORT_SUBMIT_ACTIVITY = "/report/report_submit_activity";       // 爆料提交 Activity
    String REPORT_SUBMIT_FRAGMENT = "/report/report_submit_fragment";       // 爆料提交 Fragment
    String REPORT_SUBMIT_SECOND_ACTIVITY = "/report/report_submit_second_activity";  //  爆料二级页面
    String REPORT_LIST_FRAGMENT = "/report/report_list_fragment";           // 爆料列表 Fragment
    String REPORT_LIST_TWO_FRAGMENT = "/report/report_list_two_fragment";  //  两版爆料列表 Fragment
    String REPORT_MY_LIST_ACTIVITY = "/report/report_my_list_activity";     //  我的爆料列表 Activity
    String REPORT_SUBMIT_TWO_FRAGMENT = "/report/report_submit_two_fragment"; //  两版爆料提交fragment
    String REPORT_SUBMIT_TWO_ACTIVITY = "/report/report_submit_two_activity"; //  两版爆料提交 Activity
    String REPORT_LIST_TWO_ACTIVITY = "/report/report_list_two_activity"; //  两版爆料反馈 列表 Activity
    /**
     * Listed with the report routes but stored under "/common_page", so it is in that group.
     */
    String COMMON_PAGE_AGREEMENT_ACTIVITY = "/common_page/common_page_agreement_actiivty"; // 协议 Activity


    /*---------------------------矩阵服务---------------------------*/
    String MATRIX = "/matrix";      // 矩阵目录
    /**
     * Concatenated from MATRIX, so it folds to "/matrix/detail_matrix" at compile time; note the
     * segment reads detail_matrix, not matrix_detail.
     */
    String MATRIX_DETAIL_ACTIVITY = MATRIX + "/detail_matrix";      // 矩阵详情 Activity
    String MATRIX_FRAGMENT = MATRIX + "/fragment_matrix";

    /*---------------------------广播服务---------------------------*/
    String BROADCAST = "/broadcast"; //广播目录
    /**
     * The broadcast routes repeat "/broadcast" as literal text instead of building on BROADCAST.
     */
    String BROADCAST_FRAGMENT = "/broadcast/broadcast_fragment";    //广播list fragment
    String BROADCAST_FRAGMENT_CHAT = "/broadcast/broadcast_chat_fragment";    //广播聊天室 fragment
    String BROADCAST_FRAGMENT_CONTENT = "/broadcast/broadcast_content_fragment";    //广播content fragment
    String BROADCAST_FRAGMENT_ZHIBO_ROOM = "/broadcast/broadcast_zhibo_room_fragment";    //广播直播间 fragment

    /*---------------------------通用功能---------------------------*/
    String COMMON_PAGE = "/common_page";                                                                             // 通用模块目录
    /**
     * A full three-segment path ending in "dispatch_page", in the common_page group, like the like
     * and views service paths after it.
     */
    String COMMON_PAGE_SERVICE = "/common_page/service/dispatch_page";                                               // 通用service服务目录
    String COMMON_PAGE_MEDIA_ASSETS_LIKE = "/common_page/service/media_assets_like";                                 // 点赞 service
    String COMMON_PAGE_NEWS_VIEWS = "/common_page/service/news_views";                                               // 阅读 service
    String COMMON_PAGE_COMMENT_ACTIVITY = "/common_page/common_page_comment_activity";                               // 评论列表Activity
    String COMMON_PAGE_LIVE_ROOM_DETAIL_ACTIVITY = "/common_page/common_page_live_room_detail_activity";
    String COMMON_PAGE_DOU_SHORT_VIDEO_DETAIL_ACTIVITY = "/common_page/common_page_dou_short_video_detail_activity";
    String COMMON_PAGE_IMAGE_LIVE_ROOM_DETAIL_ACTIVITY = "/common_page/common_page_image_live_room_detail_activity";
    String COMMON_PAGE_LIVE_ROOM_INTRO_FRAGMENT = "/common_page/live_room_intro_fragment";
    String COMMON_PAGE_DOU_SHORT_VIDEO_LIVE_STREAMING_DETAIL_ACTIVITY = "/common_page/common_page_dou_short_video_live_streaming_detail_activity";
    String COMMON_DRAMA_FRAGMENT = "/common_page/common_drama_fragment";
    String COMMON_PAGE_IMAGE_LIVE_FRAGMENT = "/common_page/common_page_image_live_fragment";                         // 图片直播
    String COMMON_PAGE_WEBVIEW_ACTIVITY = "/common_page/common_page_webview_activity";
    String ACTIVITY = "/activity";
    /**
     * Shares the last segment "activity_detail" with ACTIVITY_DETAIL, yet
     * "/activity/service/activity_detail" and "/activity/activity_detail" are different strings
     * and do not collide.
     */
    String ACTIVITY_SERVICE_DETAIL = "/activity/service/activity_detail";
    /**
     * The name starts with ACTIVITY_, but the value is in the common_page group, not under
     * ACTIVITY's "/activity" prefix.
     */
    String ACTIVITY_RED_PACKET_WARS = "/common_page/activity_red_packet_wars";  // 抢红包
    String PUSH = "/push"; // 推送目录
    String COMMON_PAGE_DOU_COMMENT_DIALOG_FRAGMENT = "/common_page/common_page_dou_comment_dialog_fragment"; // 评论列表 dialog fragment
    String COMMON_PAGE_WEBVIEW_COMMENT_ACTIVITY = "/common_page/common_page_webview_comment_activity";

    /*---------------------------城市服务---------------------------*/
    String CITY_SERVICE = "/cityservice"; // 城市服务目录
    /**
     * The group segment is "cityservice" written as one word, repeated literally here instead of
     * built from CITY_SERVICE.
     */
    String CITY_SERVICE_ACTIVITY = "/cityservice/city_service_activity"; // 城市服务主页
    String CITY_SERVICE_CITY_SELECT_ACTIVITY = "/cityservice/city_service_city_select";  // 城市选择

    /*---------------------------天气---------------------------*/
    String WEATHER = "/weather";  // 天气目录
    /**
     * The weather group also holds LOCATION_SERVICE_SETTING and WEATHER_SERVICE_SETTING, declared
     * in the app section, so the routes with this first segment are spread over two places in this
     * interface.
     */
    String WEATHER_FRAGMENT = "/weather/weather_fragment"; // 天气Fragment
    String WEATHER_ACTIVITY = "/weather/weather_activity";  // 天气Activity
}
