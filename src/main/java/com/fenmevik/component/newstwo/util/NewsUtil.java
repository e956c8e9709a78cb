/*
 * Static helpers that turn news list entries into navigation: they inspect a block or item type
 * and either call DispatchCommonPageService to open a detail or link page, or build an ARouter
 * route with extras. Block types are compared as "BLOCK" plus the type, so type 20 becomes
 * "BLOCK20". The context-taking DispatchNewsDetail adds phone-dial dialogs and many internal-link
 * cases, and hands any other item type to the generic detail page.
 */
package com.fenmevik.component.newstwo.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.simple.eventbus.EventBus;

public class NewsUtil {
    public static void DispatchNewsDetailByBlock(final DispatchCommonPageService dispatchCommonPageService, final NewsListEntity.BlockBean block) {
        // Falls back to the logo whenever the cover is null or empty, so the detail page always
        // gets one of the two images.
        String cover = TextUtils.isEmpty(block.getCover()) ? block.getLogo() : block.getCover();

        // Only types 20 (topic), 129 (link) and 136 (subject intro) do anything; every other block
        // type returns without navigating.
        if (("BLOCK" + block.getType()).equals("BLOCK20")) {
            dispatchCommonPageService.startNewsDetailActivity("topic", block.getId(), block.getRedirect_url(), block.getName(), cover);
        } else if (("BLOCK" + block.getType()).equals("BLOCK129")) {
            dispatchCommonPageService.startNewsDetailActivity("link", block.getId(), block.getRedirect_url(), block.getName(), cover);
        } else if (("BLOCK" + block.getType()).equals("BLOCK136")) {
            ARouter.getInstance().build("/news/subject_intro_detail_activity").withString("title", block.getName())
                    .withString("id", block.getId()).navigation();
        }
    }

    /**
     * Same type dispatch as DispatchNewsDetailByBlock but from loose values; for type 129 the
     * cover is always passed as "", and type 136 uses the news_two subject intro route instead of
     * the news one.
     */
    public static void DispatchNewsDetailByBlock2(final DispatchCommonPageService dispatchCommonPageService, int type, String id, String redirect_url, String title, String cover) {

        if (("BLOCK" + type).equals("BLOCK20")) {
            dispatchCommonPageService.startNewsDetailActivity("topic", id, redirect_url, title, cover);
        } else if (("BLOCK" + type).equals("BLOCK129")) {
            dispatchCommonPageService.startNewsDetailActivity("link", id, redirect_url, title, "");
        } else if (("BLOCK" + type).equals("BLOCK136")) {
            ARouter.getInstance().build("/news_two/subject_intro_detail_activity").withString("title", title)
                    .withString("id", id).navigation();
        }
    }

    public static void DispatchNewsDetail(final DispatchCommonPageService dispatchCommonPageService, final int position, final NewsListEntity.BlockBean block) {
        // The position must be a valid index into the block's items.
        NewsListEntity.BlockBean.ItemsBean item = block.getItems().get(position);

        dispatchCommonPageService.startNewsDetailActivity(item.getType(), item.getId(),
                item.getRedirect_url(), block.getItems().get(position).getTitle(), item.getThumb());
    }

    public static void DispatchNewsDetail(final DispatchCommonPageService dispatchCommonPageService, final NewsListEntity.BlockBean.ItemsBean item) {
        dispatchCommonPageService.startNewsDetailActivity(item.getType(), item.getId(),
                item.getRedirect_url(), item.getTitle(), item.getThumb());
    }

    /**
     * Lets the caller override the item's own type, for example to force a detail style, while id,
     * URL, title and thumb still come from the item.
     */
    public static void DispatchNewsDetail(final DispatchCommonPageService dispatchCommonPageService, String type, final NewsListEntity.BlockBean.ItemsBean item) {
        dispatchCommonPageService.startNewsDetailActivity(type, item.getId(),
                item.getRedirect_url(), item.getTitle(), item.getThumb());
    }

