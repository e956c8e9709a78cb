/*
 * Holds one page of point records: the current page and the total page count for paging, plus a
 * list of ListBean entries.
 */
package com.fenmevik.component.mine.mvp.point.entity;

import java.util.List;

/**
 * 积分明细，一页
 */
public class UserPointDetailBean {
    private int currPage;
    private int totalPage;
    /**
     * The list has no initializer, so it is null unless filled.
     */
    private List<ListBean> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each record has a name, an int point amount, the full creation time and a separate date-only
     * string.
     */
    public static class ListBean {
        private String name;
        private int integration;
        private String createdTime;
        private String createdOnlyDate;

        public String getName() {
            return name;
        }

        public int getIntegration() {
            return integration;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getCreatedOnlyDate() {
            return createdOnlyDate;
        }
    }
}
