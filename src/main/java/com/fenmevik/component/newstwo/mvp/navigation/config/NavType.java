/*
 * Groups string codes that identify navigation types, several labelled with the kind they mark.
 * The codes are Strings, so matching them means text equality against values such as "29", not
 * numeric comparison.
 */
package com.fenmevik.component.newstwo.mvp.navigation.config;

/**
 * 导航类型标识
 */

public interface NavType {
    String TV = "29";           //电视
    String BROADCAST = "30";    //广播
    String MATRIX_TYPE = "41";
    String LINK = "23";         //链接
    String SUBJECT_TYPE = "26"; //专题
    String TOWN_INDEX_TYPE = "77"; //镇域首页
    String ACTIVITY= "87";      //活动
    String LIVE_TYPE = "47";    //直播
    String VISUAL_TYPE = "74"; //可视化
    String LinkAskPolicyTabByVerify = "34";
    String PORTRAIT_SHORT_VIDEO = "128"; //竖屏短视频类型
    String SUB_MENU_TYPE = "127";
    String MATRIX_NEW = "137";
    String RECOMMEND = "150";

}
