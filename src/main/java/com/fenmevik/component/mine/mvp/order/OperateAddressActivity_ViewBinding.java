/*
 * Connects the address editing screen's views to fields on OperateAddressActivity and sends clicks
 * from four views to its single onViewClicked handler. The constructor looks up each view by id
 * under the source view, casts it to its expected type and stores it on the target. It keeps each
 * clickable view in its own private field so that unbind can later detach the listener. unbind
 * clears the target's view fields and all four listeners, and it can run only once, because a
 * second call throws IllegalStateException.
 */
package com.fenmevik.component.mine.mvp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class OperateAddressActivity_ViewBinding implements Unbinder {
  private OperateAddressActivity target;

  private View view2131493460;

  private View view2131493436;

  private View view2131493051;

  private View view2131493458;

  @UiThread
  public OperateAddressActivity_ViewBinding(OperateAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperateAddressActivity_ViewBinding(final OperateAddressActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    // The menu view is both a field and a click target, so it is also held here, where unbind can
    // remove its listener.
    view2131493460 = view;
    // The ButterKnife debouncing listener suppresses rapid repeat taps, so a quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view shares this one handler, so onViewClicked has to tell the sources apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pcc, "field 'pcc' and method 'onViewClicked'");
    target.pcc = Utils.castView(view, R.id.pcc, "field 'pcc'", TextView.class);
    view2131493436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.defaultAddress = Utils.findRequiredViewAsType(source, R.id.default_address, "field 'defaultAddress'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.delete_address, "field 'deleteAddress' and method 'onViewClicked'");
    target.deleteAddress = Utils.castView(view, R.id.delete_address, "field 'deleteAddress'", TextView.class);
    view2131493051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button has no activity field and is needed only for its click, so this private
    // field is its only reference.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    view2131493458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperateAddressActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.toolbar = null;
    target.menu = null;
    target.pcc = null;
    target.detail = null;
    target.name = null;
    target.tel = null;
    target.defaultAddress = null;
    target.deleteAddress = null;

    // Removing the listeners drops the anonymous classes' hold on the target, so the views no
    // longer keep the activity reachable.
    view2131493460.setOnClickListener(null);
    view2131493460 = null;
    view2131493436.setOnClickListener(null);
    view2131493436 = null;
    view2131493051.setOnClickListener(null);
    view2131493051 = null;
    view2131493458.setOnClickListener(null);
    view2131493458 = null;
  }
}
