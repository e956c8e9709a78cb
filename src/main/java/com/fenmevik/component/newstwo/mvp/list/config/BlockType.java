/*
 * Holds the string codes that name each kind of list block. Every value starts with "BLOCK",
 * followed by a number or, for a few special-page variants, a word and a number. The four-digit
 * codes come in families by their leading digits: 11xx banners, 12xx scrolls, 13xx menu buttons,
 * 14xx recommend lists, 15xx live and 16xx matrix layouts. As interface fields they are implicitly
 * public static final compile-time constants, so they are inlined wherever they are read. Two
 * pairs of names share one value.
 */
package com.fenmevik.component.newstwo.mvp.list.config;

/**
 * @desction 版块编码
 */
public interface BlockType {

    String BANNER = "BLOCK1";//轮播图
    String ACTIVITY_KAIHUA = "BLOCK87";
    String WEI_BO_KAI_HUA = "BLOCK90";
    String WECHAT_KAI_HUA = "BLOCK91";
    String DATA_COUNT_KAIHUA = "BLOCK92";
    String VIDEO_TRAILER_ROTARY = "BLOCK116";//云视频预告轮播
    String LIVE_BANNER = "BLOCK123112";//直播轮播
    String NewShortVideo ="BLOCK128";//短视频
    String ReadPaper2 = "BLOCK70";
    String RECOMMENDVOD = "BLOCK0" ;//电视轮播
    String EXPRESS = "BLOCK2";//滚动新闻 分为标题和图片
    String EXPRESS_IMAGE = "BLOCK1001";//滚动新闻 高考
    String EXPRESS_TEXT = "BLOCK1002";//滚动新闻 文本传播指数
    String HOT_NEWS = "BLOCK3";//热门新闻
    String HOT_VIDEOS = "BLOCK5";

    String NormalService = "BLOCK6";
    /**
     * Same value as SUBJECT, so the code "BLOCK20" cannot tell the two names apart.
     */
    String CommonTab = "BLOCK20";
    String MicroMatrixTab = "BLOCK24";//微号动态轮播
    String MicroMatrixTabTwo = "BLOCK35";
    String LIVE_STREAM = "BLOCK25";//直播
    String RadioTab = "BLOCK30";//广播台
    String TVTab = "BLOCK29";
    String StoreTab = "BLOCK102";//商店
    String MENU_BUTTON = "BLOCK28";
    String REPORT ="BLOCK27";//新闻报料
    String MICROMATRIXICON = "BLOCK31";//微号icon
    String NEWMICROMATRTITLE = "BLOCK32";//微号 标题含区块
    /**
     * The suffix here is a word and a number rather than a plain number, so this code never
     * matches a numeric block code.
     */
    String SPECIALNEWMICROMATR = "BLOCKnew32";//微号 标题含区块 专题页
    String TOWN_INDEX_ITEM_COMPLEX_TYPE2 = "BLOCK44";
    String TOWNS_AFFAIRS = "BLOCK45";
    String ReadPaper = "BLOCK33";

    String MATRIX_LINK = "BLOCK34";
    String SPECIALLISTCOLUMN = "BLOCK37" ;//专题
    String TOWN_INDEX_ITEM_COMPLEX_TYPE = "BLOCK49";//城市台快讯
    /**
     * This is the bare prefix that every other constant in this interface begins with.
     */
    String BLOCK = "BLOCK";
    String RECOMMEND_NEWS = "BLOCK8";
    String RECOMMEND_NEWS2 = "BLOCK78";
    String RECOMMEND_NEWS3 = "BLOCK85";

