/* Stand-in for QMUI's dialog action, which no registry serves: a word at the bottom of a QMUIDialog that tells its listener when tapped. */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class QMUIDialogAction {
    private final String mText;
    private final ActionListener mListener;

    QMUIDialogAction(String text, ActionListener listener) {
        mText = text;
        mListener = listener;
    }

    TextView buildActionView(Context context, QMUIDialog dialog, int index) {
        TextView view = new TextView(context);
        view.setText(mText);
        view.setTextColor(QMUIDialogBuilder.ACCENT);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(dialog, index);
            }
        });
        return view;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
