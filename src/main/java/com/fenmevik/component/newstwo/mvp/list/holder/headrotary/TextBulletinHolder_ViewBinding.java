/*
 * Binds a TextBulletinHolder. After the base binding fills the head row, it stores a LinearLayout
 * root and a BulletinView from the item view. Unbind clears both and then runs the base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class TextBulletinHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private TextBulletinHolder target;

  @UiThread
  public TextBulletinHolder_ViewBinding(final TextBulletinHolder target, View source) {
    super(target, source);

    this.target = target;

    // The root field here is separate from the base's rootView, which the base binding takes from
    // rl_header.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletinView, "field 'bulletinView'", BulletinView.class);
  }

  @Override
  public void unbind() {
    TextBulletinHolder target = this.target;
    // A repeated unbind throws here and never reaches the base.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.bulletinView = null;

    super.unbind();
  }
}
