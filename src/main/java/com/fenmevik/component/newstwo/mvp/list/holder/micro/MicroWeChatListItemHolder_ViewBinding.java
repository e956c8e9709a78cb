/*
 * Binds the title and author text views from old_matrix_ ids onto MicroWeChatListItemHolder and
 * nulls both in unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class MicroWeChatListItemHolder_ViewBinding implements Unbinder {
  private MicroWeChatListItemHolder target;

  @UiThread
  public MicroWeChatListItemHolder_ViewBinding(final MicroWeChatListItemHolder target, View source) {

    this.target = target;

    // Both ids must hold AppCompatTextView instances, or binding throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.old_matrix_title, "field 'title'", AppCompatTextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.old_matrix_author, "field 'author'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroWeChatListItemHolder target = this.target;
    // Only the first unbind passes; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.author = null;
  }
}
