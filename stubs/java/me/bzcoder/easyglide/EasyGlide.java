/* Stand-in for EasyGlide, which no registry serves: loads images with Glide, which is served. */
package me.bzcoder.easyglide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class EasyGlide {
    public static int placeHolderImageView;

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, placeHolderImageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeHolder) {
        load(context, url, imageView, new RequestOptions().placeholder(placeHolder).error(placeHolder));
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        loadCircleImage(context, url, imageView, placeHolderImageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeHolder) {
        load(context, url, imageView, RequestOptions.circleCropTransform().placeholder(placeHolder).error(placeHolder));
    }

    public static void loadRoundCornerImage(Context context, String url, ImageView imageView) {
        loadRoundCornerImage(context, url, 10, 0, imageView, placeHolderImageView);
    }

    public static void loadRoundCornerImage(Context context, String url, int radius, int margin, ImageView imageView) {
        loadRoundCornerImage(context, url, radius, margin, imageView, placeHolderImageView);
    }

    /**
     * margin is kept for the callers; the corners are cut at the image's edge.
     */
    public static void loadRoundCornerImage(Context context, String url, int radius, int margin, ImageView imageView, int placeHolder) {
        load(context, url, imageView, new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .placeholder(placeHolder).error(placeHolder));
    }

    public static void preloadImage(Context context, String url) {
        Glide.with(context).load(url).preload();
    }

    private static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
