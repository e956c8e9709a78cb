/*
 * Holds one date heading; its setter lets code build headings itself instead of only reading them.
 */
package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 积分明细的日期标题
 */
public class UserPointDetailTitleBean {
    private String createdOnlyDate;

    public String getCreatedOnlyDate() {
        return createdOnlyDate;
    }

    public void setCreatedOnlyDate(String createdOnlyDate) {
        this.createdOnlyDate = createdOnlyDate;
    }
}
