/*
 * Builds the page view for a video banner. createView inflates the video player layout. setVideo
 * passes a URL and 0 to the player's setUp and loads a thumbnail into the player's thumbnail image
 * view.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class VideoBannerItemHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.videoPlayer)
    CommonVideoView videoPlayer;

    @Override
    public View createView(Context context) {
        // Inflating with a null parent means the root's XML layout parameters are not resolved
        // against any parent.
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_video_rollpagerview, null);
        return view;
    }

    private void setVideo(String url, String thumb, String title) {
        videoPlayer.setUp(url, 0);
        // The thumbnail request uses the player's own context and its thumbnail view as the
        // target.
        EasyGlide.loadImage(videoPlayer.getContext(), thumb, videoPlayer.thumbImageView);
    }

    @Override
    public void onBind(Context context, int position, NewsListEntity.BlockBean.ItemsBean data) {

    }
}
