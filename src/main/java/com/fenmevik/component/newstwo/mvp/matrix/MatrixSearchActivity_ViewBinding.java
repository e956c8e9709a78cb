/*
 * Looks up MatrixSearchActivity's @BindView fields by id under a root view and routes clicks on
 * the search and back buttons to onViewClick; unbind clears the fields and detaches the listeners.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatrixSearchActivity_ViewBinding implements Unbinder {
  private MatrixSearchActivity target;

  private View view2131493432;

  private View view2131493436;

  @UiThread
  public MatrixSearchActivity_ViewBinding(MatrixSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatrixSearchActivity_ViewBinding(final MatrixSearchActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw, naming the quoted field, when the id is absent from the
    // layout or the view has the wrong class.
    target.appCompatEditText = Utils.findRequiredViewAsType(source, R.id.matric_search_input, "field 'appCompatEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.matric_search_gosearch, "field 'goSearch' and method 'onViewClick'");
    target.goSearch = Utils.castView(view, R.id.matric_search_gosearch, "field 'goSearch'", TextView.class);
    // Click views are kept in fields so unbind can remove their listeners.
    view2131493432 = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so a quick double tap on
    // search fires onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.matrix_search_loading_view, "field 'loadingView'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.matrix_search_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_search_recyclerView, "field 'resultRecyclerView'", RecyclerView.class);
    // The back button is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.matrix_search_back, "method 'onViewClick'");
    view2131493436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixSearchActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appCompatEditText = null;
    target.goSearch = null;
    target.loadingView = null;
    target.smartRefreshLayout = null;
    target.resultRecyclerView = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // callbacks.
    view2131493432.setOnClickListener(null);
    view2131493432 = null;
    view2131493436.setOnClickListener(null);
    view2131493436 = null;
  }
}
