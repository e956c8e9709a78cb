/*
 * Supplies one tab entry for a CustomTabEntity-based tab bar. The title is settable per instance,
 * but every instance returns the same selected and unselected drawables and null from getBottom.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.entity;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;

public class SubjectCustomTabEntity implements CustomTabEntity {

    /**
     * Holds whatever setTabTitle last stored and is null until it is called; getTabTitle returns
     * it unchanged.
     */
    private String TabTitle;

    public void setTabTitle(String tabTitle) {
        TabTitle = tabTitle;
    }

    @Override
    public String getTabTitle() {
        return TabTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return R.drawable.news_tab_bg_resource_s;
    }

    @Override
    public int getTabUnselectedIcon() {
        return R.drawable.news_tab_bg_resource_u;
    }

    @Override
    public Bottomicons getBottom() {
        return null;
    }
}
