/*
 * Result of the upgrade check. Any non-zero isforced counts as forced, so status 1 with isforced 2
 * means a forced update.
 */
package com.fenmevik.component.app.mvp.upgrade.bean;

/**
 * 版本更新：status 为 1 时有新版本，isforced 不为 0 时强制更新
 */
public class AppUpgrade {
    private int status;
    private String newfeature;
    private String url;
    private int isforced;

    public int getStatus() {
        return status;
    }

    public String getNewfeature() {
        return newfeature;
    }

    public String getUrl() {
        return url;
    }

    public int getIsforced() {
        return isforced;
    }
}
