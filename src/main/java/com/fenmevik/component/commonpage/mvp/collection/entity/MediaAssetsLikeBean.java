/*
 * Read-only payload of the like request in CollectDataService, delivered inside BaseEntity.
 */
package com.fenmevik.component.commonpage.mvp.collection.entity;

/**
 * 点赞结果：type 1 已点赞，其他 已取消；likes 点赞数
 */
public class MediaAssetsLikeBean {
    private int type;
    private long likes;

    public int getType() {
        return type;
    }

    public long getLikes() {
        return likes;
    }
}
