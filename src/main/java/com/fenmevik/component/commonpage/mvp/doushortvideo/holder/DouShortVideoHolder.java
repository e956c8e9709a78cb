/*
 * Binds one DouShortVideoBean into a video page item by preparing the player, blurring the
 * thumbnail into a background image and wiring the share, comment, detail and like controls to the
 * bound item. Click listeners are set again on every bind so that a recycled holder acts on its
 * current item. playLike is a separate entry point that plays the like animation on this holder's
 * player.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentDialogFragment;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.LikesUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.jzvideoplayer.DouShortVideoView;

import jp.wasabeef.blurry.Blurry;

public class DouShortVideoHolder extends BaseViewHolder<DouShortVideoBean> {
    @BindView(R2.id.videoView)
    public DouShortVideoView videoView;
    @BindView(R2.id.blurImageView)
    ImageView blurImageView;
    /**
     * Filled by ARouter injection rather than by the constructor, and it can be null, which the
     * detail click checks before use.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    ShareUtils shareUtils;

    public DouShortVideoHolder(View view) {
        super(view);
        // Share dialogs need the hosting activity's support FragmentManager, which is resolved
        // from the item view once per holder.
        shareUtils = new ShareUtils(mContext, Utils.getActivity(view).getSupportFragmentManager(), R.drawable.app_ic_launcher);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(DouShortVideoBean data, int position) {
        // The player is hidden when the item has no videos, but the blurred background, title and
        // controls are still bound either way.
        videoView.setVisibility(data.getVideos() != null && data.getVideos().size() > 0 ? View.VISIBLE : View.GONE);
        if (data.getVideos() != null && data.getVideos().size() > 0) {
            // The stream URL is the CDN prefix joined directly to the first video's path, e.g.
            // "cdn/" + "v/1.mp4" gives "cdn/v/1.mp4".
            String urlPath = data.getVideo_cdn() + data.getVideos().get(0).getPath();
            videoView.setUp(urlPath, 0, data.getTitle());
            // Only the item flagged as start position, which is the first of a freshly loaded
            // list, reports a view, sets the play id, starts playback and shows the next title.
            if (data.isStartPosition()) {
                NewsBlueReportUtil.pushAction(Integer.parseInt(data.getId()), ReportActionType.VIEW.getValue(), "");
                videoView.setPlayId(Integer.parseInt(data.getId()));
                videoView.startVideo();
                videoView.nextTitleTextView.setText(data.getNextTitle());
            }
            // The video URL itself is handed to Glide as the source for the player's thumb image.
            Glide.with(mContext).load(urlPath).into(videoView.thumbImageView);
        }

        // The thumbnail is loaded as a bitmap and blurred asynchronously with radius 80 into the
        // background image view.
        Glide.with(mContext).asBitmap().load(data.getThumb()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Blurry.with(mContext).radius(80).async().from(resource).into(blurImageView);
            }
        });

        videoView.titleTextView.setText(data.getTitle());

        videoView.shareTextView.setOnClickListener(v -> shareUtils.doShare(PointBehavior.Share, data.getId(), data.getWap_url(), data.getIntro(), data.getIntro(), data.getThumb(), data.getTitle()));

        videoView.commentTextView.setOnClickListener(v -> {
            try {
                // Any exception while opening the comment dialog, such as an id that
                // Integer.valueOf cannot parse or a failed cast, is swallowed and the click does
                // nothing.
                DouCommentDialogFragment douCommentDialogFragment = (DouCommentDialogFragment) ARouter.getInstance().build("/common_page/common_page_dou_comment_dialog_fragment")
                        .withInt("id", Integer.valueOf(data.getId()))
                        .navigation();

                FragmentManager manager = Utils.getActivity(itemView).getSupportFragmentManager();
                douCommentDialogFragment.show(manager, "DOU_COMMENT");
            } catch (Exception ignored) {
            }
        });

        videoView.lookDetailTextView.setOnClickListener(v -> {
            if (dispatchNewsDetailService != null) {
                dispatchNewsDetailService.startNewsDetailActivity(data.getType(), data.getId(), data.getRedirect_url(), data.getTitle(), data.getThumb());
            }
        });

        Drawable unlikeDrawable = itemView.getContext().getResources().getDrawable(R.drawable.commonpage_like_u);
        Drawable likedDrawable = itemView.getContext().getResources().getDrawable(R.drawable.commonpage_like_su);

        // Only is_like == 1 counts as liked. That state selects the text, puts the filled icon
        // above the count and uses a different count formatter than the unliked state. Likes are
        // cast to int before formatting.
        if (data.getIs_like() == 1) {
            videoView.likeTextView.setSelected(true);
            videoView.likeTextView.setText(LikesUtil.getLikesStr((int) data.getLikes()));
            videoView.likeTextView.setCompoundDrawablesWithIntrinsicBounds(null, likedDrawable, null, null);

        } else {
            videoView.likeTextView.setSelected(false);
            videoView.likeTextView.setText(LikesUtil.getNotLoginedLikesStr((int) data.getLikes()));
            videoView.likeTextView.setCompoundDrawablesWithIntrinsicBounds(null, unlikeDrawable, null, null);
        }
    }


    public void playLike() {
        // Plays the effect on the player's likeEffect view, separately from the like state set in
        // setData.
        LikesUtil.playLikeEffect(videoView.likeEffect, 6, 1.0F);
    }
}
