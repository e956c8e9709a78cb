/*
 * Fills the five view fields of BroadcastFragmentWeek from an inflated layout and clears them on
 * unbind. Each view must exist with the declared type, or binding fails with the quoted field
 * name.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.flyco.tablayout.CommonTabLayout;

public class BroadcastFragmentWeek_ViewBinding implements Unbinder {
  private BroadcastFragmentWeek target;

  @UiThread
  public BroadcastFragmentWeek_ViewBinding(BroadcastFragmentWeek target, View source) {
    this.target = target;

    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_live_tab, "field 'channelTabLayout'", CommonTabLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_ragment_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'viewPager'", ViewPager.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.broadcastPlayer = Utils.findRequiredViewAsType(source, R.id.broadcast_player, "field 'broadcastPlayer'", CommonMp3View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastFragmentWeek target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's delayed player start and its response handler
    // check for after the view is gone.
    target.channelTabLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.videoPlayer = null;
    target.broadcastPlayer = null;
  }
}
