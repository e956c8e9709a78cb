/*
 * An immutable bottom-navigation item for the tab layout, which reads the title, the selected and
 * unselected icon resource ids, and an optional Bottomicons through the CustomTabEntity getters.
 */
package com.fenmevik.component.app.mvp.main;

import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部导航的一项
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;
    private final Bottomicons bottom;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        // This form passes null for bottom, so getBottom returns null for tabs built this way and
        // callers must allow for that.
        this(title, selectedIcon, unSelectedIcon, null);
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon, Bottomicons bottom) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.bottom = bottom;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public Bottomicons getBottom() {
        return bottom;
    }
}
