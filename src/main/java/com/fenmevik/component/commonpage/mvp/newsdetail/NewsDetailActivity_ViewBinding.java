/*
 * Binds NewsDetailActivity's web view, loading layout, audio controls and video view to its
 * fields, and wires eight clickable ids to the activity's onViewClicked. Click views are kept in
 * an array parallel to CLICKS, so unbind can detach each listener and drop the references. Several
 * ids, such as the toolbar action and the audio status and fold buttons, are both stored in fields
 * and registered for clicks.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Order matters for pairing with clickViews: the view for the id at index i is stored at
   * clickViews[i].
   */
  private static final int[] CLICKS = {R.id.share_wechat, R.id.share_wechat_moments, R.id.share_qq, R.id.share_sinaweibo,
      R.id.public_toolbar_menu, R.id.public_toolbar_action, R.id.audio_status, R.id.audio_fold};

  private NewsDetailActivity target;

  /**
   * Sized from CLICKS, so adding an id there needs no other change in this class.
   */
  private View[] clickViews = new View[CLICKS.length];

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyX5WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    target.audioContainer = Utils.findRequiredViewAsType(source, R.id.audio_container, "field 'audioContainer'", RelativeLayout.class);
    target.audioFold = Utils.findRequiredViewAsType(source, R.id.audio_fold, "field 'audioFold'", AppCompatImageView.class);
    target.audioStatus = Utils.findRequiredViewAsType(source, R.id.audio_status, "field 'audioStatus'", AppCompatImageView.class);
    target.mAudioSwitch = Utils.findRequiredViewAsType(source, R.id.public_toolbar_action, "field 'mAudioSwitch'", AppCompatImageView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'mCurrentTime'", AppCompatTextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'mTotalTime'", AppCompatTextView.class);
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.vodVideoView, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    for (int i = 0; i < CLICKS.length; i++) {
      // A missing id throws here, and the message names onViewClicked as the method that needed
      // the view.
      clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
      // calls onViewClicked once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so onViewClicked can branch on its id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loadingLayout = null;
    target.publicToolbarMenu = null;
    target.audioContainer = null;
    target.audioFold = null;
    target.audioStatus = null;
    target.mAudioSwitch = null;
    target.mCurrentTime = null;
    target.mTotalTime = null;
    target.mTXCloudVideoView = null;

    for (int i = 0; i < CLICKS.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
