/*
 * Connects the eight views of one recommend item to the holder's fields and nulls all eight on
 * unbind. These are the image, title, duration, time card, time, clicked, tag and status views.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.recommend2n;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class RecommendList2NItemHolder_ViewBinding implements Unbinder {
  private RecommendList2NItemHolder target;

  @UiThread
  public RecommendList2NItemHolder_ViewBinding(final RecommendList2NItemHolder target, View source) {

    this.target = target;

    // The quoted names appear only in the error thrown when an id is missing or has the wrong
    // type; for example, a layout without tv_read fails with a message naming field 'clicked'.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifImageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    // timeLayout must be a CardView; any other widget under that id fails the type check.
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", CardView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.clicked = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'clicked'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tag'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendList2NItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.title = null;
    target.duration = null;
    target.timeLayout = null;
    target.time = null;
    target.clicked = null;
    target.tag = null;
    target.status = null;
  }
}
