/*
 * Glide transformation that blurs each loaded bitmap through Blurry, using a radius and sampling
 * fixed at construction. transform gives the source bitmap to Blurry, which draws into a throwaway
 * ImageView, and the blurred bitmap is read back from that view's drawable. updateDiskCacheKey,
 * equals and hashCode are all built from the same two numbers, so Glide treats instances with
 * equal settings as one transformation and can reuse their cached results.
 */
package com.fenmevik.component.commonpage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import jp.wasabeef.blurry.Blurry;

/**
 * Glide 高斯模糊：先按 sampling 缩小，再按 radius 模糊（模糊由 Blurry 完成）
 */
public class BlurTransformation extends BitmapTransformation {
    private final Context context;
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        // Keeps the application context instead of the caller's, so a transformation held by Glide
        // does not keep an Activity alive.
        this.context = context.getApplicationContext();
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        ImageView target = new ImageView(context);
        Blurry.with(context).radius(radius).sampling(sampling).from(toTransform).into(target);
        // The cast expects Blurry to have set a BitmapDrawable on the target by the time into
        // returns.
        return ((BitmapDrawable) target.getDrawable()).getBitmap();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation" + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Compares the same two values that feed the cache key and hashCode, so equal instances
        // also share a disk cache entry.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ("BlurTransformation" + radius + sampling).hashCode();
    }
}
