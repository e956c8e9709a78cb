/*
 * -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT, so they can go into LayoutParams as
 * they are, while other heights need dp-to-pixel conversion.
 */
package com.fenmevik.component.commonpage.config.newsList;

/**
 * 组件容器的样式：高度（dp；-1 铺满，-2 包裹内容）
 */
public class BaseConfig {
    private int height;

    public int getHeight() {
        return height;
    }
}
