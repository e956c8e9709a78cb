/*
 * Adds nothing to BaseHolderWithCommonHead, so this block shows only what that base class binds
 * and displays.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.header;

import android.view.View;

import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

/**
 * 只有区块标题栏（图标、名称、更多）的区块
 */
public class HeaderHolder extends BaseHolderWithCommonHead {

    public HeaderHolder(View itemView) {
        super(itemView);
    }
}
