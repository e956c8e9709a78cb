/*
 * Image style from the template. The child part describes the images themselves, and the layout
 * part holds the four side margins.
 */
package com.fenmevik.component.commonpage.config.newsList;

/**
 * 图片的样式：child 为张数、尺寸 "宽,高"、圆角、显示；layout 为四边距 "x,值"
 */
public class ImageViewConfig {
    private ChildBean child;
    private LayoutBean layout;

    public ChildBean getChild() {
        return child;
    }

    public LayoutBean getLayout() {
        return layout;
    }

    public static class ChildBean {
        /**
         * count and size are strings. size packs width and height into one "w,h" string, for
         * example "120,80", and must be split before use.
         */
        private String count;
        private String size;
        private int radius;
        private int visible;

        public String getCount() {
            return count;
        }

        public String getSize() {
            return size;
        }

        public int getRadius() {
            return radius;
        }

        public int getVisible() {
            return visible;
        }
    }

    /**
     * Reuses the text layout bean unchanged, so image and text margins share the same "x,value"
     * format for each side.
     */
    public static class LayoutBean extends TextViewConfig.LayoutBean {
    }
}
