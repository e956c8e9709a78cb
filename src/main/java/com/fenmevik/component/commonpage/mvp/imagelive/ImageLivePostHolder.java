/*
 * Binds one image-live post to its row: the creation time formatted as month-day hour:minute, the
 * post text, and its images in a vertical picture column.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.MessageVerticalPicturesLayout;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.util.Collections;

/**
 * 图文直播的一条：时间、文字与图片
 */
public class ImageLivePostHolder extends BaseViewHolder<LiveRoomDetailEntity.PostsBean> {

    public ImageLivePostHolder(View itemView) {
        super(itemView);
    }

    /**
     * A post without images is given an empty list, which clears pictures an earlier post left in
     * a reused row. set() loops over its argument, so it cannot take null.
     */
    @Override
    public void setData(LiveRoomDetailEntity.PostsBean data, int position) {
        ((TextView) getView(R.id.image_live_time)).setText(DateFormatUtils.TimeFormat(data.getCreated_at(), "MM-dd HH:mm"));
        ((TextView) getView(R.id.image_live_content)).setText(data.getContent());
        ((MessageVerticalPicturesLayout) getView(R.id.image_live_images)).set(data.getImages() == null ? Collections.<String>emptyList() : data.getImages());
    }
}
