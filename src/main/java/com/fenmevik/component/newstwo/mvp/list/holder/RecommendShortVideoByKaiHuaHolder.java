/*
 * Binds one news-list item to a short-video card whose title sits below the player, and sends like
 * and share taps to a NewsMediaService. The adapter-facing constructor injects that service
 * through ARouter. setData applies per-block styling, fills the text views, sets up the player
 * from the first video, and installs fresh click listeners that capture the current item. A like
 * tap from a logged-in user goes to the service, whose callback changes both the item's like count
 * and the button's icon and color.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendShortVideoByKaiHuaHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
  public static final String TAG = "RecommendShortVideoHolder";

  @BindView(R2.id.title)
  TextView title;
  @BindView(R2.id.tag)
  TextView tag;
  @BindView(R2.id.like_fake)
  AppCompatTextView likeFake;
  @BindView(R2.id.share)
  AppCompatImageView share;
  @BindView(R2.id.video_player)
  CommonVideoView videoPlayer;

  @BindView(R2.id.views_fake)
  AppCompatTextView viewsFake;

  ImageView coverImage;

  @BindView(R2.id.content)
  LinearLayout content;

  /**
   * Filled only by ARouter injection. It stays null when the one-argument constructor is used, and
   * then the like and share taps do nothing.
   */
  @Autowired(name = "/common_page/service/media_assets_like")
  NewsMediaService newsService;

  public RecommendShortVideoByKaiHuaHolder(View itemView) {
    super(itemView);
  }

  public RecommendShortVideoByKaiHuaHolder(View itemView, BaseRecyclerAdapter mRecyclerBaseAdapter) {
    super(itemView);
    setRecyclerBaseAdapter(mRecyclerBaseAdapter);
    ARouter.getInstance().inject(this);
  }

  @Override
  public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
    // Styling is looked up by the item's block id. When there is no config or no bottom-title
    // section, the views keep whatever styling the layout or an earlier bind gave them, and only
    // the content below is set.
    LayoutConfigEntity2.NewsListBean.RecommendBean recommend = ViewStyleUtil.getRecommend(data.getBlockId());
    if (recommend != null) {
      if (recommend.getBigImagePlayerTitleBottom() != null) {
        LayoutConfigEntity2.NewsListBean.RecommendBean.BigImagePlayerTitleBottom bigImagePlayerTitleBottom = recommend.getBigImagePlayerTitleBottom();
        ViewStyleUtil.setContentView(content,bigImagePlayerTitleBottom);
        ViewStyleUtil.setTextView(title,bigImagePlayerTitleBottom.getTitle());
        ViewStyleUtil.setTextView(tag,bigImagePlayerTitleBottom.getIntro());
        ViewStyleUtil.setTextView(likeFake,bigImagePlayerTitleBottom.getLike());


      }
    }

    title.setText(data.getTitle());
    tag.setText(data.getIntro());
    // Hides the tag line for a null or empty intro so it takes no space.
    tag.setVisibility(TextUtils.isEmpty(data.getIntro()) ? View.GONE : View.VISIBLE);
    // Concatenating with an empty string turns the numeric count into text, so setText shows the
    // number instead of treating it as a resource id.
    likeFake.setText("" + data.getLikes_fake());
    // An is_like of 0 means not liked and gets the gray unlike icon. Any other value counts as
    // liked and gets the liked icon and the global color.
    if (data.getIs_like() == 0) {
      Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
      likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
    } else {
      Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
      likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
    }

    viewsFake.setText(data.getHits_fake());

    // The player shows only when the item has at least one video. Only the first video's path is
    // used, appended to the item's CDN prefix.
    videoPlayer.setVisibility(data.getVideos() != null && !data.getVideos().isEmpty() ? View.VISIBLE : View.GONE);
    if (data.getVideos() != null && !data.getVideos().isEmpty()) {
      setVideo(data.getVideo_cdn() + data.getVideos().get(0).getPath(), data.getThumb(), "");
    }

    // Listeners are replaced on every bind because the holder is recycled, and each closure
    // captures the item bound now.
    likeFake.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (newsService != null) {
          if (!UserInfoContainer.isIsLogin()) {
            ToastUtils.showShort("请先登录");
          } else {
            // The callback mirrors the result locally: with a count of 5, a like gives 6 and an
            // unlike gives 4. The new count is written back to the item so a later rebind shows
            // the same number.
            newsService.likeMediaAssets(data.getId(), new OnNewsServiceCallBack() {
              @Override
              public void likeMediaAssets(boolean like) {
                if (like) {
                  Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
                  data.setLikes_fake(data.getLikes_fake() + 1);

                  likeFake.setText("" + data.getLikes_fake());
                  likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                  likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
                } else {
                  Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
                  data.setLikes_fake(data.getLikes_fake() - 1);

                  likeFake.setText("" + data.getLikes_fake());
                  likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                  likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
                }

              }
            });
          }
        }
      }
    });

    share.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (newsService == null) {
          return;
        }
        // The cast requires mContext to be an AppCompatActivity; any other context throws
        // ClassCastException.
        newsService.share(((AppCompatActivity) mContext).getSupportFragmentManager(), data.getId(), data.getWap_url(), data.getIntro(), null, data.getThumb(), data.getTitle());
      }
    });
  }

  /**
   * Points the player at the video URL and loads the cover image into the player's own thumbnail
   * view through EasyGlide.
   */
  private void setVideo(String path, String image, String title) {
    videoPlayer.setUp(path, 0);
    EasyGlide.loadImage(videoPlayer.getContext(), image, videoPlayer.thumbImageView);
  }
}
