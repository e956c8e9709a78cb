package com.fenmevik.component.commonservice.commonpage;

/**
 * These constants are wire strings, and some names differ from their values (TINGCHE is
 * "app_redirect", LIVE is "multilive"). Compare by value, not by name.
 */
public interface NewsType {
    //链接类型:
    String LINK = "link";
    String INTERNAL_LINK = "internallink";
    //应用内跳转
    String TINGCHE = "app_redirect";

    //新闻(普通新闻)
    String NEWS = "news";
    //视频
    String VIDEO = "video";
    //政务
    String POLITICAL = "political";
    //后台配置轮播
    String POLITICAL_SLIDE = "political_slide";
    //竖屏短视频
    String VERTICAL_VIDEO = "verticalvideo";
    //乡镇街道
    String TOWN = "town";
    //直播
    String LIVE = "multilive";
    //音频直播
    String ALBUM_LIVE = "albumlive";
    //视频直播
    String PORTRAITLIVE = "portraitlive";
    //图集
    String ALBUM = "album";
    //专题
    String TOPIC = "topic";
    //聚合专题
    String MULTI_TOPIC = "multitopic";
    //事件
    String EVENTS = "events";
    //视频列表
    String VOD_LIST = "vodlist";
    // 电话
    String PHONE = "phone";
    //内部链接,需要授权
    String LINK_AUTH = "link_auth";
}
