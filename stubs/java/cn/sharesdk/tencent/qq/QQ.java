/* Plain stand-in for ShareSDK's QQ platform, which no registry serves: its name, as ShareSDK.getPlatform takes it. */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
