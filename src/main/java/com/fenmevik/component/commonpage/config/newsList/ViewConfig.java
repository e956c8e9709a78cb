/*
 * Background style. shadowColor holds both gradient colours as one "top,bottom" string, for
 * example "#FFFFFF,#F0F0F0", and radius is a float corner radius in dp.
 */
package com.fenmevik.component.commonpage.config.newsList;

/**
 * 背景的样式：渐变色 "上,下" 和圆角（dp）
 */
public class ViewConfig {
    private StyleBean style;

    public StyleBean getStyle() {
        return style;
    }

    public static class StyleBean {
        private String shadowColor;
        private float radius;

        public String getShadowColor() {
            return shadowColor;
        }

        public float getRadius() {
            return radius;
        }
    }
}
