/*
 * Binds one news-list item to a short-video card with the title above the player, plus source,
 * first tag, publish time, like count and view count. The adapter-facing constructor injects two
 * ARouter services: one for liking and sharing media, and one for opening the news detail page.
 * setData applies the block's title-top styling when present, fills the views, sets up the player
 * from the first video, and attaches fresh like, share and title-tap listeners that capture the
 * current item. Like results from the service update both the item's count and the button's look.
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
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendShortVideoTitleTop extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
  public static final String TAG = "RecommendShortVideoHolder";

  @BindView(R2.id.tv_item_title)
  TextView tvItemTitle;
  @BindView(R2.id.source)
  protected TextView source;
  @BindView(R2.id.tag)
  protected TextView tag;
  @BindView(R2.id.time)
  protected TextView time;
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
  protected LinearLayout content;
  /**
   * Both services stay null unless the two-argument constructor runs injection. A null newsService
   * makes the like and share taps do nothing.
   */
  @Autowired(name = "/common_page/service/media_assets_like")
  NewsMediaService newsService;

  /**
   * Handed to NewsUtil when the title is tapped, to open the item's detail page.
   */
  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;

  public RecommendShortVideoTitleTop(View itemView) {
    super(itemView);
  }

  public RecommendShortVideoTitleTop(View itemView, BaseRecyclerAdapter mRecyclerBaseAdapter) {
    super(itemView);
    setRecyclerBaseAdapter(mRecyclerBaseAdapter);
    ARouter.getInstance().inject(this);
  }

  @Override
  public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {

    // Styling depends on the item's block id. With no config or no title-top section, the views
    // keep their layout or earlier styling and only the content below changes.
    LayoutConfigEntity2.NewsListBean.RecommendBean recommend = ViewStyleUtil.getRecommend(data.getBlockId());
    if (recommend != null) {
      if ( recommend.getBigImagePlayerTitleTop() != null) {
        LayoutConfigEntity2.NewsListBean.RecommendBean.BigImagePlayerTitleTop bigImagePlayerTitleTop = recommend.getBigImagePlayerTitleTop();
        ViewStyleUtil.setContentView(content,bigImagePlayerTitleTop);
        ViewStyleUtil.setTextView(tvItemTitle,bigImagePlayerTitleTop.getTitle());
        ViewStyleUtil.setTextView(tag,bigImagePlayerTitleTop.getTag());
        ViewStyleUtil.setTextView(likeFake,bigImagePlayerTitleTop.getLike());
        ViewStyleUtil.setTextView(time,bigImagePlayerTitleTop.getLike());
        ViewStyleUtil.setTextView(viewsFake,bigImagePlayerTitleTop.getLike());
        ViewStyleUtil.setTextView(source,bigImagePlayerTitleTop.getReferer());

      }
    }

    tvItemTitle.setText(data.getTitle());
    likeFake.setText("" + data.getLikes_fake());

    // The tag shows only when the tag list exists, is non-empty and its first entry has a name,
    // and only that first tag is used. Tag type 0 is gray; any other type uses the global color.
    if (data.getData_tags() != null && data.getData_tags().size() > 0 && StringUtils.isNotEmpty(data.getData_tags().get(0).getTag_name())) {
      tag.setVisibility(View.VISIBLE);
      tag.setText(data.getData_tags().get(0).getTag_name());
      tag.setTextColor(data.getData_tags().get(0).getTag_type() == 0 ? tag.getContext().getResources().getColor(R.color.public_color_9B9B9B)
              : tag.getContext().getResources().getColor(R.color.public_global_color));
    } else {
      // The view is hidden rather than cleared, so a recycled holder doesn't show the last item's
      // tag.
      tag.setVisibility(View.GONE);
    }
    // A null or empty referer becomes empty text, so a recycled holder never keeps the previous
    // item's source.
    source.setText(TextUtils.isEmpty(data.getReferer_name()) ? "" : data.getReferer_name());
    time.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreate_at()));

    // An is_like of 0 means not liked and gets gray text; any other value means liked and gets the
    // global color.
    if (data.getIs_like() == 0) {
      Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
      likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
    } else {
      Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
      likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
    }

    // The view count is shown with the label 阅读 (reads) appended.
    viewsFake.setText(data.getHits_fake()+"阅读");

    // The player is visible only when the item has at least one video. It plays the first video's
    // path after the CDN prefix.
    videoPlayer.setVisibility(data.getVideos() != null && !data.getVideos().isEmpty() ? View.VISIBLE : View.GONE);
    if (data.getVideos() != null && !data.getVideos().isEmpty()) {
      setVideo(data.getVideo_cdn() + data.getVideos().get(0).getPath(), data.getThumb(), "");
    }

    likeFake.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (newsService != null) {
          // A user who is not logged in gets a login prompt toast, and no request is sent.
          if (!UserInfoContainer.isIsLogin()) {
            ToastUtils.showShort("请先登录");
          } else {
            newsService.likeMediaAssets(data.getId(), new OnNewsServiceCallBack() {
              @Override
              public void likeMediaAssets(boolean like) {
                // Moves the stored count by one in the tapped direction, so 12 becomes 13 on a
                // like and 11 on an unlike. The icon and text color change to match.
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
        if (newsService != null) {
          // The cast requires mContext to be an AppCompatActivity; any other context throws
          // ClassCastException.
          newsService.share(((AppCompatActivity) mContext).getSupportFragmentManager(), data.getId(), data.getWap_url(), data.getIntro(), null, data.getThumb(), data.getTitle());
        }
      }
    });


    // Tapping the title opens the detail page. The dispatch service is passed as it is, including
    // null when injection did not run.
    tvItemTitle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
      }
    });
  }

  /**
   * Sets the player's source and loads the cover into its thumbnail view with EasyGlide.
   */
  private void setVideo(String path, String image, String title) {
    videoPlayer.setUp(path, 0);
    EasyGlide.loadImage(videoPlayer.getContext(), image, videoPlayer.thumbImageView);
  }
}
