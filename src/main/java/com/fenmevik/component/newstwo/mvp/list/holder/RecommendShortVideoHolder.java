/*
 * Binds one news-list item to a plain short-video card: title, tag with publish time, view count,
 * and a player set up from the first video. It has no services, click listeners or per-block
 * styling, so setData only writes to the bound views.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendShortVideoHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
  public static final String TAG = "RecommendShortVideoHolder";

  @BindView(R2.id.tv_item_title)
  TextView tvItemTitle;
  @BindView(R2.id.tv_item_tag)
  TextView tvItemTag;
  @BindView(R2.id.tv_item_clicked)
  TextView tvItemClicked;
  @BindView(R2.id.video_player)
  CommonVideoView videoPlayer;

  ImageView coverImage;

  public RecommendShortVideoHolder(View itemView) {
    super(itemView);
  }

  public RecommendShortVideoHolder(View itemView, BaseRecyclerAdapter mRecyclerBaseAdapter) {
    super(itemView);
    setRecyclerBaseAdapter(mRecyclerBaseAdapter);
  }

  @Override
  public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
    tvItemTitle.setText(bean.getTitle());
    tvItemTag.setText(bean.getTagAndPublishTime(50));
    tvItemClicked.setText(bean.getHits_fake());

    // The player is hidden unless the item has at least one video. Only the first video's path is
    // played, prefixed with the item's CDN address.
    videoPlayer.setVisibility(bean.getVideos() != null && !bean.getVideos().isEmpty() ? View.VISIBLE : View.GONE);
    if (bean.getVideos() != null && !bean.getVideos().isEmpty()) {
      setVideo(bean.getVideo_cdn()+bean.getVideos().get(0).getPath() , bean.getThumb(), "");
    }
  }


  /**
   * Loads the cover into the player's thumbnail view so it shows before playback.
   */
  private void setVideo(String path, String image, String title) {
    videoPlayer.setUp(path, 0);
    EasyGlide.loadImage(videoPlayer.getContext(), image, videoPlayer.thumbImageView);
  }
}
