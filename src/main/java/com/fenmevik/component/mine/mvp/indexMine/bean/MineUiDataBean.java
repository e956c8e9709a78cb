/*
 * Menu data for the Mine page: two lists of entries, each with a type, a link, a logo and a
 * display name.
 */
package com.fenmevik.component.mine.mvp.indexMine.bean;

import java.util.List;

/**
 * 我的页面的菜单：major 一行，minor 四列
 */
public class MineUiDataBean {
    public List<DataBean> major;
    public List<DataBean> minor;

    public static class DataBean {
        public int menuType;
        public String linkUrl;
        public String logo;
        public String menuName;
    }
}
