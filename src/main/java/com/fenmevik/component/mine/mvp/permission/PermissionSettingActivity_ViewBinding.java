/*
 * Connects the privacy settings screen's title and four status labels to fields on
 * PermissionSettingActivity, and forwards clicks on the four permission rows to its onViewClicked.
 * The activity has no fields for the rows, so they are held only in the private fields here, which
 * lets unbind detach their listeners. unbind nulls the activity's view fields and can run only
 * once, because a second call throws IllegalStateException.
 */
package com.fenmevik.component.mine.mvp.permission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class PermissionSettingActivity_ViewBinding implements Unbinder {
  private PermissionSettingActivity target;

  private View view2131493524;

  private View view2131493513;

  private View view2131493511;

  private View view2131493525;

  @UiThread
  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target) {
    // The decor view is the search root, so this needs the content view to be set already, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionSettingActivity_ViewBinding(final PermissionSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // expected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_status, "field 'tvLocation'", AppCompatTextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera_status, "field 'tvCamera'", AppCompatTextView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album_status, "field 'tvAlbum'", AppCompatTextView.class);
    target.tvMicrophone = Utils.findRequiredViewAsType(source, R.id.tv_microphone_status, "field 'tvMicrophone'", AppCompatTextView.class);
    // The rows are looked up only to attach click listeners, and the activity keeps no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    view2131493524 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap opens the settings
    // page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "method 'onViewClicked'");
    view2131493513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_album, "method 'onViewClicked'");
    view2131493511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_microphone, "method 'onViewClicked'");
    view2131493525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionSettingActivity target = this.target;
    // A null target means bindings were already cleared, so calling unbind twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLocation = null;
    target.tvCamera = null;
    target.tvAlbum = null;
    target.tvMicrophone = null;

    // Detaching the listeners breaks the anonymous classes' references to the activity, so the
    // views no longer keep it reachable.
    view2131493524.setOnClickListener(null);
    view2131493524 = null;
    view2131493513.setOnClickListener(null);
    view2131493513 = null;
    view2131493511.setOnClickListener(null);
    view2131493511 = null;
    view2131493525.setOnClickListener(null);
    view2131493525 = null;
  }
}
