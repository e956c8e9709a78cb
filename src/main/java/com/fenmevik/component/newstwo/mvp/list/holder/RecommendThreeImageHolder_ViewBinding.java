/*
 * Binds a three-image recommend holder. The base binding runs first via super, and then its
 * content layout, three image views and three card views are looked up by id under the same
 * source. unbind sets those seven fields to null before deferring to the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendThreeImageHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendThreeImageHolder target;

  @UiThread
  public RecommendThreeImageHolder_ViewBinding(final RecommendThreeImageHolder target, View source) {
    super(target, source);

    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // Image fields and ids pair by suffix: ivThreeImages1 goes with iv_three_images_1, and the
    // same holds for 2 and 3.
    target.ivThreeImages1 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_1, "field 'ivThreeImages1'", ImageView.class);
    target.ivThreeImages2 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_2, "field 'ivThreeImages2'", ImageView.class);
    target.ivThreeImages3 = Utils.findRequiredViewAsType(source, R.id.iv_three_images_3, "field 'ivThreeImages3'", ImageView.class);
    // The cards bind separately from the images as CardView, so each card id must hold a CardView.
    target.cardOne = Utils.findRequiredViewAsType(source, R.id.card_one, "field 'cardOne'", CardView.class);
    target.cardTwo = Utils.findRequiredViewAsType(source, R.id.card_two, "field 'cardTwo'", CardView.class);
    target.cardThree = Utils.findRequiredViewAsType(source, R.id.card_three, "field 'cardThree'", CardView.class);
  }

  @Override
  public void unbind() {
    RecommendThreeImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.ivThreeImages1 = null;
    target.ivThreeImages2 = null;
    target.ivThreeImages3 = null;
    target.cardOne = null;
    target.cardTwo = null;
    target.cardThree = null;

    // The base unbind runs last, after this class has already dropped its own fields.
    super.unbind();
  }
}
