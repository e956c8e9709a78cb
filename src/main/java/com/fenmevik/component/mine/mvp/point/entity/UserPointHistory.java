/*
 * Pairs a date string with the int points earned on it; both are read-only.
 */
package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 某日所得积分
 */
public class UserPointHistory {
    private String date;
    private int integration;

    public String getDate() {
        return date;
    }

    public int getIntegration() {
        return integration;
    }
}
