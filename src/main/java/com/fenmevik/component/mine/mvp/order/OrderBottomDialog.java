/*
 * Wraps an AddressSelector in a Dialog pinned to the bottom of the screen, full width and as tall
 * as the selector's view. It forwards a listener to the selector so the caller receives the chosen
 * region.
 */
package com.fenmevik.component.mine.mvp.order;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.fenmevik.component.commonres.jdaddressselector.OnAddressSelectedListener;

import chihane.jdaddressselector.AddressSelector;

/**
 * 底部弹出的省市区选择框
 */
public class OrderBottomDialog extends Dialog {
    private final AddressSelector selector;

    public OrderBottomDialog(Context context) {
        super(context);
        selector = new AddressSelector(context);
        setContentView(selector.getView());
        Window window = getWindow();
        // getWindow() may return null, so gravity and size are applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }
}
