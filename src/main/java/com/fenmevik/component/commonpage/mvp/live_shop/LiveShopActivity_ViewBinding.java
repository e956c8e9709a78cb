/*
 * Butter Knife binder for the live shop screen. The constructor looks up each required view under
 * the given root, casts it and stores it in the activity's fields. It wires eleven of those views
 * to the activity's single onClick handler through debouncing listeners, and keeps the uncast
 * clickable views in its own fields. unbind clears the activity's view fields and detaches those
 * listeners; a second call throws.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedShowAnimView;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.jzvideoplayer.DouShortVideoLiveView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, which nulls it first
   * so that a second unbind throws.
   */
  private LiveShopActivity target;

  /**
   * Each of these holds the uncast view that received a click listener, kept only so that unbind
   * can remove that listener.
   */
  private View tvCommentView;
  private View ivLikeView;
  private View backIdView;
  private View ivCloseView;
  private View ivShareView;
  private View ivShopView;
  private View ivGifView;
  private View ivVoteView;
  private View redWarTvView;
  private View flRootView;
  private View ivShopDownView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public LiveShopActivity_ViewBinding(LiveShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveShopActivity_ViewBinding(final LiveShopActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field description if the id is absent from the
    // layout or the view is not of the expected class.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", DouShortVideoLiveView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    // One local holds each clickable view in turn and is reassigned before every listener is
    // attached.
    View view;
    // For clickable views the lookup and the cast are split: the plain View is kept in a field for
    // unbind, while the cast copy goes into the activity.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    // The debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still pending, so quick repeated taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound listener forwards to the same onClick, which has to tell the views apart by
        // their ids.
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'onClick'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backId, "field 'backId' and method 'onClick'");
    target.backId = Utils.castView(view, R.id.backId, "field 'backId'", ImageView.class);
    backIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'iv_shop' and method 'onClick'");
    target.iv_shop = Utils.castView(view, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    ivShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gif, "field 'iv_gif' and method 'onClick'");
    target.iv_gif = Utils.castView(view, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
    ivGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote, "field 'iv_vote' and method 'onClick'");
    target.iv_vote = Utils.castView(view, R.id.iv_vote, "field 'iv_vote'", ImageView.class);
    ivVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    // The layout id red_war_tv fills the field redWarTextView, the badge whose text, visibility
    // and clickability the red packet presenter changes.
    view = Utils.findRequiredView(source, R.id.red_war_tv, "field 'redWarTextView' and method 'onClick'");
    target.redWarTextView = Utils.castView(view, R.id.red_war_tv, "field 'redWarTextView'", TextView.class);
    redWarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The presenter plays the badge's show animation through this view.
    target.redShowAnimView = Utils.findRequiredViewAsType(source, R.id.redShowAnimView, "field 'redShowAnimView'", RedShowAnimView.class);
    view = Utils.findRequiredView(source, R.id.fl_root, "field 'fl_root' and method 'onClick'");
    target.fl_root = Utils.castView(view, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
    flRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These container and content views take no click handler, so they are only found and cast.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.mScrollLayout, "field 'mScrollLayout'", ScrollLayout.class);
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    target.ll_scrollLayout = Utils.findRequiredViewAsType(source, R.id.ll_scrollLayout, "field 'll_scrollLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_down, "field 'iv_shop_down' and method 'onClick'");
    target.iv_shop_down = Utils.castView(view, R.id.iv_shop_down, "field 'iv_shop_down'", ImageView.class);
    ivShopDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so the lookup checks only that the view exists and makes no type
    // check.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyX5WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.blurImageView, "field 'blurImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling the field before clearing anything makes a
    // repeated unbind fail at once instead of touching released views.
    LiveShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding the view tree after
    // unbind.
    target.videoView = null;
    target.rv_comment = null;
    target.tv_comment = null;
    target.tv_title = null;
    target.iv_like = null;
    target.backId = null;
    target.iv_close = null;
    target.iv_share = null;
    target.iv_shop = null;
    target.iv_gif = null;
    target.iv_vote = null;
    target.tv_num = null;
    target.tv_like_num = null;
    target.redWarTextView = null;
    target.redShowAnimView = null;
    target.fl_root = null;
    target.mScrollLayout = null;
    target.rl_bar = null;
    target.ll_scrollLayout = null;
    target.iv_shop_down = null;
    target.view_status = null;
    target.webView = null;
    target.refreshLayout = null;
    target.blurImageView = null;

    // Removing each listener drops the anonymous listeners, which capture the activity, before the
    // stored views are released.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    backIdView.setOnClickListener(null);
    backIdView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivShopView.setOnClickListener(null);
    ivShopView = null;
    ivGifView.setOnClickListener(null);
    ivGifView = null;
    ivVoteView.setOnClickListener(null);
    ivVoteView = null;
    redWarTvView.setOnClickListener(null);
    redWarTvView = null;
    flRootView.setOnClickListener(null);
    flRootView = null;
    ivShopDownView.setOnClickListener(null);
    ivShopDownView = null;
  }
}
