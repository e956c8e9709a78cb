/*
 * Feeds a RollPagerView loop banner with one image page per attachment in files. getRealCount()
 * reports how many attachments there are. getView() builds a new full-size, center-cropped
 * ImageView for an attachment index and has Glide load that attachment's path into it.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

/**
 * 爆料图片轮播
 */
public class TipBannerLoopAdapter extends LoopPagerAdapter {
    private final List<TipDetail.FilesBean> files;

    public TipBannerLoopAdapter(RollPagerView viewPager, List<TipDetail.FilesBean> files) {
        super(viewPager);
        this.files = files;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // position indexes files directly, so it must lie in 0..files.size()-1. An empty list
        // gives a real count of zero.
        Glide.with(container.getContext()).load(files.get(position).getPath()).into(image);
        return image;
    }

    @Override
    public int getRealCount() {
        return files.size();
    }
}
