/*
 * Binds the right-image item holder. The base recommend-holder binding runs first, and then five
 * more view fields are looked up by id under the same source view. unbind clears those five fields
 * and then defers to the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendRightImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendRightImageItemHolder target;

  @UiThread
  public RecommendRightImageItemHolder_ViewBinding(final RecommendRightImageItemHolder target, View source) {
    super(target, source);

    this.target = target;

    // The field ivRightImage is bound to the id iv_rigjt_image, so renaming that layout id means
    // changing this lookup as well.
    target.ivRightImage = Utils.findRequiredViewAsType(source, R.id.iv_rigjt_image, "field 'ivRightImage'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendRightImageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second call throws at the guard above.
    this.target = null;

    target.ivRightImage = null;
    target.status = null;
    target.duration = null;
    target.constraintLayout = null;
    target.content = null;

    // The base unbind runs only after this class has dropped its own five fields.
    super.unbind();
  }
}
