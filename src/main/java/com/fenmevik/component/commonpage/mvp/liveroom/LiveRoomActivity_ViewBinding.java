/*
 * Binds the view fields of LiveRoomActivity to views looked up by id under a root view, and
 * attaches click listeners to five image views that all forward to the activity's single onClick
 * method. The constructor does all the lookups and listener wiring, and unbind later undoes it by
 * nulling every bound field and detaching those listeners. The clickable views are also kept in
 * this object's own fields so unbind can reach them after the activity's fields are cleared. The
 * expected order is one construction followed by at most one unbind, since a second unbind throws.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.widget.HeaderViewPager;

public class LiveRoomActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null in unbind, and a null value marks the bindings
     * as already cleared.
     */
    private LiveRoomActivity target;

    /**
     * These hold the five views that got click listeners, so unbind can remove the listeners
     * without going through the activity's fields, which it nulls first.
     */
    private View view18;
    private View view19;
    private View view20;
    private View view21;
    private View view22;

    @UiThread
    public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveRoomActivity_ViewBinding(final LiveRoomActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is not found under the root or the view is not of
        // the given class; the quoted text names the field in that error message.
        target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
        target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'viewStub'", ViewStub.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.activityDetailPlayer = Utils.findRequiredViewAsType(source, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", CommonVideoView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'titleTextView'", TextView.class);
        View view;
        // Clickable views follow one pattern: find the view, cast it into the activity field,
        // remember it for unbind, then set a debouncing listener that ignores further clicks until
        // the first one has been handled.
        view = Utils.findRequiredView(source, R.id.shop_float_imgId, "field 'floatImageView' and method 'onClick'");
        target.floatImageView = Utils.castView(view, R.id.shop_float_imgId, "field 'floatImageView'", ImageView.class);
        view18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick, so the activity has to tell them apart
                // by the clicked view, for example by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vote, "field 'iv_vote' and method 'onClick'");
        target.iv_vote = Utils.castView(view, R.id.iv_vote, "field 'iv_vote'", ImageView.class);
        view19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lotteryt, "field 'iv_lotteryt' and method 'onClick'");
        target.iv_lotteryt = Utils.castView(view, R.id.iv_lotteryt, "field 'iv_lotteryt'", ImageView.class);
        view20 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.mScrollLayout, "field 'mScrollLayout'", ScrollLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        view21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain View with no type cast, so any view type with this id is accepted.
        target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
        target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_shop_down, "field 'iv_shop_down' and method 'onClick'");
        target.iv_shop_down = Utils.castView(view, R.id.iv_shop_down, "field 'iv_shop_down'", ImageView.class);
        view22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyX5WebView.class);
        target.ll_scrollLayout = Utils.findRequiredViewAsType(source, R.id.ll_scrollLayout, "field 'll_scrollLayout'", RelativeLayout.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    }

    /**
     * Can be called only once per binding; clearing the target before anything else makes a second
     * call fail fast instead of touching nulled fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        LiveRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollableLayout = null;
        target.viewStub = null;
        target.tabLayout = null;
        target.vpContent = null;
        target.activityDetailPlayer = null;
        target.videoPlayer = null;
        target.titleTextView = null;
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
        target.iv_cover = null;

        // Listeners are removed from the saved view references because the matching activity
        // fields were already set to null above.
        view18.setOnClickListener(null);
        view18 = null;
        view19.setOnClickListener(null);
        view19 = null;
        view20.setOnClickListener(null);
        view20 = null;
        view21.setOnClickListener(null);
        view21 = null;
        view22.setOnClickListener(null);
        view22 = null;
    }
}
