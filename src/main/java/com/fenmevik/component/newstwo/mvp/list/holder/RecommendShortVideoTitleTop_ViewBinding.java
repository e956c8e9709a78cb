/*
 * Binds nine view fields of a RecommendShortVideoTitleTop, among them a CommonVideoView player,
 * from ids under the root view passed to the constructor. unbind is the inverse: it may run once,
 * and it sets all nine fields back to null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;

public class RecommendShortVideoTitleTop_ViewBinding implements Unbinder {
  private RecommendShortVideoTitleTop target;

  @UiThread
  public RecommendShortVideoTitleTop_ViewBinding(final RecommendShortVideoTitleTop target, View source) {

    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    // Here the holder's field named source is assigned, while the constructor parameter also named
    // source is the view being searched.
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // like_fake and views_fake resolve to AppCompatTextView fields, unlike the plain TextView
    // lookups above.
    target.likeFake = Utils.findRequiredViewAsType(source, R.id.like_fake, "field 'likeFake'", AppCompatTextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", AppCompatImageView.class);
    // A view under video_player that is not a CommonVideoView makes this lookup throw.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.viewsFake = Utils.findRequiredViewAsType(source, R.id.views_fake, "field 'viewsFake'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShortVideoTitleTop target = this.target;
    // Clearing target first turns any later unbind into this exception rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.source = null;
    target.tag = null;
    target.time = null;
    target.likeFake = null;
    target.share = null;
    target.videoPlayer = null;
    target.viewsFake = null;
    target.content = null;
  }
}
