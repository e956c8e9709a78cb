/*
 * Read-only style shared by status-bar buttons. margin is one string that the reader splits, for
 * example "0,10,0,10".
 */
package com.fenmevik.component.commonpage.config.status;

/**
 * 状态栏按钮的共同样式：颜色、显示（1 显示 0 隐藏）、边距 "左,上,右,下"
 */
public class StatusCommonViewBean {
    private String color;
    private int visible;
    private String margin;

    public String getColor() {
        return color;
    }

    public int getVisible() {
        return visible;
    }

    public String getMargin() {
        return margin;
    }
}
