/*
 * Under the common head, plays the first video of a block's first item and shows its thumbnail;
 * the player is hidden when there is no item or that item has no video.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 直播播放器：标题栏下播放区块第一条的视频
 */
public class LivePlayerHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    public LivePlayerHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView);
        // Hands the owning adapter to the base holder right after construction.
        setRecyclerBaseAdapter(adapter);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // Returns before any thumbnail is loaded, so a block without items leaves only the head
        // visible.
        if (data.getItems() == null || data.getItems().isEmpty()) {
            videoPlayer.setVisibility(View.GONE);
            return;
        }
        NewsListEntity.BlockBean.ItemsBean item = data.getItems().getFirst();
        if (item.getVideos() != null && !item.getVideos().isEmpty()) {
            videoPlayer.setVisibility(View.VISIBLE);
            // The address is video_cdn followed directly by the first video's path, so one of them
            // must supply any slash between them.
            videoPlayer.setUp(item.getVideo_cdn() + item.getVideos().get(0).getPath(), 0);
        } else {
            videoPlayer.setVisibility(View.GONE);
        }
        // Runs even when the player was just hidden, loading the thumbnail into the player's own
        // image view.
        EasyGlide.loadImage(mContext, item.getThumb(), videoPlayer.thumbImageView);
    }
}
