/*
 * Connects FacListTwoActivity to its layout. The constructor finds the toolbar title, menu text
 * and menu container by id and writes them into the activity's fields, and it routes clicks on the
 * menu text to onViewClicked. unbind undoes all of this once.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FacListTwoActivity_ViewBinding implements Unbinder {
  private FacListTwoActivity target;

  /**
   * Holds the menu text view so that unbind can remove the click listener set on it.
   */
  private View view2131493320;

  @UiThread
  public FacListTwoActivity_ViewBinding(FacListTwoActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacListTwoActivity_ViewBinding(final FacListTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // without one of these views fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    view2131493320 = view;
    // The debouncing listener ignores repeat clicks that arrive before it has re-enabled itself,
    // so a quick double tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacListTwoActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menu = null;
    target.publicToolbarMenu = null;

    view2131493320.setOnClickListener(null);
    view2131493320 = null;
  }
}
