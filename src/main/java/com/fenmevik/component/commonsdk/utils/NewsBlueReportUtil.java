/*
 * Wraps a reporting SDK to authorize the app and send user-action events. init sets the product
 * name and picks customer and product IDs from a content ID; that product name then goes into
 * every event's app version and user-agent fields. authorizationsLaunch authorizes and, from the
 * SDK callback, sends a launch event through pushAction. pushAction builds an entity from the item
 * ID, the action type, the item type mapped from a name, and device extras.
 */
package com.fenmevik.component.commonsdk.utils;

import android.os.Build;

import com.chinablue.report.ReportActionEntity;
import com.chinablue.report.ReportActionType;
import com.chinablue.report.ReportManager;

import java.util.HashMap;

/**
 * 新闻上报工具类
 */
public class NewsBlueReportUtil {
    /**
     * 业务平台ID
     */
    public static int customerId;
    /**
     * 应用平台ID
     */
    public static int productId;
    /**
     * 应用名称
     */
    public static String productName;

    /**
     * 鉴权，传入appkey，传入extra信息
     * @param appKey
     */
    public static void authorizations(String appKey){
        HashMap<String, String> extra = new HashMap<>();
        extra.put("device_platform","1");//1：安卓，2：苹果

        ReportManager.authorizations(appKey, extra);
    }

    /**
     * 鉴权，传入appkey，传入extra信息，并且上报启动数据action
     * @param appKey
     */
    public static void authorizationsLaunch(String appKey){
        HashMap<String, String> extra = new HashMap<>();
        extra.put("device_platform","1");//1：安卓，2：苹果

        // The launch event is sent from the authorization callback, so it follows authorization
        // instead of racing it; if the callback never fires, no launch event goes out.
        ReportManager.authorizations(appKey, extra, () -> {
            // Launch uses item ID 0 and an empty type name; the empty string matches no case in
            // getItemType and is reported as type 1.
            pushAction(0, ReportActionType.LAUNCH.getValue(), "");
        });
    }

    /**
     * 上报页面点击操作行为
     *
     * @param itemId         原始数据id
     * @param actionType     行为类型
     * @param itemTypeString 数据类型， 1: 文章，2：视频，3：专辑，4：多直播，5：专辑直播，6：链接，7：授权链接，8：专题，9：电视，10：广播，11：直播
     */
    public static void pushAction(int itemId, int actionType, String itemTypeString) {
        ReportActionEntity reportActionEntity = new ReportActionEntity();
        reportActionEntity.setOrigin_item_id(itemId);
        reportActionEntity.setAction_type(actionType);
        // The type name must not be null, because a switch on a null String throws
        // NullPointerException.
        reportActionEntity.setItem_type(getItemType(itemTypeString));
        HashMap<String, String> map = new HashMap<>();
        map.put("device_os", "android " + Build.VERSION.RELEASE);
        map.put("device_model", Build.BRAND);
        map.put("device_platform", "1");//1：安卓，2：苹果
        // productName is read at call time, so before init runs this value begins with the text
        // "null".
        map.put("app_version", productName + " " + AppUtil.getVersionName());
        map.put("browser_ua", AppUtil.getUserAgent(Utils.getApp(),productName));
        //扩展属性字段
        reportActionEntity.setExtra(map);

        ReportManager.pushAction(reportActionEntity);
    }

    /**
     * 获取数据类型
     *
     * @param itemTypeString
     * @return 1: 文章，2：视频，3：专辑，4：多直播，5：专辑直播，6：链接，7：授权链接，8：专题，9：电视，10：广播，11：直播
     */
    private static int getItemType(String itemTypeString) {
        // Starting at 1 means any name not listed, including an empty string, is reported as an
        // article. The switch also maps political to 14, political_slide to 13 and dislike to 12,
        // which the return description above does not list.
        int type = 1;
        switch (itemTypeString) {
            case "political":
                type = 14;
                break;
            case "political_slide":
                type = 13;
                break;
            case "news":
                type = 1;
                break;
            case "video":
                type = 2;
                break;
            case "album":
                type = 3;
                break;
            case "multilive":
                type = 4;
                break;
            case "albumlive":
                type = 5;
                break;
            case "link":
                type = 6;
                break;
            case "link_auth":
                type = 7;
                break;
            case "topic":
                type = 8;
                break;
            case "radio":
                type = 10;
                break;
            case "tv":
                type = 9;
                break;
            case "live":
                type = 11;
                break;
            case "dislike":
                type = 12;
                break;
        }
        return type;
    }


    /**
     * 根据内容id，获得上报的客户和产品id
     *
     * @param contentId 内容id
     */
    public static void init(String productName, int contentId) {
        // The fields are static, so each call replaces the values set by any earlier call, and all
        // later events see the latest product name.
        NewsBlueReportUtil.productName = productName;
        // For example, content ID 12 gives customerId 7 and productId 2. An unlisted ID such as 5
        // falls to the default pair 1 and 1, the same pair that content ID 6 yields.
        switch (contentId) {
            case 4:
                customerId = 10;
                productId = 1;
                break;
            case 6:
                customerId = 1;
                productId = 1;
                break;
            case 7:
                customerId = 7;
                productId = 1;
                break;
            case 8:
                customerId = 4;
                productId = 1;
                break;
            case 9:
                customerId = 2;
                productId = 1;
                break;
            case 10:
                customerId = 8;
                productId = 1;
                break;
            case 12:
                customerId = 7;
                productId = 2;
                break;
            case 13:
                customerId = 11;
                productId = 1;
                break;
            case 14:
                customerId = 8;
                productId = 2;
                break;
            case 19:
                customerId = 10;
                productId = 2;
                break;
            case 20:
                customerId = 8;
                productId = 3;
                break;
            case 21:
                customerId = 10;
                productId = 3;
                break;
            case 22:
                customerId = 10;
                productId = 4;
                break;
            case 23:
                customerId = 3;
                productId = 1;
                break;
            case 24:
                customerId = 2;
                productId = 2;
                break;
            case 25:
                customerId = 8;
                productId = 4;
                break;
            case 26:
                customerId = 10;
                productId = 5;
                break;
            case 27:
                customerId = 10;
                productId = 6;
                break;
            case 28:
                customerId = 10;
                productId = 7;
                break;
            case 30:
                customerId = 11;
                productId = 2;
                break;
            case 32:
                customerId = 3;
                productId = 2;
                break;
            case 33:
                customerId = 3;
                productId = 3;
                break;
            case 36:
                customerId = 3;
                productId = 4;
                break;
            case 39:
                customerId = 1;
                productId = 2;
                break;
            case 41:
                customerId = 1;
                productId = 3;
                break;
            case 42:
                customerId = 6;
                productId = 1;
                break;
            default:
                customerId = 1;
                productId = 1;
                break;

        }
    }
}
