/* Stand-in for the mysplashview library, which no registry serves: loads the ad images for SplashView. */
package com.githun.lvbing.mysplashview;

import android.content.Context;
import android.widget.ImageView;

public abstract class Glideloader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public abstract void preDisplayImage(Context context, Object object);
}
