package com.fenmevik.component.commonpage.mvp.liveroom.entity;

/**
 * 红包：has 是否有红包，sendTime 发放时间(秒)，amount 金额，name 名称
 */
public class RedInfoData {
    public boolean has;
    public long sendTime;
    public String amount;
    public String name;
}
