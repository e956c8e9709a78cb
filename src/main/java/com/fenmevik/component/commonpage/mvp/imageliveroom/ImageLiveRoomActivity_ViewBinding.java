/*
 * Connects ImageLiveRoomActivity's @BindView fields and its onClick handler to the views in its
 * layout. The constructor finds each id under a root view, which defaults to the window's decor
 * view, casts the view to the field's type and stores it in the activity. Five clickable views
 * also get a DebouncingOnClickListener that forwards to target.onClick, and each of those views is
 * kept in a field here. unbind nulls the activity's fields and removes those listeners, and a
 * second call throws.
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.flyco.tablayout.SlidingTabLayout;

public class ImageLiveRoomActivity_ViewBinding implements Unbinder {
    private ImageLiveRoomActivity target;

    /**
     * These five fields keep the clickable views, so unbind can remove their listeners later.
     */
    private View view2131493419;

    private View view2131493176;

    private View view2131493163;

    private View view2131493153;

    private View view2131493171;

    @UiThread
    public ImageLiveRoomActivity_ViewBinding(ImageLiveRoomActivity target) {
        // Uses the window's decor view as the root, so it only finds the views after the layout
        // has been set as content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageLiveRoomActivity_ViewBinding(final ImageLiveRoomActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing or its
        // view has another type.
        target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
        // Each clickable view is found once, cast into its activity field, stored here, and given
        // a listener that forwards to onClick while swallowing rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.shop_float_imgId, "field 'floatImageView' and method 'onClick'");
        target.floatImageView = Utils.castView(view, R.id.shop_float_imgId, "field 'floatImageView'", ImageView.class);
        view2131493419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vote, "field 'iv_vote' and method 'onClick'");
        target.iv_vote = Utils.castView(view, R.id.iv_vote, "field 'iv_vote'", ImageView.class);
        view2131493176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lotteryt, "field 'iv_lotteryt' and method 'onClick'");
        target.iv_lotteryt = Utils.castView(view, R.id.iv_lotteryt, "field 'iv_lotteryt'", ImageView.class);
        view2131493163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", ScrollLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        view2131493153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // view_status is bound as a plain View, so no cast is made.
        target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
        target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_shop_down, "field 'iv_shop_down' and method 'onClick'");
        target.iv_shop_down = Utils.castView(view, R.id.iv_shop_down, "field 'iv_shop_down'", ImageView.class);
        view2131493171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
        target.ll_scrollLayout = Utils.findRequiredViewAsType(source, R.id.ll_scrollLayout, "field 'll_scrollLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageLiveRoomActivity target = this.target;
        // Cleared bindings make a second unbind throw instead of failing on null fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled, so any later activity code that uses them gets a
        // NullPointerException.
        target.publicToolbarTitle = null;
        target.cover = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.floatImageView = null;
        target.iv_vote = null;
        target.iv_lotteryt = null;
        target.mScrollLayout = null;
        target.iv_close = null;
        target.view_status = null;
        target.rl_bar = null;
        target.iv_shop_down = null;
        target.webView = null;
        target.ll_scrollLayout = null;

        // Listeners are removed so that these views no longer hold a reference to the activity.
        view2131493419.setOnClickListener(null);
        view2131493419 = null;
        view2131493176.setOnClickListener(null);
        view2131493176 = null;
        view2131493163.setOnClickListener(null);
        view2131493163 = null;
        view2131493153.setOnClickListener(null);
        view2131493153 = null;
        view2131493171.setOnClickListener(null);
        view2131493171 = null;
    }
}
