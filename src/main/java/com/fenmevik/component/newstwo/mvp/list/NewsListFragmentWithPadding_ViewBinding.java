/*
 * Extends the base list binding with the padded fragment's right_menus view. The constructor binds
 * the parent's views first, then rightMenus. unbind clears rightMenus before the parent clears its
 * own fields.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class NewsListFragmentWithPadding_ViewBinding extends NewsListFragment_ViewBinding {
  private NewsListFragmentWithPadding target;

  @UiThread
  public NewsListFragmentWithPadding_ViewBinding(final NewsListFragmentWithPadding target, View source) {
    super(target, source);

    this.target = target;

    // Throws if right_menus is missing from the layout or is not a LinearLayout.
    target.rightMenus = Utils.findRequiredViewAsType(source, R.id.right_menus, "field 'rightMenus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListFragmentWithPadding target = this.target;
    // A second unbind throws, and nulling target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightMenus = null;

    super.unbind();
  }
}
