/*
 * Binds PostersActivity's view fields to views looked up by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so it works only once the
 * activity's content view is set. unbind nulls every bound field and can succeed just once per
 * binding object.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class PostersActivity_ViewBinding implements Unbinder {
  private PostersActivity target;

  @UiThread
  public PostersActivity_ViewBinding(PostersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostersActivity_ViewBinding(PostersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has a
    // different type, naming the field in the message. So all eleven views must exist in the
    // layout searched.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.iv_app_logo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'iv_app_logo'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_live_status = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tv_live_status'", TextView.class);
    target.tv_app = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'tv_app'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostersActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_cover = null;
    target.iv_qr = null;
    target.iv_app_logo = null;
    target.iv_bg = null;
    target.tv_date = null;
    target.tv_source = null;
    target.tv_cancle = null;
    target.tv_live_status = null;
    target.tv_app = null;
    target.recyclerView = null;
  }
}
