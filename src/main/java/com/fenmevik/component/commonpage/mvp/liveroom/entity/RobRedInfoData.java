/*
 * Public mutable fields with no logic; amount is held as a String rather than a number.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

/**
 * 抢红包结果：amount 抢到的金额，name 红包名称
 */
public class RobRedInfoData {
    public String amount;
    public String name;
}
