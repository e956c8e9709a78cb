/*
 * Extends the base recommend binding with the one-large-image holder's views: main image, image
 * card, status text, video start icon and content layout, each required and type-checked when the
 * binding is built. unbind nulls target and these five fields before delegating to the parent's
 * unbind, and a second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendOneLargeImageItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendOneLargeImageItemHolder target;

  @UiThread
  public RecommendOneLargeImageItemHolder_ViewBinding(final RecommendOneLargeImageItemHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivRecommendOneLarge = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one_large, "field 'ivRecommendOneLarge'", ImageView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'imgCard'", CardView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    // This line is the only link between the field icoVaideoStart and the id ico_vaideo_start, so
    // renaming either one means changing it here.
    target.icoVaideoStart = Utils.findRequiredViewAsType(source, R.id.ico_vaideo_start, "field 'icoVaideoStart'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendOneLargeImageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendOneLarge = null;
    target.imgCard = null;
    target.status = null;
    target.icoVaideoStart = null;
    target.content = null;

    // The parent's unbind runs after this class's fields are cleared, which releases the base
    // recommend views too.
    super.unbind();
  }
}