    String TWO_IMAGES_ONE_ROW = "BLOCK10";
    String CAROUSEL = "BLOCK40";
    String CAROUSEL2 = "BLOCK1103";//轮播banner
    String TOWN_SUBSCRIBE = "BLOCK42";
    String TOWN_SUBSCRIBE_RECOMMAND = "BLOCK77";//直播栏目
    String GOVERNMENT_AFFAIRS = "BLOCK52";
    String GOVERNMENT_AFFAIRS_STRIP = "BLOCK84";//重大专项
    String SUBJECT = "BLOCK20";
    /**
     * Both oldmatrix codes keep the "BLOCK" prefix, so a check for that prefix alone still accepts
     * them.
     */
    String SPECIALOLDMICROMATRTITLE = "BLOCKoldmatrix31";//微号 新闻列表含区块 专题页
    String SPECIALOLDMICROMATR = "BLOCKoldmatrix32";//微号 原大版块的微号 专题页用
    String MULTIPLE_SUBJECT = "BLOCK136";//多个新闻专题汇总
    String LINK_SUBJECT = "BLOCK129";//外链专题
    String ShortVideo = "BLOCK43";
    String RECOMMEND_2N = "BLOCK1401";
    String RECOMMEND_LIST = "BLOCK1402";
    /**
     * Its numeric part, 1403, is also the value of DisplayType.WATERFALL_FLOW.
     */
    String WATERFALL_FLOW = "BLOCK1403";//大小瀑布流，具体与RECOMMEND_2N一样

    String SCROLL_TITLE_OUTSIDE = "BLOCK1201";//轮播图(标题在外) x AppThemeType.TOPICS_ITEM
    String SCROLL_TITLE_INSIDE = "BLOCK1202";//轮播图(标题在内) x AppThemeType.TOPICS_ITEM
    String SCROLL_POLITICAL = "BLOCK1203";//政务轮播（标题在外） x AppThemeType.TOPICS_ITEM
    String SCROLL_COMPLEX = "BLOCK1204";//综合轮播 x AppThemeType.TOPICS_ITEM

    String MULTIPLE_LINES_MENU_BUTTON = "BLOCK1302";//多行内容的菜单按钮
    /**
     * Same value as CLASSROOM_MENU_BUTTON, so both names resolve to one block code.
     */
    String MULTIPLE_LINES_MENU_BUTTON_TITLE_INSIDE = "BLOCK1305";//多行内容(标题在内)
    String MULTIPLE_LINES_MENU_BUTTON_MATRIX = "BLOCK1306";//微号类型的
    String SINGLE_MENU_BUTTON = "BLOCK1301";//单行内容的菜单按钮
    String TWO_SUBJECT_MENU_BUTTON = "BLOCK1304";//双列的专题按钮
    String NEW_SUBJECT_MENU_BUTTON = "BLOCK1303";//新专题
    String TWO_COLUMN_MENU_BUTTON = "BLOCK1308";//右侧二列
    String TWO_SUBJECT_MENU_LEFT_BUTTON = "BLOCK1307";//左侧二列

    String MATRIX_SUBSCRIBE_HEAD = "BLOCK1601";//头显示内容布局
    String MATRIX_STREET_DEFAULT = "BLOCK1602";//默认展示内容布局

    String LIVE = "BLOCK1501";//直播

    String BANNER_COMMON = "BLOCK1101";//轮播图(自定义/标题在下（及隐藏）)
    String CAROUSEL_BANNER = "BLOCK1102";//轮播banner
    String VIDEO_BANNER = "BLOCK1105";//视频轮播
    String BANNER_COMMON_TITLE_OUTSIDE = "BLOCK1104";//轮播图(自定义/标题在外)

    String POLITICAL_SITUATION_SUBJECT = "BLOCK75";//时政专题
    String POLITICAL_SITUATION_SUBJECT_RECOMMAND = "BLOCK73";//时政专题
    String POLITICAL_SITUATION_SUBJECT_LIST = "BLOCK72";//时政专题列表
    String VISUAL_TYPE = "BLOCK74";

    String NEW_SUBJECT = "BLOCK86";
    String HEAD_ROTARY = "BLOCK79";
    String LIVE_HORIZATON_LIST = "BLOCK76";

    String CLASSROOM_MENU_BUTTON = "BLOCK1305";//带有昵称头像的按钮,用于空中课堂 title inside
    String DEPARTMENT_DETAIL = "BLOCK1309";//支持部门信息的信息流
}
