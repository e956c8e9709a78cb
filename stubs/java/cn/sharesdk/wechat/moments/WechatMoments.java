/* Plain stand-in for ShareSDK's WechatMoments platform, which no registry serves: its name, as ShareSDK.getPlatform takes it. */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
