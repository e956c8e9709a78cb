/*
 * A full-screen prompt dialog with a tip line, a close button and an action button. Back presses
 * and outside touches do not dismiss it. Callers replace the texts through setText and register an
 * ApproveItemClickListener. ButterKnife.bind wires both buttons to onViewClick: close dismisses
 * the dialog, and the action button forwards the click to the listener.
 */
package com.fenmevik.component.mine.mvp.wallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;

public class ApproveDialog extends Dialog {

  private TextView tip_approve, go_approve;
  private ApproveItemClickListener approveItemClickListener;

  public ApproveDialog(@NonNull Context context) {
    this(context, -1);
  }

  public ApproveDialog(@NonNull Context context, int themeResId) {
    super(context, R.style.FullScreenDialog);
    init(context);
  }

  private void init(Context context) {
    View custom_dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_approve, null);
    // Binding the inflated view hooks the close and go_approve clicks to onViewClick before the
    // view becomes the window content.
    ButterKnife.bind(this, custom_dialog_view);
    Window window = getWindow();
    window.setContentView(custom_dialog_view);
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      if (layoutParams != null) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
      }
    }
    // With cancel disabled, only the close button or the caller's own dismiss() can take this
    // full-screen dialog away.
    setCancelable(false);
    // These two fields are looked up by hand because they carry no binding annotation, and setText
    // relies on them being set here.
    tip_approve = custom_dialog_view.findViewById(R.id.tip_approve);
    go_approve = custom_dialog_view.findViewById(R.id.go_approve);
  }

  @OnClick({R2.id.close, R2.id.go_approve})
  public void onViewClick(View view){
    // The annotation uses R2 ids, as ButterKnife needs in a library module, while the runtime
    // comparison uses the real R ids.
    if(view.getId() == R.id.close){
      //关闭
      dismiss();

    }else if(view.getId() == R.id.go_approve){
      // With no listener set, tapping the action button does nothing and the dialog stays open.
      if(approveItemClickListener != null){
        approveItemClickListener.goApproveClick(view);
      }
    }
  };

  /**
   * A null or empty argument keeps the layout's current text; for example, setText(null, "Go")
   * changes only the button label.
   */
  public void setText(String tip, String go_text){
    if(!TextUtils.isEmpty(tip)){
      tip_approve.setText(tip);
    }
    if(!TextUtils.isEmpty(go_text)){
      go_approve.setText(go_text);
    }

  }

  public void setApproveItemClickListener(ApproveItemClickListener approveItemClickListener) {
    this.approveItemClickListener = approveItemClickListener;
  }

  public interface ApproveItemClickListener{
    void goApproveClick(View view);
  }
}
