/*
 * Extra parameter for a status-bar button, carrying one int column id. The id stays 0 if nothing
 * sets it.
 */
package com.fenmevik.component.commonpage.config.status;

/**
 * 状态栏按钮的扩展参数：打开的栏目 id
 */
public class ExtendBean {
    private int id;

    public int getId() {
        return id;
    }
}
