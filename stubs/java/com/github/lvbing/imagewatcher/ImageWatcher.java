/* Stand-in for ImageWatcher (com.github.lvbing.imagewatcher), which no registry serves: the viewer's state callbacks (4 = closed). */
package com.github.lvbing.imagewatcher;

import android.net.Uri;
import android.widget.ImageView;

public class ImageWatcher {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDDEN = 4;

    public interface OnStateChangedListener {
        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);

        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);
    }
}
