/*
 * Connects four clickable views of RegisterAndForgetActivity to its OnClick method after the base
 * class binds the shared views, and undoes this in unbind. Each view is looked up in the given
 * root, kept in a field and given a debouncing listener that forwards the clicked view. unbind
 * detaches the listeners, drops the references and then lets the base class unbind.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class RegisterAndForgetActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {

    private RegisterAndForgetActivity target;

    /**
     * Kept only so unbind can remove the listeners set here.
     */
    private View view2131493377;
    private View view2131493357;
    private View view2131493371;
    private View view2131493367;

    @UiThread
    public RegisterAndForgetActivity_ViewBinding(RegisterAndForgetActivity target) {
        // Binding from an activity searches its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterAndForgetActivity_ViewBinding(final RegisterAndForgetActivity target, View source) {
        super(target, source);

        this.target = target;


        View view;
        // findRequiredView throws when the id is not under the root, naming the method in its
        // message, so a layout without these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.mine_send_activity_common_conatiner_verifyId, "method 'OnClick'");
        view2131493377 = view;
        // The debouncing listener ignores further clicks until the main thread runs the reset
        // posted by the first, so a fast double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'OnClick'");
        view2131493357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_useragrementId, "method 'OnClick'");
        view2131493371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_person_policyId, "method 'OnClick'");
        view2131493367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131493377.setOnClickListener(null);
        view2131493377 = null;
        view2131493357.setOnClickListener(null);
        view2131493357 = null;
        view2131493371.setOnClickListener(null);
        view2131493371 = null;
        view2131493367.setOnClickListener(null);
        view2131493367 = null;

        super.unbind();
    }
}
