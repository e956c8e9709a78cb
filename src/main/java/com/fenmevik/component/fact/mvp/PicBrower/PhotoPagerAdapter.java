/*
 * Pages through selected media. For each page it creates an ImageView on demand, loads the file's
 * path into it with EasyGlide, and removes it when the pager discards the page. The page view
 * itself is the key object, which is why isViewFromObject compares by identity. Taps go to an
 * optional listener.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 图片浏览：每页一张选中的图片（视频显示首帧），点击回调 PhotoViewClickListener
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * The list is kept by reference; after changing it, the caller must call notifyDataSetChanged
     * so that getCount and the pages match.
     */
    private final ArrayList<MediaSelectorFile> mFiles;
    private PhotoViewClickListener listener;

    public PhotoPagerAdapter(Context context, ArrayList<MediaSelectorFile> files) {
        mContext = context;
        mFiles = files;
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mFiles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is made for each instantiation; pages are not reused.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        EasyGlide.loadImage(mContext, mFiles.get(position).path, imageView);
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                // Tap coordinates are always passed as 0, 0, so listeners cannot rely on them.
                listener.OnPhotoTapListener(v, 0, 0);
            }
        });
        // The view must be added to the container before returning, or the pager has nothing to
        // show at this position.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the exact view returned by instantiateItem, since that view is the key for the
        // page.
        container.removeView((View) object);
    }

    public interface PhotoViewClickListener {
        void OnPhotoTapListener(View view, float v, float v1);
    }
}
