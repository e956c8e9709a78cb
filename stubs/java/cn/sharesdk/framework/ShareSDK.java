/* Plain stand-in for ShareSDK (sharing and sign-in through WeChat, QQ, Weibo, DingTalk), which no registry serves: no platform is set up on this device. */
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    /** A platform's developer setting (AppId, AppSecret, …): none is set up, so null. */
    public static String getDevinfo(String platform, String field) {
        return null;
    }
}
