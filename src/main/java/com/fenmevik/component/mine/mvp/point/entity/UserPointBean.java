/*
 * Holds the user's point total as a single int, read through a getter only.
 */
package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 我的积分
 */
public class UserPointBean {
    private int integration;

    public int getIntegration() {
        return integration;
    }
}
