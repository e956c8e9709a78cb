/*
 * Binds a search-history row's remove icon and text view into its holder's fields when
 * constructed, and clears them in unbind(), which may run only once.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class SearchHistoryHolder_ViewBinding implements Unbinder {
  private SearchHistoryHolder target;

  @UiThread
  public SearchHistoryHolder_ViewBinding(final SearchHistoryHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view found is not of the
    // stated type.
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryHolder target = this.target;
    // A second unbind() fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remove = null;
    target.content = null;
  }
}
