/*
 * Text style from the server template. The style part sets how the text looks, and the layout part
 * holds one margin string per side. The fields have getters only, except setVisible.
 */
package com.fenmevik.component.commonpage.config.newsList;

/**
 * 文字的样式：显示（1 显示 0 隐藏）、字号、颜色、行数、字数、字体；layout 为四边距 "x,值"
 */
public class TextViewConfig {
    private StyleBean style;
    private LayoutBean layout;

    public StyleBean getStyle() {
        return style;
    }

    public LayoutBean getLayout() {
        return layout;
    }

    public static class StyleBean {
        private int visible;
        private float textSize;
        private String textColor;
        private int numberOfLines;
        /**
         * length is a character limit, separate from numberOfLines, so a text can be cut by either
         * rule.
         */
        private int length;
        private String androidFamilyName;

        public int getVisible() {
            return visible;
        }

        /**
         * The only setter, so callers can change visibility after parsing. For example,
         * setVisible(0) hides the text.
         */
        public void setVisible(int visible) {
            this.visible = visible;
        }

        public float getTextSize() {
            return textSize;
        }

        public String getTextColor() {
            return textColor;
        }

        public int getNumberOfLines() {
            return numberOfLines;
        }

        public int getLength() {
            return length;
        }

        public String getAndroidFamilyName() {
            return androidFamilyName;
        }
    }

    /**
     * Each side is a string pair rather than a number and must be split before use.
     * ImageViewConfig.LayoutBean extends this class, so changing these fields also changes image
     * margins.
     */
    public static class LayoutBean {
        private String left;
        private String top;
        private String right;
        private String bottom;

        public String getLeft() {
            return left;
        }

        public String getTop() {
            return top;
        }

        public String getRight() {
            return right;
        }

        public String getBottom() {
            return bottom;
        }
    }
}
