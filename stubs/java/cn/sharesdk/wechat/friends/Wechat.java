/* Plain stand-in for ShareSDK's Wechat platform, which no registry serves: its name, as ShareSDK.getPlatform takes it. */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
