/*
 * Stand-in for QMUI's dialog, which no registry serves: a dialog built by one of its builders
 * (a message, a text field or a list of choices), with the title on top and the actions as a
 * row of words at the bottom.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context, int styleRes) {
        super(context, styleRes);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private String mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(String message) {
            mMessage = message;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextColor(Color.DKGRAY);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            parent.addView(message);
        }
    }

    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {
        private final EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            mEditText = new EditText(context);
        }

        public EditTextDialogBuilder setPlaceholder(String placeholder) {
            mEditText.setHint(placeholder);
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mEditText.setInputType(inputType);
            return this;
        }

        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            parent.addView(mEditText, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** A list of choices, the checked one in the accent colour; a tap checks it and tells the listener. */
    public static class CheckableDialogBuilder extends QMUIDialogBuilder<CheckableDialogBuilder> {
        private int mCheckedIndex = -1;
        private CharSequence[] mItems = new CharSequence[0];
        private DialogInterface.OnClickListener mListener;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public CheckableDialogBuilder setCheckedIndex(int checkedIndex) {
            mCheckedIndex = checkedIndex;
            return this;
        }

        public CheckableDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mItems = items;
            mListener = listener;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            TextView[] views = new TextView[mItems.length];
            for (int i = 0; i < mItems.length; i++) {
                TextView item = new TextView(mContext);
                item.setText(mItems[i]);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setPadding(0, dp(10), 0, dp(10));
                final int which = i;
                item.setOnClickListener(v -> {
                    mCheckedIndex = which;
                    showChecked(views);
                    if (mListener != null) {
                        mListener.onClick(dialog, which);
                    }
                });
                views[i] = item;
                parent.addView(item);
            }
            showChecked(views);
        }

        /**
         * Marks the chosen item only by colour and bold text, while QMUI's own checkable list
         * shows a check mark beside it.
         */
        private void showChecked(TextView[] views) {
            for (int i = 0; i < views.length; i++) {
                boolean checked = i == mCheckedIndex;
                views[i].setTextColor(checked ? ACCENT : Color.BLACK);
                views[i].setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }
}
