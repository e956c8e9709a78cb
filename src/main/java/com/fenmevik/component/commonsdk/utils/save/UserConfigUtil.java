/*
 * Keeps the app's user and session settings as named keys, and each pair of static methods reads
 * or writes one key through the MMKVUtil singleton. There is no state in the class itself. Each
 * getter passes a second argument to get, which is the value it expects back for a key that has
 * not been saved yet: an empty string for most keys, true, 1 or "0" for the rest.
 */
package com.fenmevik.component.commonsdk.utils.save;

public class UserConfigUtil {
    /**
     * Only setFirstLaunch writes this key, and it always writes false. Because getFirstLaunch
     * passes true, the flag can only go from its first value to false, and nothing here sets it
     * back.
     */
    public static final String FIRST_LAUNCH = "FIRST_LAUNCH";

    public static final String HISTORY_TAG = "history_search_tag";

    public final static String DEVICE_ID = "deviceId";
    public final static String CLIENT_ID = "clientId";
    public final static String TOKEN = "token";
    public final static String TOKEN2 = "token2";
    public final static String SESSION_ID = "sessionId";

    public final static String USER_ID = "user_id";
    public final static String WX_NICKNAME = "wx_nickname";

    public final static String PAUSE_LOGIN_ACTIVITY = "pause_login_activity";
    /**
     * Unlike the other string keys, getPrivacyVersion passes "0" rather than an empty string. A
     * caller that compares versions therefore sees "0" before any version has been saved.
     */
    public final static String PRIVACY_VERSION = "privacy_version";

    /**
     * Holds an int, not a string. getUserTextSize passes 1 to get, and setUserTextSize stores
     * whatever int it is given without a range check.
     */
    public final static String USER_TEXT_SIZE = "USER_TEXT_SIZE";


    public static boolean getFirstLaunch(){
        return MMKVUtil.getInstance().get(FIRST_LAUNCH,true);
    }
    public static void setFirstLaunch(){
        MMKVUtil.getInstance().save(FIRST_LAUNCH,false);
    }

    public static int getUserTextSize(){
        return MMKVUtil.getInstance().get(USER_TEXT_SIZE,1);
    }
    public static void setUserTextSize(int textSize){
        MMKVUtil.getInstance().save(USER_TEXT_SIZE, textSize);
    }

    /**
     * TOKEN and TOKEN2 are separate keys that are read and written on their own. Setting one never
     * changes the other, so a caller that uses both must keep them in step itself.
     */
    public static String getToken() {
        return MMKVUtil.getInstance().get(TOKEN,"");
    }

    public static String getToken2() {
        return MMKVUtil.getInstance().get(TOKEN2,"");
    }

    public static void setToken(String token) {
        MMKVUtil.getInstance().save(TOKEN, token);
    }

    public static void setToken2(String token2) {
        MMKVUtil.getInstance().save(TOKEN2, token2);
    }


    public static String getClientId() {
        return MMKVUtil.getInstance().get(CLIENT_ID, "");
    }

    public static void setClientId(String clientId) {
        MMKVUtil.getInstance().save(CLIENT_ID, clientId);
    }

    public static String getDeviceId() {
        return MMKVUtil.getInstance().get(DEVICE_ID,"");
    }

    public static void setDeviceId(String deviceId) {
        MMKVUtil.getInstance().save(DEVICE_ID, deviceId);
    }

    public static String getHistoryTag() {
        return MMKVUtil.getInstance().get(HISTORY_TAG,"");
    }

    public static void setHistoryTag(String tags) {
        MMKVUtil.getInstance().save(HISTORY_TAG, tags);
    }

    public static String getSessionId() {
        return MMKVUtil.getInstance().get(SESSION_ID,"");
    }

    public static void setSessionId(String sessionId) {
        MMKVUtil.getInstance().save(SESSION_ID, sessionId);
    }

    public static String getUserId() {
        return MMKVUtil.getInstance().get(USER_ID,"");
    }

    public static void setUserId(String userId) {
        MMKVUtil.getInstance().save(USER_ID, userId);
    }

    public static String getPrivacyVersion() {
        return MMKVUtil.getInstance().get(PRIVACY_VERSION,"0");
    }

    public static void setPrivacyVersion(String privacyVersion) {
        MMKVUtil.getInstance().save(PRIVACY_VERSION, privacyVersion);
    }

    public static void saveWXNickName(String nickName){
        MMKVUtil.getInstance().save(WX_NICKNAME,nickName);
    }

    public static String getWXNickName(){
        return MMKVUtil.getInstance().get(WX_NICKNAME,"");
    }
}
