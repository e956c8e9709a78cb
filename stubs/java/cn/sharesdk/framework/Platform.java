/*
 * Plain stand-in for a ShareSDK platform, which no registry serves: the platform's app is not
 * installed here, so a share ends in its listener's onError and no authorization is held.
 * Sign-in (showUser) asks the platform's app on the device: without it the listener gets onError;
 * with it the app's account (named after the platform and the device) is authorized.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.mob.MobSDK;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;
    public static final int ACTION_USER_INFOR = 8;
    private static final String[][] APPS = {{"Wechat", "com.tencent.mm"}, {"QQ", "com.tencent.mobileqq"}, {"SinaWeibo", "com.sina.weibo"}};
    private final String mName;
    private PlatformActionListener mListener;
    private final PlatformDb mDb = new PlatformDb();

    Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * Every share ends in onError on the main thread and the params are never read, whereas
     * ShareSDK hands the share to the platform.
     */
    public void share(ShareParams params) {
        PlatformActionListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(this, ACTION_SHARE, new IllegalStateException(mName + " is not installed")));
        }
    }

    public void showUser(String account) {
        PlatformActionListener listener = mListener;
        Context context = MobSDK.getContext();
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        for (String[] app : APPS) {
            try {
                if (app[0].equals(mName) && context != null) {
                    context.getPackageManager().getPackageInfo(app[1], 0);
                    mDb.userId = mName.toLowerCase() + "_" + (id == null ? "device" : id);
                    mDb.token = Long.toHexString(System.nanoTime());
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mDb.userId != null) {
                    listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>());
                } else {
                    listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(mName + " is not installed"));
                }
            });
        }
    }

    public PlatformDb getDb() {
        return mDb;
    }

    /**
     * This always returns false, even after showUser has stored a user id and token, whereas
     * ShareSDK answers whether the platform holds a valid authorization.
     */
    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
        mDb.userId = null;
        mDb.token = null;
    }

    public static class ShareParams {
        private final HashMap<String, Object> mParams = new HashMap<>();

        public void setTitle(String title) {
            mParams.put("title", title);
        }

        public void setText(String text) {
            mParams.put("text", text);
        }

        public void setImagePath(String imagePath) {
            mParams.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            mParams.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            mParams.put("url", url);
        }

        public void setImageData(Bitmap imageData) {
            mParams.put("imageData", imageData);
        }

        public void setShareType(int shareType) {
            mParams.put("shareType", shareType);
        }
    }
}
