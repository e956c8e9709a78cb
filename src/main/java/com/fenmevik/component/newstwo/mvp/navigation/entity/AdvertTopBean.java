package com.fenmevik.component.newstwo.mvp.navigation.entity;

/**
 * 顶部广告（advert/top）
 */
public class AdvertTopBean {
}
