/* Plain stand-in for ShareSDK's record of a platform authorization, which no registry serves. */
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;
    String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresIn() {
        return userId == null ? 0 : 7200;
    }
}
