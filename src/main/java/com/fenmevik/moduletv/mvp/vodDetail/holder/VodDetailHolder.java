/*
 * Fills one episode row from a VodDetailBean: a cover image loaded by EasyGlide, the title, the
 * date text, and a title color that depends on the playing flag.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import butterknife.BindView;
import me.bzcoder.easyglide.EasyGlide;

/**
 * 点播详情的一集：封面、标题、日期、分享；正在播放的一集标题高亮
 */
public class VodDetailHolder extends BaseViewHolder<VodDetailBean> {
    @BindView(R2.id.cover)
    ImageView cover;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.time)
    TextView time;
    /**
     * Public, unlike the other views, so code outside this package can reach the share button.
     */
    @BindView(R2.id.share)
    public View share;

    public VodDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(VodDetailBean data, int position) {
        EasyGlide.loadImage(mContext, data.getCover(), cover);
        title.setText(data.getTitle());
        // The color is set in both branches because rows are recycled; setting it only when
        // playing would leave the highlight on reused rows.
        title.setTextColor(data.isPlaying() ? Color.parseColor("#D81E06") : Color.parseColor("#222222"));
        time.setText(data.getDate());
    }
}