    /**
     * Three branches: "phone" items open a dial dialog, "internallink" items are routed by their
     * internal type, and every other type goes to the generic detail page.
     */
    public static void DispatchNewsDetail(final Context context, final DispatchCommonPageService dispatchCommonPageService, final NewsListEntity.BlockBean.ItemsBean item) {
        String type = item.getType();
        if ("phone".equals(type)) {
            String phoneStr = item.getPhone();
            // A phone item with no number does nothing at all, so no empty dialog is shown.
            if (TextUtils.isEmpty(phoneStr)) {
                return;
            }
            new QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("")
                    .setMessage(phoneStr)
                    .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            // ACTION_DIAL only opens the dialer prefilled with "tel:" plus the
                            // number; the user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phoneStr);
                            intent.setData(data);
                            context.startActivity(intent);
                        }
                    }).create(R.style.QMUI_Dialog).show();
        } else if ("internallink".equals(type)) {
            // Example: internal type 70 becomes "BLOCK70" and opens the newspaper reader; internal
            // types with no case fall through to default and do nothing.
            switch ("BLOCK" + item.getInternaltype()) {
                case "BLOCK6":
                    // No page is opened here; an event with an empty payload is posted under this
                    // tag for a subscriber to switch to the service view.
                    EventBus.getDefault().post(new Object(), "news/news_menu_service_to_service_fragment");
                    break;
                case "BLOCK27":
                    ARouter.getInstance().build("/report/report_my_list_activity").withString("title", item.getTitle())
                            .navigation();
                    break;
                case "BLOCK29":
                    ARouter.getInstance().build("/tv/tv_activity").navigation();
                    break;
                case "BLOCK30":
                    ARouter.getInstance().build("/tv/tv_broadcast_activity").navigation();
                    break;
                case "BLOCK33":
                    // The item id is parsed as an integer, so a non-numeric id throws
                    // NumberFormatException here.
                    JustGoLink(dispatchCommonPageService, "BLOCK33", Integer.valueOf(item.getId()), item.getRedirect_url());
                    break;
                case "BLOCK117":
                    // Unlike most cases, the subject list is keyed by the internal link value, not
                    // the item id.
                    ARouter.getInstance().build("/news_two/subject_news_list_activity").withString("id", item.getInternallink()).withString("title", item.getTitle()).navigation();
                    break;
                case "BLOCK35":
                    // Types 35 and 24 share one activity and differ only in the "type" extra,
                    // which lets that page tell them apart.
                    ARouter.getInstance().build("/news_two/news_micromatrix_activity").withString("id", item.getId())
                            .withString("name", item.getTitle()).withString("type", "BLOCK35").navigation();
                    break;
                case "BLOCK24":
                    ARouter.getInstance().build("/news_two/news_micromatrix_activity").withString("id", item.getId())
                            .withString("name", item.getTitle()).withString("type", "BLOCK24").navigation();
                    break;
                case "BLOCK70":
                    //报纸
                    ARouter.getInstance().build("/news_two/news_readpaper2_activity").withString("id", item.getId())
                            .withString("name", item.getTitle()).withString("type", "BLOCK70").navigation();
                    break;
                case "BLOCK20":
                    //专题
                    ARouter.getInstance().build("/news_two/news_list_activity").withString("id", item.getId())
                            .withString("title", item.getTitle()).withString("picture", item.getThumb()).navigation();
                    break;


                case "BLOCK102":
                    // Builds the link by appending stemFrom, deviceId and token: "&" is used when
                    // the URL already has "?", otherwise "?", so "a/b" becomes
                    // "a/b?stemFrom=Android&deviceId=...&token=...". String.valueOf keeps the "?"
                    // check from throwing on a null URL.
                    JustGoLink(dispatchCommonPageService, -1, item.getRedirect_url()
                            + (String.valueOf(item.getRedirect_url()).contains("?") ? "&" : "?")
                            + "stemFrom=Android&deviceId=" + AppUtil.getDeviceID(context)
                            + "&token=" + UserConfigUtil.getSessionId());
                    break;
                case "BLOCK71":
                    // Internal type 71 uses the internal link value as the list id, through the
                    // shared list route.
                    IntentNewsListActivity(item.getInternallink(), item.getTitle());
                    break;
                default:
                    break;
            }
        } else {
            dispatchCommonPageService.startNewsDetailActivity(item.getType(), item.getId(),
                    item.getRedirect_url(), item.getTitle(), item.getThumb());
        }
    }

    /**
     * Forwards a numeric link type and URL straight to startLinkActivity.
     */
    public static void JustGoLink(final DispatchCommonPageService dispatchCommonPageService, int commonType, final String url) {
        dispatchCommonPageService.startLinkActivity(commonType, url);
    }

    /**
     * Note the argument order changes on forwarding: the service receives id, URL, then the type
     * string.
     */
    public static void JustGoLink(final DispatchCommonPageService dispatchCommonPageService, String type, int id, final String url) {
        dispatchCommonPageService.startLinkActivity(id, url, type);
    }

    public static void IntentNewsListActivity(String id, String title) {
        ARouter.getInstance().build("/news_two/news_list_activity").withString("title", title)
                .withString("id", id).navigation();
    }

    /**
     * Like NewsServiceImpl.GetNewsListActivity but also passes a "type" extra to the list
     * fragment.
     */
    public static Fragment GetNewsListFragment(String id, String name, String type) {
        return (Fragment) ARouter.getInstance().build("/news_two/news_list_fragment")
                .withString("id", id)
                .withString("name", name)
                .withString("type", type)
                .navigation();
    }

    public static void DispatchMatrixDetail(final DispatchCommonPageService dispatchCommonPageService, final NewsListEntity.BlockBean.ItemsBean item) {

        // Matrix details always carry the fixed type "MATRIX" and open through the matrix detail
        // route.
        ARouter.getInstance().build("/matrix/detail_matrix")
                .withString("id", item.getId())
                .withString("title", item.getTitle())
                .withString("type", "MATRIX")
                .navigation();
    }
}
