/*
 * Connects the splash-view library's image loader to EasyGlide: it displays an image from the
 * string form of any path object, passing a transparent colour resource, and preloads images
 * before they are shown.
 */
package com.fenmevik.component.app.mvp.splash;

import android.content.Context;
import android.widget.ImageView;

import com.githun.lvbing.mysplashview.Glideloader;
import com.fenrerix.video.R;

import me.bzcoder.easyglide.EasyGlide;

public class GlideImageLoader extends Glideloader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //使用Glide加载图片
        EasyGlide.loadImage(context, path.toString(), imageView, R.color.public_color_transparent);
    }

    @Override
    public void preDisplayImage(Context context, Object object) {
        // toString is called directly on the argument, so it must be non-null.
        EasyGlide.preloadImage(context, object.toString());
    }
}
