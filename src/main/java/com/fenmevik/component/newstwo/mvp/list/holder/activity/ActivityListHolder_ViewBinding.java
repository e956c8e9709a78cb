/*
 * Binds an ActivityListHolder's text views, button, image and content layout from ids under the
 * source view. unbind may be called once and sets all five fields to null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class ActivityListHolder_ViewBinding implements Unbinder {
  private ActivityListHolder target;

  @UiThread
  public ActivityListHolder_ViewBinding(final ActivityListHolder target, View source) {

    this.target = target;

    // Every lookup except content uses an activity_list_-prefixed id, so the layout must carry
    // those exact ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_list_title, "field 'title'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.activity_list_time, "field 'time'", AppCompatTextView.class);
    // btn must resolve to an AppCompatButton; a plain Button under that id fails the type check.
    target.btn = Utils.findRequiredViewAsType(source, R.id.activity_list_btn, "field 'btn'", AppCompatButton.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_list_image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListHolder target = this.target;
    // Throws on a repeated unbind, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.btn = null;
    target.content = null;
    target.imageView = null;
  }
}
