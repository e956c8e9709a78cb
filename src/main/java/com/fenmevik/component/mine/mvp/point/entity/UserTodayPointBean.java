/*
 * Holds one point rule: its name, the points per completion, and today's count against the daily
 * cap, for example todayTimes 3 of maxTimes 5.
 */
package com.fenmevik.component.mine.mvp.point.entity;

/**
 * 今日积分规则：每次得分、今日已完成次数、每日上限
 */
public class UserTodayPointBean {
    private String name;
    private int integration;
    private int todayTimes;
    private int maxTimes;

    public String getName() {
        return name;
    }

    public int getIntegration() {
        return integration;
    }

    public int getTodayTimes() {
        return todayTimes;
    }

    public int getMaxTimes() {
        return maxTimes;
    }
}
