/*
 * Looks up the weekly live page's tab bars, pager and both players in the fragment's root view and
 * stores them in its fields. unbind() releases them and works only once.
 */
package com.fenmevik.moduletv.mvp.liveContent;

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

public class LiveContentFragmentWeek_ViewBinding implements Unbinder {
  private LiveContentFragmentWeek target;

  @UiThread
  public LiveContentFragmentWeek_ViewBinding(final LiveContentFragmentWeek target, View source) {
    this.target = target;

    // Lookup is by resource id, so this id must match the layout exactly as spelled.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_ragment_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'viewPager'", ViewPager.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    // The video and the audio player are both required lookups, so the layout must contain both
    // views.
    target.broadcastPlayer = Utils.findRequiredViewAsType(source, R.id.broadcast_player, "field 'broadcastPlayer'", CommonMp3View.class);
    // Here the channel tabs are checked against CommonTabLayout, not the design-library TabLayout
    // that LiveContentFragment uses.
    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_live_tab, "field 'channelTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveContentFragmentWeek target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.videoPlayer = null;
    target.broadcastPlayer = null;
    target.channelTabLayout = null;
  }
}
