package com.fenmevik.component.mine.base;

/**
 * 我的模块的公共设置
 */
public class SettingContainer {
    //对话框样式
    public static int mCurrentDialogStyle = com.qmuiteam.qmui.R.style.QMUI_Dialog;
}
