/*
 * Plain event holder with public mutable fields and no checks; any field may be null until it is
 * set.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import java.util.List;

/**
 * 频道管理的结果：已选、未选的频道，以及第一个新加的频道 id（没有时为空）
 */
public class NewChannelEvent {
    public List<Channel> selectedDatas;
    public List<Channel> unSelectedDatas;
    public String firstAddChannelId;
}
