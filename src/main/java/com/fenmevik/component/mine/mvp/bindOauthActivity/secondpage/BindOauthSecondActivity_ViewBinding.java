/*
 * Connects the two clickable views of BindOauthSecondActivity to its onClick, layered on the base
 * class binding through super. The constructor finds each view by id under the source view, keeps
 * the reference and installs a debouncing listener that forwards the click to target.onClick.
 * unbind removes both listeners and references, then lets the base class unbind.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class BindOauthSecondActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding{

    private BindOauthSecondActivity target;

    private View view2131493357;
    private View view2131493377;

    @UiThread
    public BindOauthSecondActivity_ViewBinding(BindOauthSecondActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindOauthSecondActivity_ViewBinding(final BindOauthSecondActivity target, View source) {

        super(target,source);
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout; the text names the bound
        // method for that error.
        view = Utils.findRequiredView(source, com.fenmevik.component.mine.R.id.mine_send_activity_common_conatiner_verifyId, "method 'onClick'");
        view2131493377 = view;
        // A debouncing listener ignores further clicks arriving in quick succession, limiting
        // duplicate verify or bind requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.fenmevik.component.mine.R.id.mine_second_actiivty_common_confirmId, "method 'onClick'");
        view2131493357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listeners drops their references to the activity.
        view2131493377.setOnClickListener(null);
        view2131493377 = null;
        view2131493357.setOnClickListener(null);
        view2131493357 = null;

        super.unbind();
    }
}
