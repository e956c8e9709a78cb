/*
 * Looks up the seven views of a search-result row in the given row view and stores them in the
 * holder's fields, then nulls every one of them in unbind() so the holder no longer refers to
 * those views.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class SearchResultHolder_ViewBinding implements Unbinder {
  private SearchResultHolder target;

  @UiThread
  public SearchResultHolder_ViewBinding(final SearchResultHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    // These text fields are typed AppCompatTextView, so the layout must use that class or a
    // subclass, or the type check throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
    target.browse = Utils.findRequiredViewAsType(source, R.id.browse, "field 'browse'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    // The constraintLayout field is checked against CardView, whatever its name suggests.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", CardView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() throw. The local copy still lets the fields
    // be nulled below.
    this.target = null;

    target.cover = null;
    target.title = null;
    target.time = null;
    target.browse = null;
    target.status = null;
    target.constraintLayout = null;
    target.duration = null;
  }
}
