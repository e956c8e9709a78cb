/*
 * Connects RedPacketWarsDetailActivity's annotated fields and its onViewClick handler to views in
 * the activity's window, and undoes this in unbind. The constructor looks up each view by id and
 * fails when a required view is missing or has the wrong type. It attaches debouncing click
 * listeners to the withdraw and back views, and both forward to onViewClick. Those two views are
 * kept in fields so unbind can detach their listeners. Because target is cleared, unbind works
 * only once.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class RedPacketWarsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RedPacketWarsDetailActivity target;

  /**
   * view2131493312 holds the back view and view2131493322 the withdraw view; they are kept only so
   * unbind can remove their click listeners.
   */
  private View view2131493312;

  private View view2131493322;

  @UiThread
  public RedPacketWarsDetailActivity_ViewBinding(RedPacketWarsDetailActivity target) {
    // The one-argument form searches the whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketWarsDetailActivity_ViewBinding(final RedPacketWarsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.appName = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_app, "field 'appName'", TextView.class);
    target.redInfo = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_info, "field 'redInfo'", TextView.class);
    target.amountRoot = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_amount_root, "field 'amountRoot'", RelativeLayout.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_amount, "field 'amountTv'", TextView.class);
    // The withdraw view is looked up once and serves both as the withDraw field, after a
    // type-checked cast, and as a click source.
    view = Utils.findRequiredView(source, R.id.red_packet_detail_withdraw, "field 'withDraw' and method 'onViewClick'");
    target.withDraw = Utils.castView(view, R.id.red_packet_detail_withdraw, "field 'withDraw'", TextView.class);
    view2131493322 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.detailListRecyclerView = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_rv, "field 'detailListRecyclerView'", RecyclerView.class);
    // The back view has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.red_packet_ac_back, "method 'onViewClick'");
    view2131493312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketWarsDetailActivity target = this.target;
    // Fails on a second call instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appName = null;
    target.redInfo = null;
    target.amountRoot = null;
    target.amountTv = null;
    target.withDraw = null;
    target.detailListRecyclerView = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131493322.setOnClickListener(null);
    view2131493322 = null;
    view2131493312.setOnClickListener(null);
    view2131493312 = null;
  }
}
