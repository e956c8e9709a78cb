/*
 * Connects a RecommendShortVideoByKaiHuaHolder to seven views under a given root: text views, a
 * share image, a CommonVideoView player and the content layout. The binding keeps the holder in
 * target until unbind. unbind throws if the bindings are already gone, and otherwise sets every
 * field it assigned back to null.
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

public class RecommendShortVideoByKaiHuaHolder_ViewBinding implements Unbinder {
  private RecommendShortVideoByKaiHuaHolder target;

  @UiThread
  public RecommendShortVideoByKaiHuaHolder_ViewBinding(final RecommendShortVideoByKaiHuaHolder target, View source) {

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.likeFake = Utils.findRequiredViewAsType(source, R.id.like_fake, "field 'likeFake'", AppCompatTextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", AppCompatImageView.class);
    // The player is looked up as CommonVideoView, so the layout's video_player id must hold that
    // view class or binding fails at once.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.viewsFake = Utils.findRequiredViewAsType(source, R.id.views_fake, "field 'viewsFake'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShortVideoByKaiHuaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields, so this binding object no longer holds the holder.
    this.target = null;

    target.title = null;
    target.tag = null;
    target.likeFake = null;
    target.share = null;
    target.videoPlayer = null;
    target.viewsFake = null;
    target.content = null;
  }
}
