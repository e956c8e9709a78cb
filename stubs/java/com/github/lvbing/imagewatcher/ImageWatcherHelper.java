/*
 * Stand-in for ImageWatcher (com.github.lvbing.imagewatcher), which no registry serves: show()
 * opens the tapped picture of a list full screen (loaded with Glide); a tap closes it, and the
 * listeners hear the opening (3) and the closing (4).
 */
package com.github.lvbing.imagewatcher;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens only the tapped picture in a full-screen dialog, unlike ImageWatcher, whose viewer swipes
 * through the whole list and reports its animations through onStateChangeUpdate, which this stub
 * never calls.
 */
public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher watcher = new ImageWatcher();
    private final List<ImageWatcher.OnStateChangedListener> listeners = new ArrayList<>();

    private ImageWatcherHelper(Activity activity) {
        this.activity = activity;
    }

    public static ImageWatcherHelper with(Activity activity) {
        return new ImageWatcherHelper(activity);
    }

    public ImageWatcherHelper addOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    public void show(ImageView clicked, SparseArray<ImageView> thumbs, List<Uri> uris) {
        int position = thumbs.indexOfValue(clicked) < 0 ? 0 : thumbs.keyAt(thumbs.indexOfValue(clicked));
        Uri uri = uris.get(position);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        Glide.with(activity).load(uri).into(image);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.setOnDismissListener(d -> {
            for (ImageWatcher.OnStateChangedListener l : listeners) {
                l.onStateChanged(watcher, position, uri, ImageWatcher.STATE_EXIT_HIDDEN);
            }
        });
        dialog.show();
        for (ImageWatcher.OnStateChangedListener l : listeners) {
            l.onStateChanged(watcher, position, uri, ImageWatcher.STATE_ENTER_DISPLAYING);
        }
    }
}
