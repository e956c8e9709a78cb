/*
 * Holds one search term. Two entries with the same non-null title are equal and hash alike.
 */
package com.fenmevik.modulesearch.mvp.search.entity;

/**
 * 一条搜索历史；按搜索词判断相等
 */
public class HistorySearch {
    private String title;

    public HistorySearch(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        // An entry with a null title equals nothing, not even itself.
        return o instanceof HistorySearch && title != null && title.equals(((HistorySearch) o).title);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }
}
