package com.fenmevik.component.newstwo.mvp.navigation.entity;

/**
 * 频道排序：频道 id 和它的排序值，以 JSON 发给 columns_new/sort
 */
public class SortBean {
    private String id;
    private Integer sort;

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
