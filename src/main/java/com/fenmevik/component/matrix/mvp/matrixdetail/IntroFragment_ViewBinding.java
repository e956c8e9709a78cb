/*
 * Connects IntroFragment's fields and share clicks to an inflated view tree, and removes those
 * links again. The constructor looks up the WebView, the heading text and two share icons into the
 * fragment's fields, throwing if a view is missing or has the wrong type. It also attaches a
 * debouncing click listener to five share views, each forwarding to onViewClicked. The five views
 * are kept in this object's own fields so unbind can detach their listeners. unbind may run only
 * once.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.matrix.R;

public class IntroFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private IntroFragment target;

  /**
   * These references are kept because the three views without fragment fields can only be reached
   * here when unbind detaches listeners.
   */
  private View shareSinaweiboView;
  private View shareDingdingView;
  private View shareWechatView;
  private View shareWechatMomentsView;
  private View shareQqView;

  @UiThread
  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the exception message when the view is absent or has the
    // wrong type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webView'", WebView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", AppCompatTextView.class);
    // The same view serves both as a fragment field and as a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.share_sinaweibo, "field 'share_sinaweibo' and method 'onViewClicked'");
    target.share_sinaweibo = Utils.castView(view, R.id.share_sinaweibo, "field 'share_sinaweibo'", ImageView.class);
    shareSinaweiboView = view;
    // The debouncing listener drops rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_dingding, "field 'share_dingding' and method 'onViewClicked'");
    target.share_dingding = Utils.castView(view, R.id.share_dingding, "field 'share_dingding'", ImageView.class);
    shareDingdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // There is no fragment field for this view; only its click is wired.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_moments, "method 'onViewClicked'");
    shareWechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that reads these fields gets null.
    target.webView = null;
    target.titleTV = null;
    target.share_sinaweibo = null;
    target.share_dingding = null;

    // Detaching each listener drops its reference to the fragment before the view field is
    // cleared.
    shareSinaweiboView.setOnClickListener(null);
    shareSinaweiboView = null;
    shareDingdingView.setOnClickListener(null);
    shareDingdingView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareWechatMomentsView.setOnClickListener(null);
    shareWechatMomentsView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
  }
}
