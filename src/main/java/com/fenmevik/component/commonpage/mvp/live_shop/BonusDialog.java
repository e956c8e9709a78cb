/*
 * Full-screen dialog for a red packet that was won. The name is fixed at construction, and
 * show(amount, title, text) stores the other three texts before showing the dialog. init() puts
 * all four into the layout's TextViews and makes the OK button dismiss the dialog.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;

/**
 * 抢到红包：红包名称、金额与提示
 */
public class BonusDialog extends NormalFullDialog {
    private final String name;
    private String amount;
    private String title;
    private String text;

    public BonusDialog(LiveShopActivity activity, String name) {
        super(activity);
        this.name = name;
    }

    /**
     * The three fields are assigned before show() so they are already in place while the dialog is
     * being shown.
     */
    public void show(String amount, String title, String text) {
        this.amount = amount;
        this.title = title;
        this.text = text;
        show();
    }

    @Override
    public int getLayout() {
        return R.layout.commonpage_dialog_bonus;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected void init(Context context) {
        // super.init() runs first so the base dialog is set up before views are looked up by id. A
        // null text leaves its TextView empty.
        super.init(context);
        ((TextView) findViewById(R.id.bonus_name)).setText(name);
        ((TextView) findViewById(R.id.bonus_amount)).setText(amount);
        ((TextView) findViewById(R.id.bonus_title)).setText(title);
        ((TextView) findViewById(R.id.bonus_text)).setText(text);
        findViewById(R.id.bonus_ok).setOnClickListener(v -> dismiss());
    }
}
