/*
 * Binds FactSubmitSecondActivity's views by id on construction and routes clicks on the toolbar
 * menu, the call-phone view and the agreement text to the activity's onClick. The three clickable
 * views are kept in fields so unbind can detach their listeners and null every bound field, and
 * unbind may run only once.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitSecondActivity_ViewBinding implements Unbinder {
  private FactSubmitSecondActivity target;

  /**
   * Each of these holds one clickable view so unbind can clear its listener later.
   */
  private View view7f0c01c8;

  private View view7f0c00cb;

  private View view7f0c02b1;

  @UiThread
  public FactSubmitSecondActivity_ViewBinding(FactSubmitSecondActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactSubmitSecondActivity_ViewBinding(final FactSubmitSecondActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is missing or the view
    // has the wrong type, so layout changes fail at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    // The menu view is both stored in a field and wired to onClick, so it is looked up once and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu_textId, "field 'menu'", TextView.class);
    view7f0c01c8 = view;
    // The debouncing listener drops further clicks until its reset runs, then forwards the clicked
    // view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", RelativeLayout.class);
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagRv'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
    target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
    // This view and the agreement text below are bound for clicks only, with no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.fact_call_phoneId, "method 'onClick'");
    view7f0c00cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view7f0c02b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitSecondActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menu = null;
    target.agreement = null;
    target.toolbarMenu = null;
    target.tagRv = null;
    target.recyclerView = null;
    target.mFactTitle = null;
    target.mFactContent = null;

    // Removing the listeners drops the anonymous classes that reference the activity, after which
    // the view fields are cleared too.
    view7f0c01c8.setOnClickListener(null);
    view7f0c01c8 = null;
    view7f0c00cb.setOnClickListener(null);
    view7f0c00cb = null;
    view7f0c02b1.setOnClickListener(null);
    view7f0c02b1 = null;
  }
}
