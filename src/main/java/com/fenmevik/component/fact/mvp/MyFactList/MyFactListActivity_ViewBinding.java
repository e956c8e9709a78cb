/*
 * Wires MyFactListActivity's view fields by finding each id in the layout and casting it to the
 * field's type. It also attaches a click listener on the report view that forwards to
 * onViewClicked. unbind reverses this by nulling every field, removing the listener and dropping
 * its own references. It may run only once.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.fact.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFactListActivity_ViewBinding implements Unbinder {
    private MyFactListActivity target;

    private View reportView;

    @UiThread
    public MyFactListActivity_ViewBinding(MyFactListActivity target) {
        // The one-argument form binds against the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFactListActivity_ViewBinding(final MyFactListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fact_activty_my_fact_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fact_activty_my_fact_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fact_activty_my_fact_list_loading_view, "field 'loadingLayout'", LoadingLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'titleTextView'", TextView.class);
        target.menuRelativeLayout = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'menuRelativeLayout'", RelativeLayout.class);
        // The report view is looked up once and kept in reportView, so that unbind can detach its
        // listener.
        View view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
        target.report = Utils.castView(view, R.id.report, "field 'report'", AppCompatTextView.class);
        reportView = view;
        // Clicks pass through ButterKnife's debouncing listener, which suppresses rapid repeat
        // clicks, before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFactListActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
        target.titleTextView = null;
        target.menuRelativeLayout = null;
        target.report = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        reportView.setOnClickListener(null);
        reportView = null;
    }
}
