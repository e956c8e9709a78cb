/*
 * Finds the tip-detail screen's views by id and stores them in the activity's fields: author name,
 * title, date, body text, image list and bar title. unbind clears every one of them. A second
 * unbind throws, because the first one clears the target reference.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class FactDetailActivity_ViewBinding implements Unbinder {
  private FactDetailActivity target;

  @UiThread
  public FactDetailActivity_ViewBinding(FactDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing or the view is not of the expected
    // class.
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", AppCompatTextView.class);
    // mTitle is found by id title and the field named title by id bar_title, so the two fields
    // hold different views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatTextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", AppCompatTextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any later unbind call hits the check above.
    this.target = null;

    target.mNickname = null;
    target.mTitle = null;
    target.mDate = null;
    target.mContent = null;
    target.recyclerView = null;
    target.title = null;
  }
}
