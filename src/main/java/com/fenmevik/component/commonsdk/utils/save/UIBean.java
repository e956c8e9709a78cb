/*
 * Holds the UI settings sent by the server, turned to and from JSON by Gson in UISettingUtils. It
 * carries a gray-mode flag, a text color pair and a list of bottom icon entries. The fields have
 * getters only, so their values come from deserialization.
 */
package com.fenmevik.component.commonsdk.utils.save;

import java.util.List;

/**
 * 服务端下发的界面设置：底部图标、文字颜色、是否灰色模式
 */
public class UIBean {
    /**
     * 1 时全部页面显示为灰色
     */
    private int gray;
    private WordcolorBean wordcolor;
    /**
     * Null when the stored JSON has no icon list; UISettingUtils.getBottom checks for that.
     */
    private List<BottomiconsBean> bottomicons;

    public int getGray() {
        return gray;
    }

    public WordcolorBean getWordcolor() {
        return wordcolor;
    }

    public List<BottomiconsBean> getBottomicons() {
        return bottomicons;
    }

    public static class WordcolorBean {
        private String color;
        private String bgcolor;

        public String getColor() {
            return color;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }

    /**
     * One bottom tab entry. The int fields keep whatever the server sent, and stay 0 when a key is
     * missing from the JSON.
     */
    public static class BottomiconsBean {
        private String icon;
        private String bgicon;
        private String name;
        private String bgname;
        private int remind;
        private int status;
        private int sort;

        public String getIcon() {
            return icon;
        }

        public String getBgicon() {
            return bgicon;
        }

        public String getName() {
            return name;
        }

        public String getBgname() {
            return bgname;
        }

        public int getRemind() {
            return remind;
        }

        public int getStatus() {
            return status;
        }

        public int getSort() {
            return sort;
        }
    }
}
