/*
 * Declares the ARouter provider contract that other modules use to open shared pages without
 * depending on their classes. The contract covers building the comment-list fragment, starting the
 * news, video, live, township, complaint and link screens, and sharing. Callers pass only strings,
 * ints and parcelables, so the implementing module decides which screen each call opens.
 */
package com.fenmevik.component.commonservice.commonpage;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonservice.point.PointBehavior;

import java.util.ArrayList;

public interface DispatchCommonPageService extends IProvider {

    public Fragment getCommentListFragment(String hasCut);

    public void startNewsListActivity(String title, String columnName,String columnId);
    public void startNewsDetailActivity(String title,String link,String id);
    public void startNewsDetailActivity(String title, String id, String commentId,String showKeboard,String skipType);

    public void startShortVideoDetailActivity(ArrayList<? extends Parcelable> assets, int assetPage, int position, String from, String firstType);

    public void startCommentListActivity(String hasCut);
    public void startTownshipStreetsActivity(String title,String url,String columnId);
    public void startLiveRoomActivity(String id);

    /**
     * The four startLinkActivity overloads differ only in how much they pass along, from a type
     * and URL up to title, id and channel type. Picking an overload fixes which extras reach the
     * implementation.
     */
    public void startLinkActivity(int dataType,String url,String title,String id,String channelType);

    public void startLinkActivity(int type, String streamName, String title, String streamType);

    public void startLinkActivity(int type, String url, String title);

    public void startLinkActivity(int dataType, String url);


    public void startComplainActivity(String title);


    /**
     * Takes the Context and FragmentManager from the caller, together with the source style,
     * title, id, type and extra strings for the share request.
     */
    public void doShare(PointBehavior param, String type, Context context, FragmentManager fragmentManager, String fromStyle,String fromTitle, String fromId, String fromType, String extra);
}
