/* Stand-in for ImagePreview (cc.shinichi.library), which no registry serves: the progress callbacks of loading an original image. */
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {
    void progress(View progressLayout, int progress);

    void finish(View progressLayout);
}
