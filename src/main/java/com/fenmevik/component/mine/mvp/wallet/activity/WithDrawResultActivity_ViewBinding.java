/*
 * Binds WithDrawResultActivity's complete button to its field and sends its clicks to onViewClick;
 * unbind clears the field and the listener and may run only once.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WithDrawResultActivity_ViewBinding implements Unbinder {
    private WithDrawResultActivity target;

    private View completeView;

    @UiThread
    public WithDrawResultActivity_ViewBinding(WithDrawResultActivity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawResultActivity_ViewBinding(final WithDrawResultActivity target, View source) {
        this.target = target;

        // The lookup must find a view with this id that is a TextView, or it throws with the field
        // and method names in the message.
        View view = Utils.findRequiredView(source, R.id.result_complete, "field 'complete' and method 'onViewClick'");
        target.complete = Utils.castView(view, R.id.result_complete, "field 'complete'", TextView.class);
        completeView = view;
        // Debounced so rapid repeated taps call onViewClick, and therefore finish, once.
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
        WithDrawResultActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear references that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.complete = null;

        completeView.setOnClickListener(null);
        completeView = null;
    }
}
