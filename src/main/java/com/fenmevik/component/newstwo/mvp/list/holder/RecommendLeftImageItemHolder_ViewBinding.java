/*
 * Binds the left-image recommend holder's views on top of the base recommend binding: left image,
 * content layout, card, status text and duration text, each found by id and checked against its
 * type. The parent constructor runs first, so the base views are bound before these. unbind clears
 * the target reference and these five fields and then calls the parent's unbind. A repeated call
 * throws IllegalStateException because target is already null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendLeftImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendLeftImageItemHolder target;

  @UiThread
  public RecommendLeftImageItemHolder_ViewBinding(final RecommendLeftImageItemHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.ivLeftImage, "field 'ivLeftImage'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // status is typed as AppCompatTextView, so the view with this id must be that class or a
    // subclass, or the lookup fails.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendLeftImageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above reject a second unbind.
    this.target = null;

    target.ivLeftImage = null;
    target.content = null;
    target.cardView = null;
    target.status = null;
    target.duration = null;

    super.unbind();
  }
}
