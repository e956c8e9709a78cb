/*
 * Connects WithDrawAffirmActivity's views to its fields and sends clicks on the commit, close and
 * change-account views to its onViewClick. The constructor looks the views up under the given
 * root. unbind undoes each step and may run only once per binding.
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

public class WithDrawAffirmActivity_ViewBinding implements Unbinder {
    private WithDrawAffirmActivity target;

    private View affirmCommitView;
    private View affirmCloseView;
    private View affirmChangeAccountView;

    @UiThread
    public WithDrawAffirmActivity_ViewBinding(WithDrawAffirmActivity target) {
        // Without an explicit root, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawAffirmActivity_ViewBinding(final WithDrawAffirmActivity target, View source) {
        this.target = target;

        target.accountName = Utils.findRequiredViewAsType(source, R.id.affirm_account_name, "field 'accountName'", TextView.class);
        target.affirmWithdrawSize = Utils.findRequiredViewAsType(source, R.id.affirm_withdraw_size, "field 'affirmWithdrawSize'", TextView.class);
        
        // One lookup serves both the field and the click listener; the text names them in the
        // exception thrown when the id is missing.
        View view = Utils.findRequiredView(source, R.id.affirm_actiivty_commit, "field 'affirmCommit' and method 'onViewClick'");
        target.affirmCommit = Utils.castView(view, R.id.affirm_actiivty_commit, "field 'affirmCommit'", TextView.class);
        affirmCommitView = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // handled on the main thread, so a double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // The close and change-account views have no activity field; they are kept here only so
        // unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.affirm_close, "method 'onViewClick'");
        affirmCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.affirm_change_account, "method 'onViewClick'");
        affirmChangeAccountView = view;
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
        WithDrawAffirmActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountName = null;
        target.affirmWithdrawSize = null;
        target.affirmCommit = null;

        // Removing the listeners drops the views' references to the activity held by the listener
        // closures.
        affirmCommitView.setOnClickListener(null);
        affirmCommitView = null;
        affirmCloseView.setOnClickListener(null);
        affirmCloseView = null;
        affirmChangeAccountView.setOnClickListener(null);
        affirmChangeAccountView = null;
    }
}
