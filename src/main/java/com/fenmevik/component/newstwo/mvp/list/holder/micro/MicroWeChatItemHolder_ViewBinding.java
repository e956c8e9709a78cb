/*
 * Binds a head text, a cover image, a title and a nested list onto MicroWeChatItemHolder from
 * micro_ ids, and nulls all four in unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class MicroWeChatItemHolder_ViewBinding implements Unbinder {
  private MicroWeChatItemHolder target;

  @UiThread
  public MicroWeChatItemHolder_ViewBinding(final MicroWeChatItemHolder target, View source) {

    this.target = target;

    // The head, cover and title ids and types match MicroWeiboItemHolder's binding, so a layout
    // change to either must keep these three views the same.
    target.head = Utils.findRequiredViewAsType(source, R.id.micro_head, "field 'head'", AppCompatTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.micro_cover, "field 'cover'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.micro_title, "field 'title'", AppCompatTextView.class);
    // The nested list must be a RecyclerView under micro_recycler_view, or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.micro_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroWeChatItemHolder target = this.target;
    // A second unbind throws, since the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.cover = null;
    target.title = null;
    target.recyclerView = null;
  }
}
