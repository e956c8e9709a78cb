/*
 * User-visible share labels, matched and displayed by the share adapter and dialog.
 */
package com.fenmevik.component.commonpage.share;

public interface ShareType {
    String WEIBO = "新浪微博";
    String WECHAT = "微信";
    String WECHATMOMENTS = "微信朋友圈";
    String QQ = "QQ";
    String DINGDING = "钉钉";
    String COMPLAIN = "我要投诉";
    String POSTER = "生成海报";
}
