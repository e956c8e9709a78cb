/*
 * Binds BaseRecommendHolder's five view fields. The constructor finds each view by id inside the
 * source view and assigns it to the matching field, and unbind sets those fields back to null.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and uses the quoted
 * field description in its message.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class BaseRecommendHolder_ViewBinding implements Unbinder {
  private BaseRecommendHolder target;

  @UiThread
  public BaseRecommendHolder_ViewBinding(BaseRecommendHolder target, View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'tvItemClicked'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_news, "field 'tag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'tvTime'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecommendHolder target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what the check above relies on to detect a repeated unbind.
    this.target = null;

    target.tvItemTitle = null;
    target.tvItemClicked = null;
    target.tag = null;
    target.tvTime = null;
    target.source = null;
  }
}
