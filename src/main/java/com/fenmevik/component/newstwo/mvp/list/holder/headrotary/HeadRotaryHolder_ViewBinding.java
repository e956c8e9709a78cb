/*
 * Binds a HeadRotaryHolder. The base binding fills the head row, then this one stores a logo
 * image, a title text and the BulletinView. Unbind clears those three before handing over to the
 * base unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class HeadRotaryHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private HeadRotaryHolder target;

  @UiThread
  public HeadRotaryHolder_ViewBinding(final HeadRotaryHolder target, View source) {
    super(target, source);

    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // BulletinView is a custom class, so the view at the bulletinView id must be that type or
    // derive from it, otherwise the lookup throws.
    target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletinView, "field 'bulletinView'", BulletinView.class);
  }

  @Override
  public void unbind() {
    HeadRotaryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
    target.bulletinView = null;

    super.unbind();
  }
}
