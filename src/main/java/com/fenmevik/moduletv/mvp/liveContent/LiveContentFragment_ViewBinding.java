/*
 * Looks up the live page's day tabs, pager, video player and channel tabs in the fragment's root
 * view and stores them in its fields. unbind() nulls them and throws on a second call.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;

public class LiveContentFragment_ViewBinding implements Unbinder {
  private LiveContentFragment target;

  @UiThread
  public LiveContentFragment_ViewBinding(final LiveContentFragment target, View source) {
    this.target = target;

    // Both tab bars are typed as design-library TabLayout, so each matching layout view must be
    // that class or a subclass.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", CommonVideoView.class);
    // A missing channelTabLayout id in the layout makes this constructor throw, so view binding
    // fails as a whole.
    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.channelTabLayout, "field 'channelTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveContentFragment target = this.target;
    // Guard against double unbinding: after the first call, target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.videoPlayer = null;
    target.channelTabLayout = null;
  }
}
