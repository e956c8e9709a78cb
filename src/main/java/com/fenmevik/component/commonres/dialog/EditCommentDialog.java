/*
 * Builds a bottom-anchored comment input dialog with a 300-character cap, a live character count,
 * a cancel button and a send button whose handler is supplied later. The constructor inflates the
 * layout and wires the text watcher and the cancel button. Callers then register a PostComment
 * through setSendListener, open the dialog with showEditCommentDialog and read the text with
 * getContent. Dismissing through cancel or send first hides the soft keyboard through the
 * before-dismiss hook, then closes the window.
 */
package com.fenmevik.component.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;

public class EditCommentDialog extends Dialog {
    private Context mContext;

    private View editCommentView;
    private EditText etContent;
    private TextView tvCancel;
    private ImageView tvSend;
    private TextView tvTextLimit;

    /**
     * Maximum comment length, used by the input length filter, the remaining-count text and the
     * check on send.
     */
    private int CHAR_LIMIT_NUM = 300;

    public EditCommentDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        editCommentView = getLayoutInflater().inflate(R.layout.public_dialog_edit_comment, null);

        // Anchors the window at the bottom of the screen; the params are applied after
        // setContentView through onWindowAttributesChanged.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        editCommentView.setMinimumWidth(10000);

        setContentView(editCommentView);
        onWindowAttributesChanged(params);
        setCanceledOnTouchOutside(true);

        etContent = (EditText)editCommentView.findViewById(R.id.comment_content);
        // The length filter rejects input beyond the cap, so the text cannot grow past 300
        // characters through typing or pasting.
        etContent.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(CHAR_LIMIT_NUM)});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the typed count and the remaining allowance, so 12 characters displays as
                // "12/288".
                tvTextLimit.setText(Integer.toString(charSequence.length()) + "/" + Integer.toString(CHAR_LIMIT_NUM - charSequence.length()));
                // The send button's tag tracks state: "0" when the text is empty, "1" on the first
                // change to non-empty text, and "2" on later changes while text remains. Clearing
                // the text resets it to "0".
                if (charSequence.length() > 0) {
                    String tag = (String)tvSend.getTag();
                    if (tag != null && Integer.parseInt(tag) >= 1) {
                        tvSend.setTag("2");
                    } else {
                        tvSend.setTag("1");
                        tvSend.setImageResource(R.mipmap.send_comment_enable);
                    }
                } else {
                    tvSend.setTag("0");
                    tvSend.setImageResource(R.mipmap.send_comment_enable);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > CHAR_LIMIT_NUM) {
                    Toast.makeText(mContext, "评论字数不能超过" + Integer.toString(CHAR_LIMIT_NUM) + "字", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvCancel = (TextView)editCommentView.findViewById(R.id.cancel_comment);
        tvCancel.setOnClickListener(view -> dismiss());

        tvSend = (ImageView)editCommentView.findViewById(R.id.send_comment);

        tvTextLimit = (TextView)editCommentView.findViewById(R.id.tv_comment_text_limit);

        // Installed after the views are wired, so every later dismiss call, including the cancel
        // button's, hides the keyboard first.
        onBeforeDismissListener = () -> HideKeyBoard();
    }

    /**
     * Send does nothing until this is called after construction, and each call replaces the
     * previous click listener.
     */
    public void setSendListener(PostComment postFunc) {
        tvSend.setOnClickListener(view -> {
            // Empty text shows a toast and keeps the dialog open; whitespace-only text counts as
            // non-empty.
            if (getContent().isEmpty()) {
                Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

            if (getContent().length() > CHAR_LIMIT_NUM) {
                Toast.makeText(mContext, "评论字数不能超过" + Integer.toString(CHAR_LIMIT_NUM) + "字", Toast.LENGTH_SHORT).show();
                return;
            }

            // Dismissing does not clear the field, so postFunc can still read getContent; callers
            // can use clearContent afterwards.
            dismiss();
            postFunc.onPost();
        });
    }

    public interface PostComment {
        void onPost();
    }

    /**
     * Uses the dialog's decor view window token, so it has to run while the window is still
     * attached, which is why dismiss calls it before super.dismiss.
     */
    private void HideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public String getContent() {
        return etContent.getText().toString();
    }

    public void clearContent() {
        etContent.setText("");
    }

    public EditText getEtContent() {
        return etContent;
    }

    protected interface OnBeforeDismissListener {
        void onDismiss();
    }

    private OnBeforeDismissListener onBeforeDismissListener;

    @Override
    public void dismiss() {
        if (onBeforeDismissListener != null) {
            onBeforeDismissListener.onDismiss();
        }
        super.dismiss();
    }

    @LoginCheck
    public static void showEditCommentDialog(EditCommentDialog editCommentDialog,  Context activity) {
        editCommentDialog.show();
        editCommentDialog.getEtContent().requestFocus();
        // Delays the keyboard request by 100 ms to give the newly shown window time to attach;
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        editCommentDialog.getEtContent().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editCommentDialog.getEtContent(), InputMethodManager.SHOW_FORCED);
        }, 100L);
    }
}
