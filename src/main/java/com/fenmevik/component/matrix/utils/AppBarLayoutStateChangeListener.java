package com.fenmevik.component.matrix.utils;

/**
 * 顶部栏展开、折叠状态的监听，同公共的 AppBarLayoutStateChangeListener
 */
public abstract class AppBarLayoutStateChangeListener extends com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener {
}
