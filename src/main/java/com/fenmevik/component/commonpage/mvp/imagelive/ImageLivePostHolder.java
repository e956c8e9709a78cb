package com.fenmevik.component.commonpage.mvp.imagelive;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 图文直播的一条：时间、文字与图片
 */
public class ImageLivePostHolder extends BaseViewHolder<LiveRoomDetailEntity.PostsBean> {

    public ImageLivePostHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(LiveRoomDetailEntity.PostsBean data, int position) {
        ((TextView) getView(R.id.image_live_time)).setText(DateFormatUtils.TimeFormat(data.getCreated_at(), "MM-dd HH:mm"));
        ((TextView) getView(R.id.image_live_content)).setText(data.getContent());
        LinearLayout images = (LinearLayout) getView(R.id.image_live_images);
        images.removeAllViews();
        if (data.getImages() == null) {
            return;
        }
        for (String url : data.getImages()) {
            ImageView image = new ImageView(mContext);
            image.setAdjustViewBounds(true);
            images.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            EasyGlide.loadImage(mContext, url, image);
        }
    }
}
