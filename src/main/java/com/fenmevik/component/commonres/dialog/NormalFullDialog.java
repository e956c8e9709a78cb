/*
 * Dialog base that fills the whole window, using the public_FullDialog style by default. onCreate
 * sets the content from getLayout(), falling back to getContentView() when the id is 0, and then
 * calls init, where subclasses look up their views.
 */
package com.fenmevik.component.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fenmevik.component.commonres.R;

/**
 * 全屏对话框：内容取 getLayout()，为 0 时取 getContentView()；内容设置好后调用 init
 */
public abstract class NormalFullDialog extends Dialog {

    public NormalFullDialog(@NonNull Context context) {
        this(context, R.style.public_FullDialog);
    }

    public NormalFullDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @LayoutRes
    public abstract int getLayout();

    public abstract View getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 means no resource, which selects the view-based path; getContentView is
        // never called when an id is given.
        if (getLayout() != 0) {
            setContentView(getLayout());
        } else {
            setContentView(getContentView());
        }
        // init runs after setContentView, so lookups inside it find the views. A subclass that
        // overrides init must call super to keep the full-screen size.
        init(getContext());
    }

    /**
     * 铺满整个窗口，子类在此查找控件
     */
    protected void init(Context context) {
        Window window = getWindow();
        if (window != null) {
            // The window can be null, and then the size stays as the theme sets it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
