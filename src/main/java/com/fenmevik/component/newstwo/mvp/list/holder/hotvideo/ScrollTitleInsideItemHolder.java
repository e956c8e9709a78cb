/*
 * Binds one item of the inside-title strip: title text, a start icon shown for video items, and a
 * rounded image. When the parent passes an entry, the item is restyled from it and given a
 * gradient.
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

public class ScrollTitleInsideItemHolder extends BaseViewHolder<BlockBean.ItemsBean> {


    @BindView(R2.id.gifImageView)
    ImageView gifImageView;
    @BindView(R2.id.textView)
    TextView textView;
    @BindView(R2.id.icon_start_imageView)
    ImageView icon_start_imageView;

    /**
     * Null with the one-argument constructor, which selects the default branch in setData.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollTitleInside inside;


    public ScrollTitleInsideItemHolder(View itemView) {
        super(itemView);
    }

    public ScrollTitleInsideItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollTitleInside inside) {
        super(itemView);
        this.inside = inside;

    }

    @Override
    public void setData(BlockBean.ItemsBean bean, int position) {
        textView.setText(bean.getTitle());
        // Only has_video equal to 1 shows the icon; 0 or any other value hides it with GONE.
        icon_start_imageView.setVisibility(bean.getHas_video() == 1 ? View.VISIBLE : View.GONE);
        // With an entry, the image comes from the thumb and its radius from the entry through
        // dp2px, and the title also gets the entry's view gradient. Without one, getImageURL is
        // loaded with a radius of 4 through dp2px.
        if (inside != null) {
            ViewStyleUtil.setImageView(gifImageView, inside.getImg());//设置图片的样式
            ViewStyleUtil.setTextView(textView, inside.getTitle());
            ViewStyleUtil.setViewGradient(textView, inside.getView());
            EasyGlide.loadRoundCornerImage(gifImageView.getContext(), bean.getThumb(), DisplayUtil.dp2px(gifImageView.getContext(), inside.getImg().getChild().getRadius()), 0, gifImageView);
        } else {
            EasyGlide.loadRoundCornerImage(mContext, bean.getImageURL(), DisplayUtil.dp2px(gifImageView.getContext(), 4), 0, gifImageView);
        }


    }
}
