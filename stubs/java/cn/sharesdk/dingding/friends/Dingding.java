/* Plain stand-in for ShareSDK's Dingding platform, which no registry serves: its name, as ShareSDK.getPlatform takes it. */
package cn.sharesdk.dingding.friends;

public class Dingding {
    public static final String NAME = "Dingding";
}
