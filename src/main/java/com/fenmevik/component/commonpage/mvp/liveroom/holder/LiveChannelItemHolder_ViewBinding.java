/*
 * Binds the six views of a channel row onto LiveChannelItemHolder's fields and clears them again
 * on unbind. Every lookup is required, so a layout missing any of these ids fails at construction
 * instead of leaving a null field.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class LiveChannelItemHolder_ViewBinding implements Unbinder {
  private LiveChannelItemHolder target;

  /**
   * Annotated for the UI thread because it reads and stores views.
   */
  @UiThread
  public LiveChannelItemHolder_ViewBinding(LiveChannelItemHolder target, View source) {
    this.target = target;

    target.ivBlueItemLiveStreamImage = Utils.findRequiredViewAsType(source, R.id.iv_blue_item_live_stream_image, "field 'ivBlueItemLiveStreamImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // point and kuangView are bound as plain View, with no type cast.
    target.point = Utils.findRequiredView(source, R.id.point, "field 'point'");
    target.kuangView = Utils.findRequiredView(source, R.id.kuang, "field 'kuangView'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelItemHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlueItemLiveStreamImage = null;
    target.title = null;
    target.status = null;
    target.point = null;
    target.kuangView = null;
    target.container = null;
  }
}
