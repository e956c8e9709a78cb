/*
 * Binds SearchActivity's view fields and click handlers to views found under a root view, and
 * releases them again in unbind. The constructor looks up each required view by id and casts it to
 * the field's type. The back button, search button, clear-history control and voice-search icon
 * are also kept in four fields, and their clicks are routed to the activity's onViewClicked.
 * unbind may run once; afterwards the activity's bound fields are null and those four views hold
 * no listener.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.modulesearch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept only so unbind can detach the click listeners from the same four views they were
     * attached to.
     */
    private View view21;
    private View view22;
    private View view23;
    private View view24;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The window's decor view is used as the search root, so the layout must already be set
        // when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type. A layout change that drops or retypes a view therefore fails here instead
        // of leaving a null field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'mToolbar'", RelativeLayout.class);
        target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_tagflowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view21 = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so a quick double tap starts one action. All four clickable views share
        // onViewClicked, which tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_search_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.resultRv = Utils.findRequiredViewAsType(source, R.id.search_activity_search_recyclerView, "field 'resultRv'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.search_activity_search_loading_view, "field 'loadingLayout'", LoadingLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchLayout'", FrameLayout.class);
        target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", LinearLayout.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mSearch' and method 'onViewClicked'");
        target.mSearch = Utils.castView(view, R.id.tv_search, "field 'mSearch'", AppCompatTextView.class);
        view22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view and the voice-search icon are found but not stored on the activity; only their
        // clicks are used.
        view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
        view23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_voicesearch, "method 'onViewClicked'");
        view24 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared first, a second unbind call fails at the null check above
        // instead of touching the activity again.
        this.target = null;

        target.mToolbar = null;
        target.historyRv = null;
        target.mFlowLayout = null;
        target.back = null;
        target.smartRefreshLayout = null;
        target.resultRv = null;
        target.loadingLayout = null;
        target.searchLayout = null;
        target.normalLayout = null;
        target.etSearchContent = null;
        target.mSearch = null;

        // Removing the listeners drops the anonymous classes that reference the activity, so these
        // views no longer keep it reachable.
        view21.setOnClickListener(null);
        view21 = null;
        view22.setOnClickListener(null);
        view22 = null;
        view23.setOnClickListener(null);
        view23 = null;
        view24.setOnClickListener(null);
        view24 = null;
    }
}
