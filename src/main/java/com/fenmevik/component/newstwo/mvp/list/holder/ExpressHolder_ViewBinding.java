/*
 * Adds the express holder's root layout, tip image, card view and text flipper to the common-head
 * binding, and fails at construction if any required view is absent or has the wrong type. unbind
 * clears these four fields and then calls the parent's unbind, so the head views are cleared as
 * well. A second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ExpressHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ExpressHolder target;

  @UiThread
  public ExpressHolder_ViewBinding(final ExpressHolder target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // The tip field is bound from R.id.images, so the layout must keep that id for this lookup to
    // succeed.
    target.tip = Utils.findRequiredViewAsType(source, R.id.images, "field 'tip'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.textFlipper = Utils.findRequiredViewAsType(source, R.id.textFlipper, "field 'textFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    ExpressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tip = null;
    target.cardView = null;
    target.textFlipper = null;

    // The parent's unbind runs last, after this class has released its own fields and target.
    super.unbind();
  }
}
