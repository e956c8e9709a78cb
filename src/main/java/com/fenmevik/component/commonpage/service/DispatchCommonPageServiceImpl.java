/*
 * Opens content pages through ARouter and is itself registered as a routable service at the path
 * in its @Route annotation. The main entry takes a type string and an id. It sends a view report,
 * counts the view through the injected LinkNewsViews, then picks a target route by type and passes
 * the id, url, title or picture as extras. The other methods open comment, complaint, short-video,
 * list, web and live pages the same way, and doShare hands sharing to ShareUtils. init must run
 * first, because it injects linkNewsViews and most of the openers call it.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.point.PointBehavior;

import java.util.ArrayList;

@Route(path = "/common_page/service/dispatch_page", name = "页面跳转")
public class DispatchCommonPageServiceImpl implements DispatchCommonPageService {

    /**
     * Filled only by ARouter.inject in init and null until then, so any opener that counts views
     * needs init to have run.
     */
    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;

    @Override
    public void startNewsDetailActivity(String type, String id, String url) {
        // Short form for callers that have no title or cover: both are passed on as empty strings,
        // so the target pages receive "" rather than null.
        startNewsDetailActivity(type, id, url, "", "");
    }
    /**
     * For the album and vodlist types the id must also be a decimal int, because those branches
     * parse it again without a catch. A non-numeric id there throws NumberFormatException out of
     * this method, after the report has been skipped and the view counted.
     */
    @Override
    public void startNewsDetailActivity(String type, String id, String url, String title, String picture) {
        // This runs before everything else. The report needs id as a decimal int, so a null,
        // empty or non-numeric id skips only the report.
        try {
            // The report gets the parsed id, the VIEW action code and the raw type. parseInt
            // rejects surrounding spaces and values beyond int range, so "12a" and "3000000000"
            // both skip the report.
            NewsBlueReportUtil.pushAction(Integer.parseInt(id), ReportActionType.VIEW.getValue(), type);
        } catch (NumberFormatException ignored) {
        }
        // Counts the view for every type.
        if (!TextUtils.isEmpty(id))
            linkNewsViews.linkViews("" + id);
        // Each type is compared with the literal on the left, so a null type matches no branch. A
        // null or unknown type still gets the report and the view count but opens no page.
        if ("news".equals(type) || "video".equals(type)) {
            //普通新闻
            ARouter.getInstance()
                    .build("/common_page/common_page_news_detail_activity")
                    .withString("id", id)
                    .navigation();
        } else if ("link".equals(type)) {
            //外链新闻 id,url
            // The web page receives the type string too, here always "link".
            ARouter.getInstance()
                    .build("/common_page/common_page_webview_activity")
                    .withString("id", id)
                    .withString("url", url)
                    .withString("type", type)
                    .withString("title", title)
                    .withString("picture", picture)
                    .navigation();
        } else if ("events".equals(type)) {
            //活动新闻 id
            ARouter.getInstance()
                    .build("/activity/activity_detail")
                    .withString("id", id)
                    .navigation();
        } else if ("album".equals(type)) {
            //图集
            // The album page takes primary_id as an int, so id is parsed again here.
            ARouter.getInstance()
                    .build("/common_page/common_page_album_activity")
                    .withInt("primary_id", Integer.parseInt(id))
                    .navigation();
        } else if ("multilive".equals(type)) { //直播间
            // The live room gets the id as a string; startLiveRoomActivity opens the same route
            // directly.
            ARouter.getInstance()
                    .build("/common_page/common_page_live_room_detail_activity")
                    .withString("id", id)
                    .navigation();
        }else if ("app_redirect".equals(type)){ //文章，专栏
            // app_redirect reuses the ordinary news detail route with only the id, the same as
            // news and video.
            ARouter.getInstance()
                    .build("/common_page/common_page_news_detail_activity")
                    .withString("id", id)
                    .navigation();
        } else if ("albumlive".equals(type)){ //图文直播
            // The "" + id concatenation turns a null id into the text "null" instead of a null
            // extra; the page also receives the title.
            ARouter.getInstance()
                    .build("/common_page/common_page_image_live_room_detail_activity")
                    .withString("id", "" + id)
                    .withString("title", title)
                    .navigation();
        }else if ("topic".equals(type) || "political".equals(type)){
            // 政务账号
            ARouter.getInstance()
                    .build("/news_two/news_list_activity")
                    .withString("id", "" + id)
                    .withString("title", title)
                    .withString("picture", picture)
                    .navigation();
        }else if ("vodlist".equals(type)){
            // 点播详情
            ARouter.getInstance()
                    .build("/tv/tv_detail_vod_activity")
                    .withInt("id", Integer.parseInt(id))
                    .withString("title", title)
                    .navigation();
        }else if ("albumlive".equals(type)){
            // 图文直播
            linkNewsViews.linkViews(id);
            ARouter.getInstance()
                    .build("/common_page/common_page_image_live_room_detail_activity")
                    .withString("id", "" + id)
                    .withString("title", title)
                    .navigation();
        }else if ("link_auth".equals(type)) {
            //带授权的webView
            ARouter.getInstance()
                    .build("/common_page/common_page_ask_policy_activity")
                    .withString("url", url)
                    .withString("title", title)
                    .withString("picture", picture)
                    .navigation();
        } else if ("verticalvideo".equals(type)) {
            // 竖屏视频
            // Passes the type so the short-video page knows it was opened by id, without a
            // preloaded list.
            ARouter.getInstance()
                    .build("/common_page/common_page_dou_short_video_detail_activity")
                    .withString("id", id)
                    .withString("type", type)
                    .navigation();
        }else if ("multitopic".equals(type)){
            // 专题
            ARouter.getInstance()
                    .build("/news/subject_intro_detail_activity")
                    .withString("title", title)
                    .withString("id", id)
                    .navigation();
        }else if ("political_slide".equals(type)){
            //政务
            ARouter.getInstance()
                    .build("/news_two/subject_news_list_activity")
                    .withString("id", id)
                    .withString("title", title)
                    .navigation();
        }else if ("portraitlive".equals(type)) {
            // 竖版—直播
            ARouter.getInstance()
                    .build("/common_page/common_page_dou_short_video_live_streaming_detail_activity")
                    .withString("id", id)
                    .navigation();
        }else if ("town".equals(type)) {
            // 乡镇
            ARouter.getInstance()
                    .build("/news_two/news_town_index_detail_activity")
                    .withString("id", id)//地区id
                    .withString("name", title)//地区名字
                    .navigation();
        }
    }

    @Override
    public Fragment getCommentListFragment(String id) {
        // This route resolves to a Fragment, so navigation() returns a new instance that is cast
        // here. The id must parse as a decimal int, or parseInt throws.
        return (Fragment) ARouter.getInstance()
                .build("/common_page/common_page_comment_fragment")
                .withInt("id", Integer.parseInt(id))
                .navigation();
    }

    @Override
    public void startComplainActivity(String id) {
        // A null or empty id opens nothing and only shows a short toast saying the article cannot
        // be reported; a non-empty id must parse as an int.
        if (!TextUtils.isEmpty(id)) {
            ARouter.getInstance()
                    .build("/common_page/complain_activity")
                    .withInt("id", Integer.parseInt(id))
                    .navigation();
        } else {
            ToastUtils.showShort("当前文章不支持投诉");
        }
    }

    @Override
    public void startShortVideoDetailActivity(ArrayList<? extends Parcelable> dataSelected, int page, int position, String id, String type) {
        // Unlike the verticalvideo branch, this gives the page a preloaded list of items, the page
        // number and the index to start from, along with the id and type.
        ARouter.getInstance()
                .build("/common_page/common_page_dou_short_video_detail_activity")
                .withParcelableArrayList("dataSelected", dataSelected)
                .withInt("page", page)
                .withInt("position", position)
                .withString("id", id)
                .withString("type", type)
                .navigation();
    }

    @Override
    public void doShare(PointBehavior pointBehavior, String shareType, Context context,
                        FragmentManager fragmentManager, String title, String url, String desc, String logo, String fromType) {
        // A new ShareUtils is built on each call from the given context and fragment manager; all
        // other arguments pass through unchanged.
        new ShareUtils(context, fragmentManager)
                .doShare(pointBehavior, shareType, title, url, desc, logo, fromType);
    }

    @Override
    public void startCommentListActivity(String id) {
        // Activity form of getCommentListFragment, with the same rule that the id must parse as an
        // int.
        ARouter.getInstance()
                .build("/common_page/common_page_comment_activity")
                .withInt("id", Integer.parseInt(id))
                .navigation();
    }

    @Override
    public void startNewsListActivity(String id, String title, String logo) {
        // The view is counted only for a non-empty id, but the list page opens either way, with
        // the logo sent as the picture extra.
        if (!TextUtils.isEmpty(id))
            linkNewsViews.linkViews(id);
        ARouter.getInstance()
                .build("/news_two/news_list_activity")
                .withString("title", title)
                .withString("id", id)
                .withString("picture", logo)
                .navigation();
    }

    @Override
    public void startLinkActivity(int id, String url) {
        // Opens the web page with an empty type extra.
        startLinkActivity(id, url, "");
    }
    @Override
    public void startLinkActivity(int id, String url, String type) {
        // An int never prints as an empty string, so this check always passes and every call
        // counts the view; for example, id 0 gives "0".
        if (!TextUtils.isEmpty("" + id))
            linkNewsViews.linkViews("" + id);
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("type", type)
                .navigation();
    }

    @Override
    public void startLinkActivity(int id, String url, String userAgent, String source) {
        if (!TextUtils.isEmpty("" + id))
            linkNewsViews.linkViews("" + id);
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("userAgent", userAgent)
                .withString("source", source)
                .navigation();
    }

    /**
     * Same as the userAgent/source variant, with a title extra added.
     */
    @Override
    public void startLinkActivity(int id, String url, String title, String userAgent, String source) {
        if (!TextUtils.isEmpty("" + id))
            linkNewsViews.linkViews("" + id);
        ARouter.getInstance()
                .build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("title", title)
                .withString("userAgent", userAgent)
                .withString("source", source)
                .navigation();
    }

    @Override
    public void startLiveRoomActivity(String id) {
        // Counts the view with no emptiness check, so a null id is counted as "null".
        linkNewsViews.linkViews("" + id);
        ARouter.getInstance()
                .build("/common_page/common_page_live_room_detail_activity")
                .withString("id", id)
                .navigation();
    }

    @Override
    public void startTownshipStreetsActivity(String townshipId, String townshipName, String townshipPicture){
        // 乡镇/街道首页
    }

    @Override
    public void init(Context context) {
        // Fills the @Autowired fields, here linkNewsViews, from ARouter's registry.
        ARouter.getInstance().inject(this);
    }
}
