/*
 * Binds the six view fields of a RecommendOneLargeImageOnlyItemHolder to views found by id under a
 * given root view, and clears them again on unbind. The constructor must run first, on the UI
 * thread. unbind then reverses it once, setting each field back to null so the holder no longer
 * references those views.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class RecommendOneLargeImageOnlyItemHolder_ViewBinding implements Unbinder {
  private RecommendOneLargeImageOnlyItemHolder target;

  @UiThread
  public RecommendOneLargeImageOnlyItemHolder_ViewBinding(final RecommendOneLargeImageOnlyItemHolder target, View source) {

    this.target = target;

    // Each lookup throws if the id is absent under source or the view there is not of the named
    // class, and the quoted field text goes into that error message.
    target.ivRecommendOneLarge = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one_large, "field 'ivRecommendOneLarge'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    target.icoVaideoStart = Utils.findRequiredViewAsType(source, R.id.ico_vaideo_start, "field 'icoVaideoStart'", ImageView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'imgCard'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendOneLargeImageOnlyItemHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendOneLarge = null;
    target.status = null;
    target.icoVaideoStart = null;
    target.imgCard = null;
    target.title = null;
    target.content = null;
  }
}
