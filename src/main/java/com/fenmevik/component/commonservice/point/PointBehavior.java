/*
 * Kinds of user behavior passed to PointService.track when an action is reported.
 */
package com.fenmevik.component.commonservice.point;

/**
 * 可获得积分的用户行为
 */
public enum PointBehavior {
    Login, Share, VodShare, ReadNews, ReadPaper, WatchVideo, Comment, CollectionNews, Expose, StartPush
}
