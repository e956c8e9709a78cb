/*
 * Binds MyPointActivity's annotated view fields and click handler from a root view, and releases
 * them in unbind. The constructor looks up each required view by id, assigns it to the activity's
 * field, then puts debounced click listeners on the point_intro and point_detail views that
 * forward to onViewClicked. The two clickable views are kept in fields so unbind can detach their
 * listeners. unbind may run only once per binding.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class MyPointActivity_ViewBinding implements Unbinder {
    private MyPointActivity target;

    private View view2131493444;
    private View view2131493443;

    @UiThread
    public MyPointActivity_ViewBinding(MyPointActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPointActivity_ViewBinding(final MyPointActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
        target.myPoint = Utils.findRequiredViewAsType(source, R.id.my_point, "field 'myPoint'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.point_intro, "method 'onViewClicked'");
        view2131493444 = view;
        // DebouncingOnClickListener drops a further click that arrives before the previous one has
        // finished being handled on the main thread, so a double tap opens only one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.point_detail, "method 'onViewClicked'");
        view2131493443 = view;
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
        MyPointActivity target = this.target;
        // Clearing target first marks this binding as spent, so a second unbind throws instead of
        // touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.statusView = null;
        target.myPoint = null;

        // Removing the listeners stops the views from keeping references that lead back to the
        // activity.
        view2131493444.setOnClickListener(null);
        view2131493444 = null;
        view2131493443.setOnClickListener(null);
        view2131493443 = null;
    }
}
