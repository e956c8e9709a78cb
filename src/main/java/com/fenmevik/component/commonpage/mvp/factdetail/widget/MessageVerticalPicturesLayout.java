/*
 * Shows a vertical column of full-width images from URL strings and reports taps to a Callback.
 * set() turns each string into a Uri and rebuilds the column. notifyDataChanged() removes all
 * children and adds one Glide-loaded ImageView per Uri. thumbs and uris stay aligned by index, so
 * a tap hands over the tapped view together with every thumbnail and address.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖排的爆料图片，点击一张交给 Callback 查看大图
 */
public class MessageVerticalPicturesLayout extends LinearLayout {
    /**
     * Keyed by position in uris, so thumbs.get(i) is the view showing uris.get(i).
     */
    private final SparseArray<ImageView> thumbs = new SparseArray<>();
    private final List<Uri> uris = new ArrayList<>();
    private Callback callback;

    public MessageVerticalPicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void set(List<String> urls) {
        uris.clear();
        for (String url : urls) {
            uris.add(Uri.parse(url));
        }
        notifyDataChanged();
    }

    /**
     * 按当前图片重新显示
     */
    public void notifyDataChanged() {
        removeAllViews();
        thumbs.clear();
        for (int i = 0; i < uris.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setAdjustViewBounds(true);
            Glide.with(getContext()).load(uris.get(i)).into(image);
            image.setOnClickListener(v -> {
                // callback is read when the tap happens, so setCallback() works whether it is
                // called before or after the images are built.
                if (callback != null) {
                    callback.onThumbPictureClick((ImageView) v, thumbs, uris);
                }
            });
            thumbs.put(i, image);
            // Each image fills the column's width and wraps its height; adjustViewBounds keeps its
            // aspect ratio.
            addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public interface Callback {
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageThumbViews, List<Uri> uris);
    }
}
