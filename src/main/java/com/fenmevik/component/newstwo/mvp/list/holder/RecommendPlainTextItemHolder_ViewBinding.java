/*
 * Extends the base recommend-holder binding with one extra field, content, which is bound to a
 * RelativeLayout.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendPlainTextItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private RecommendPlainTextItemHolder target;

  @UiThread
  public RecommendPlainTextItemHolder_ViewBinding(final RecommendPlainTextItemHolder target, View source) {
    // The base constructor binds the inherited fields before this class adds content, so both sets
    // come from the same source view.
    super(target, source);

    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendPlainTextItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    // This class's own field is cleared first, and then the call is handed to the base binding's
    // unbind for whatever that class bound.
    super.unbind();
  }
}
