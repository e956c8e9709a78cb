/*
 * Holds the navigation menu as two lists: SubBean entries carry id, name, type, link URL and sort,
 * and OtherBean entries carry id, name and sort. No setters exist, and every getter returns its
 * field unchanged.
 */
package com.fenmevik.component.newstwo.mvp.navigation.entity;

import java.util.List;

/**
 * 导航菜单：sub 为已选频道（标签页），other 为未选频道
 */
public class MenuEntity {
    /**
     * getSub() and getOther() return these fields as they are, so either can be null when it was
     * never set.
     */
    private List<SubBean> sub;
    private List<OtherBean> other;

    public List<SubBean> getSub() {
        return sub;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    public static class SubBean {
        private String id;
        private String name;
        private String type;
        private String link_url;
        /**
         * sort is a primitive int, so an unset value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int sort;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }

        public int getSort() {
            return sort;
        }
    }

    public static class OtherBean {
        private String id;
        private String name;
        private int sort;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }
    }
}
