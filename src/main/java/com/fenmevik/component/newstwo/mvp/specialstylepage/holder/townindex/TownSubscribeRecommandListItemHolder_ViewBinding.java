/*
 * Binds the cover image, its card container and the title of a
 * TownSubscribeRecommandListItemHolder from the item view. Unbind nulls all three and can run only
 * once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class TownSubscribeRecommandListItemHolder_ViewBinding implements Unbinder {
  private TownSubscribeRecommandListItemHolder target;

  @UiThread
  public TownSubscribeRecommandListItemHolder_ViewBinding(final TownSubscribeRecommandListItemHolder target, View source) {

    this.target = target;

    // Each lookup throws IllegalStateException naming its field when the id is missing or the view
    // has the wrong type, here AppCompatImageView.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    // imgCard comes from R.id.img_card and must be a CardView.
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'imgCard'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownSubscribeRecommandListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.imgCard = null;
    target.title = null;
  }
}
