/*
 * Holds the string tags used to publish and subscribe to events across modules, together with a
 * set of short module names. Most event tags carry a module path prefix such as tv/ or
 * commonpage/, while the event_ ones have none. Every value here is distinct, so no two constants
 * share a tag.
 */
package com.fenmevik.component.commonsdk.core;

/**
 * <p>描述：通信</p>
 */
public interface EventBusHub {

    /**
     * tv页面获取频道播放信息
     */
    String TV_BROADCAST_PLAYPARAM = "tv/fragment_broadcast_playParam";
    /**
     * Uses the same tv/ prefix as the broadcast tag above, for the live content page's play
     * parameters.
     */
    String TV_LIVECONTENT_PLAYPARAM = "tv/fragment_live_content_playParam";
    String MINE_TOKEN2_GET_SUCCESS = "mine/mine_token2_get_success";


    //******************************************栏目页部分**********************************************
    /**
     * 通知栏目页根据channelId切换页面
     */
    String COMMONPAGE_CHANNEL_POSITION_CHANGE_BY_CHANNELID = "commonpage/haved_verpager_page_pass_channel_id";

    /**
     * 刷新所有页面用的数据
     */
    String COMMONPAGE_CHANNEL_All_DATA = "commonpage/haved_verpager_page_pass_all_data";


    /**
     * 通知微信授权结果
     */
    String EVENT_WEXIN_AUTH_STATUS = "event_wexin_auth_status";









    /**
     * 订阅已更新、通知公众号刷新
     */
    String EVENT_MATRIX_SUBSCRIBE_UPDATE = "event_matrix_subscribe_update";




    /**
     * 评论弹窗
     */
    String EVENT_COMMENT_DIALOG = "event_comment_dialog";


    /**
     * 评论提交状态
     */
    String EVENT_SUBMIT_STATUS = "event_submit_status";







    /**
     * 同步点赞状态
     */
    String EVENT_SYNC_LIKE_STATUS = "event_sync_like_status";


    /**
     * 评论id
     */
    String COMMONPAGE_COMMENT_COMMENTID = "commonpage/fragment_comment_commentid";



    /**
     * 主页菜单切换到服务页
     */
    String NEWS_MENU_SERVICE_TO_SERVICE_FRAGMENT = "news/news_menu_service_to_service_fragment";


    /**
     * 刷新登录状态
     */
    String EVENT_REFRESH_LOGIN_STATUS = "event_refresh_login_status";


    /**
     * 登陆页直接登陆成功关闭
     */
    String EVENT_FINISH_LOGIN_ACTIVITY = "event_finish_login_activity";


    /**
     * 验证登陆页登陆成功关闭
     */
    String EVENT_FINISH_VERIFY_LOGIN_ACTIVITY = "event_finish_verify_login_activity";

    /**
     * 抖音短视频播放完自动切换下一个视频
     */
    String COMMONPAGE_DOU_SHORT_VIDEO_NEXT_PLAY = "commonpagedou_short_video_next_play";

    /**
     * 模块标识
     */
    String ACTIVITY = "activity";
    /**
     * Module names continue the list that ACTIVITY starts; unlike the event tags above, they carry
     * no path.
     */
    String NEWS = "news";
    String COMMONPAGE = "commonpage";
    String APP = "app";
    String MINE = "mine";
    String TV = "tv";



    /**
     * 活动详情与列表联动
     */
    String ACTIVITY_DETAIL_AND_LIST_SOMETHING = "tv/activity_detail_and_list_do_something";

    /**
     * 关闭打开钱包验证页面
     */
    String CLOSE_WALLET_ABOUT_VIEW = "close_wallet_about_view";

    /**
     * Uses the same unprefixed form as the wallet tag just above.
     */
    String WALLET_VERIFY_APPROVE = "wallet_verify_approve";
}
