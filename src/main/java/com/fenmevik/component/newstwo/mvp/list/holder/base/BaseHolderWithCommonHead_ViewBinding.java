/*
 * Binds the shared head row of a block holder. The constructor stores four views found in the item
 * view, and unbind nulls them. Subclass bindings call this constructor first and end their own
 * unbind by calling this one.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class BaseHolderWithCommonHead_ViewBinding implements Unbinder {
  private BaseHolderWithCommonHead target;

  @UiThread
  public BaseHolderWithCommonHead_ViewBinding(final BaseHolderWithCommonHead target, View source) {

    this.target = target;

    // Each of the four lookups throws if its id is missing or the view there has another type. Any
    // layout bound through this class therefore needs head_icon, head_name, head_more and
    // rl_header.
    target.icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'name'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.head_more, "field 'more'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHolderWithCommonHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.more = null;
    target.rootView = null;
  }
}
