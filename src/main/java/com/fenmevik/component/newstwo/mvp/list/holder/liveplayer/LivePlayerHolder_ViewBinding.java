/*
 * Adds the video player to the common-head binding; the base binds the head first, and unbind
 * nulls the player before the base clears its own fields.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class LivePlayerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private LivePlayerHolder target;

  @UiThread
  public LivePlayerHolder_ViewBinding(final LivePlayerHolder target, View source) {
    super(target, source);

    this.target = target;

    // The video_player id must hold a CommonVideoView, or binding throws.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  public void unbind() {
    LivePlayerHolder target = this.target;
    // Only the first unbind gets past here; a repeated call throws before super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;

    super.unbind();
  }
}
