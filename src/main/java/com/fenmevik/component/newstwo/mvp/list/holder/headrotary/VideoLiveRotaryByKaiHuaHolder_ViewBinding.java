/*
 * Binds a VideoLiveRotaryByKaiHuaHolder. Head views come from the base binding, and only the
 * BulletinView is added here. Unbind clears it and then lets the base clear the head views.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class VideoLiveRotaryByKaiHuaHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private VideoLiveRotaryByKaiHuaHolder target;

  @UiThread
  public VideoLiveRotaryByKaiHuaHolder_ViewBinding(final VideoLiveRotaryByKaiHuaHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks a bulletinView id or the view there is not a BulletinView.
    target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletinView, "field 'bulletinView'", BulletinView.class);
  }

  @Override
  public void unbind() {
    VideoLiveRotaryByKaiHuaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletinView = null;

    super.unbind();
  }
}
