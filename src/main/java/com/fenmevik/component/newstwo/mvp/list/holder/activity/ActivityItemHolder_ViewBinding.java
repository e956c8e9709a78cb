/*
 * Binds an ActivityItemHolder's five view fields from ids under the source view, and sets them
 * back to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class ActivityItemHolder_ViewBinding implements Unbinder {
  private ActivityItemHolder target;

  @UiThread
  public ActivityItemHolder_ViewBinding(final ActivityItemHolder target, View source) {

    this.target = target;

    // Field names and ids differ here: title, cover, date and status come from activity_-prefixed
    // ids, while content uses the shared content id.
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'title'", AppCompatTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.activity_cover, "field 'cover'", AppCompatImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.activity_date, "field 'date'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.activity_status, "field 'status'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityItemHolder target = this.target;
    // After the first unbind target is null, so any second call fails with this exception instead
    // of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the holder keeps no views from this binding.
    target.title = null;
    target.cover = null;
    target.date = null;
    target.status = null;
    target.content = null;
  }
}
