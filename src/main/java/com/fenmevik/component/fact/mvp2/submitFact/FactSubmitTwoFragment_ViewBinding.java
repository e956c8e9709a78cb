/*
 * Butter Knife binding for FactSubmitTwoFragment. The constructor looks up four required views in
 * source and assigns them to the fragment's title, content, list and agreement fields. It also
 * attaches debounced click listeners to the phone and agreement views, and both forward to
 * target.onClick. unbind reverses all of this and may be called only once per binding.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitTwoFragment_ViewBinding implements Unbinder {
  private FactSubmitTwoFragment target;

  /**
   * Kept so unbind can detach this view's listener. The field below serves the same purpose for
   * the second view.
   */
  private View view2131493067;

  private View view2131493553;

  @UiThread
  public FactSubmitTwoFragment_ViewBinding(final FactSubmitTwoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text only labels that error.
    target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
    target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.fact_call_phoneId, "method 'onClick'");
    view2131493067 = view;
    // A debouncing listener ignores a repeated click that arrives before the previous one has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view2131493553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitTwoFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFactTitle = null;
    target.mFactContent = null;
    target.recyclerView = null;
    target.agreement = null;

    // The anonymous listeners capture target, so they are detached here to stop the views from
    // keeping the fragment reachable.
    view2131493067.setOnClickListener(null);
    view2131493067 = null;
    view2131493553.setOnClickListener(null);
    view2131493553 = null;
  }
}
