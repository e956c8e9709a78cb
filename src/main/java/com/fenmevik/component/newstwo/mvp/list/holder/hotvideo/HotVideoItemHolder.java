/*
 * Binds one item of the outside-title strip: its title text and a rounded image, restyled by the
 * configuration entry the parent holder passes in when there is one.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean;

import me.bzcoder.easyglide.EasyGlide;

public class HotVideoItemHolder extends BaseViewHolder<BlockBean.ItemsBean> {


    @BindView(R2.id.gifImageView)
    ImageView gifImageView;
    @BindView(R2.id.textView)
    TextView textView;

    /**
     * Entry from the parent holder; it stays null with the one-argument constructor, which selects
     * the default branch in setData.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollTitleOutside outside;


    public HotVideoItemHolder(View itemView) {
        super(itemView);
    }

    public HotVideoItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollTitleOutside outside) {
        super(itemView);
        this.outside = outside;

    }

    @Override
    public void setData(BlockBean.ItemsBean bean, int position) {
        textView.setText(bean.getTitle());
        // With an entry, both views are restyled, the image comes from the item's thumb, and the
        // corner radius comes from the entry through dp2px. Without one, getImageURL is loaded
        // with a radius of 4 through dp2px.
        if (outside != null) {
            ViewStyleUtil.setImageView(gifImageView, outside.getImg());//设置图片的样式
            ViewStyleUtil.setTextView(textView, outside.getTitle());
            EasyGlide.loadRoundCornerImage(gifImageView.getContext(), bean.getThumb(), DisplayUtil.dp2px(gifImageView.getContext(), outside.getImg().getChild().getRadius()), 0, gifImageView);
        } else {
            EasyGlide.loadRoundCornerImage(mContext, bean.getImageURL(), DisplayUtil.dp2px(gifImageView.getContext(), 4), 0, gifImageView);
        }
    }
}
