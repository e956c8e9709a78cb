/*
 * Binds VideoNavigationFragment's view fields and click handler to views found by id under a given
 * root, and later undoes that binding. The constructor assigns tabLayout, viewPager, loadingLayout
 * and addTab, and routes debounced clicks on the add button to onClick. unbind nulls those same
 * fields and may run only once.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VideoNavigationFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which also uses it to detect that bindings were already cleared.
     */
    private VideoNavigationFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View addTabView;

    @UiThread
    public VideoNavigationFragment_ViewBinding(VideoNavigationFragment target, View view) {
        this.target = target;
        // Required lookups throw with a message naming the field when the id is missing or the
        // view has the wrong type.
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
        View view1 = Utils.findRequiredView(view, R.id.tab_add_tvId, "field 'addTab' and method 'onClick'");
        target.addTab = Utils.castView(view1, R.id.tab_add_tvId, "field 'addTab'", TextView.class);
        addTabView = view1;
        // Debouncing drops rapid repeated clicks before they reach onClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoNavigationFragment target = this.target;
        // Calling unbind a second time throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.loadingLayout = null;
        target.addTab = null;

        addTabView.setOnClickListener(null);
        addTabView = null;
    }
}
