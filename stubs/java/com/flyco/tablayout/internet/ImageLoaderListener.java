/* Stand-in for the FlycoTabLayout variant the app uses: loads a tab icon from a URL. */
package com.flyco.tablayout.internet;

import android.widget.ImageView;

public interface ImageLoaderListener {
    void loadSelectImage(ImageView imageView, String url, int drawable);

    void loadUnSelectImage(ImageView imageView, String url, int drawable);
}
