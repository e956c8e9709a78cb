package com.fenmevik.component.newstwo.mvp.list.config;

/**
 * Display codes are compared as strings. Several names share one value, so matching by value
 * cannot tell them apart, and a switch may hold only one of each.
 */
public interface DisplayType {

    String NEWS_VISUAL_ITEM = "25";//新闻列表 0.无图 1:左图 2:三图 3:多图 6:视频 7:集锦

    String LEFT_IMAGE = "220";
        
    String RIGHT_IMAGE = "221";
        
    String THREE_IMAGE_TITLE_TOP = "231";

    String THREE_IMAGE_TITLE_BOTTOM = "230";

    String WATERFALL_FLOW = "1403";//云直播模拟微博瀑布流

    String READ_PAPER2 = "1";

    String THREE_IMG = "2";
    /**
     * 文字
     */
    String TEXT = "5";
    /**
     * 轮播 ： 自动播放图片轮播，包含特效：淡入淡出，从右至左循环滚动，从左至右依次滚动，中间显示，从两边滑动至中间，
     * 从中间滑动至两边，自左至右切换卡片式显示 ，自右至左切换卡片式显示
     */
    String SLIDE = "11";

    String TOPICS_SUBJECT_NORMAl = "71";
    String TOPICS_SUBJECT_ROLLING = "117";
    String BIG_IMAGE_TITLE_OUTSIDE ="201";//轮播图(标题在外)
    String BIG_IMAGE_TITLE_OUTSIDE_TOP ="202";//大图(标题在外顶部)
    String BIG_IMAGE_TITLE_INSIDE ="203";//大图(标题在内)
    String BIG_IMAGE_ACTIVITY ="204";//活动中
    String BIG_IMAGE_ACTIVITY_TITLE_INSIDE ="205";//活动中(标题在内)
    String BIG_IMAGE_TITLE_ONLY ="206";//纯标题(大图显示)
    String BIG_IMAGE_PLAYER_TITLE_TOP = "211";//视频(标题在上方)
    String BIG_IMAGE_PLAYER_TITLE_BOTTOM = "212";//视频(标题在下方)

    //类别 22:图片+视频  1:左图右字 5:文字 2:三图 24:短视频 9:GIF动图 8:文字+图片 10:报料
    String NO_IMAGE_TITLE = "0";
    String LEFT_IMAGE_TITLE = "1";//左图右字
    String TEXT_IMAGE = "8";
    String TEXT_GIF = "9";
    String LEFT_IMAGE_TITLE_VIDEO = "14";//图片+视频
    String RIGHT_IMAFE_TITLE = "15";//右图左字
    String SHORT_VIDEO_ITEM = "24";//短视频
    String LIVE = "666";//直播
    String RECOMMEND_VIDEO = "18";//推荐视频
    String THREE_IMG_TOP_TITLE = "20";//视频栏目
    String THREE_IMG_TOP_TITLE2 = "21";//图片+标题
    /**
     * Same value as THREE_IMG_TOP_TITLE2, "21".
     */
    String GRID_FOUR = "21";
    String GOVERNMENT_AFFAIRS = "52";//政务服务
    String suffix = "ITEM";//返回数据 item类型
    String THREE_IMAGE_TITLE = "13";//新样式三张带标题
    /**
     * Same value as THREE_IMAGE_TITLE, "13".
     */
    String THREE_IMAGE_WITH_TITLE_DETAIL = "13";//新样式三张带标题 一期内容
    String CUSTOM_ACROSS_VIDEO = "999";//自定义横滑视频
    String PLAIN_TEXT = "23";//纯文字
    String LARGE_IMAGE_NO_TITLE = "22";//大图（无标题）
    /**
     * LARGE_IMAGE_NO_TITLE, IMAGE_VIDEO and ONE_BIG_IMG_TOP_TITLE_VIDEO all equal "22".
     */
    String IMAGE_VIDEO = "22";//图片+视频
    String ONE_BIG_IMG_TOP_TITLE = "19";//一张大图（标题在上）
    String ONE_BIG_IMG_TOP_TITLE_VIDEO = "22";//视频（标题在上）
    String RIGHT_IMAGE_TITLE_VIDEO = "16";//右图左字 视频动态
    String ONE_IMAGE_TITLE = "3";
    String ONE_IMAGE_TITLE2 = "4";
    String LIVE_NEWS = "7";//云直播 新闻
    String LIVE_NEWS_WITH_IMAGE = "6";//云直播 新闻
    String OLD_MATRIX = "oldmatrix1";
    /**
     * Equals THREE_IMG_TOP_TITLE, "20".
     */
    String CARD_TYPE = "20";//卡片式  无封面
    String PLAIN_BIG_IMAGE = "200";//纯大图
    String PLAIN_TXT = "240";//纯文字
    String BAO_LIAO = "10";//报料
}
