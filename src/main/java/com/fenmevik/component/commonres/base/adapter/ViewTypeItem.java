/*
 * Data item that reports a string type, which callers use to choose the item's layout.
 */
package com.fenmevik.component.commonres.base.adapter;

/**
 * 带类型的列表数据，类型决定所用的布局
 */
public interface ViewTypeItem {
    String getViewType();
}
