/*
 * Stand-in for ImagePreview (cc.shinichi.library), which no registry serves: the builder the app
 * calls; start() shows the images full screen in a pager (loaded with Glide) from the given index,
 * with an "n/total" indicator, closed by a tap when enabled.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.listener.OnOriginProgressListener;

public class ImagePreview {
    public static final int PROGRESS_THEME_CIRCLE_TEXT = 1;
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<String> images = new ArrayList<>();
    private boolean enableClickClose;
    private boolean showIndicator;
    private int errorPlaceHolder;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(@NonNull Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(@NonNull List<String> images) {
        this.images = images;
        return this;
    }

    /**
     * The folder name is ignored in this stub; the library uses it as the folder that downloaded
     * images are saved to.
     */
    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enable) {
        this.enableClickClose = enable;
        return this;
    }

    /**
     * Drag to close is ignored here, as are the close and download buttons below, which the
     * library shows when enabled.
     */
    public ImagePreview setEnableDragClose(boolean enable) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public ImagePreview setShowIndicator(boolean show) {
        this.showIndicator = show;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int res) {
        this.errorPlaceHolder = res;
        return this;
    }

    /**
     * The theme and listener are ignored, so the listener is never called, unlike the library,
     * which reports original-image loading through it.
     */
    public ImagePreview setProgressLayoutId(int theme, OnOriginProgressListener listener) {
        return this;
    }

    /**
     * Shows a full-screen dialog, where the library starts its own preview activity.
     */
    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        TextView indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
        List<String> list = images;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                Glide.with(context).load(list.get(position)).apply(new RequestOptions().error(errorPlaceHolder)).into(image);
                if (enableClickClose) {
                    image.setOnClickListener(v -> dialog.dismiss());
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + list.size());
            }
        });
        pager.setCurrentItem(index);
        indicator.setText((index + 1) + "/" + list.size());
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }
}
