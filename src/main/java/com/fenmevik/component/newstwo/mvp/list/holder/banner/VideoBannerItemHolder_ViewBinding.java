/*
 * Connects a VideoBannerItemHolder to its item view. The constructor stores the player view in the
 * holder's videoPlayer field, and unbind drops that reference again.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;

public class VideoBannerItemHolder_ViewBinding implements Unbinder {
  private VideoBannerItemHolder target;

  @UiThread
  public VideoBannerItemHolder_ViewBinding(final VideoBannerItemHolder target, View source) {

    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBannerItemHolder target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw here, so
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
