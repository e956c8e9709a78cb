/*
 * Supplies pages to a looping RollPagerView from a list of news items. The LoopPagerAdapter base
 * asks getRealCount for the number of distinct pages and calls getView for each one. getView
 * inflates the title-outside layout, loads the item's thumbnail and applies the live-status layout
 * to the page's status text view.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class TitleOutsideBannerLoopAdapter extends LoopPagerAdapter {

    private List<NewsListEntity.BlockBean.ItemsBean> adsList;

    public TitleOutsideBannerLoopAdapter(RollPagerView viewPager, List<NewsListEntity.BlockBean.ItemsBean> adsList) {
        super(viewPager);
        this.adsList = adsList;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Passing the container with attachToRoot set to false resolves layout parameters against
        // the container without attaching the view to it.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.newstwo_rollpagerview_title_outside, container, false);
        ImageView imageView = view.findViewById(R.id.iv_rpv);
        EasyGlide.loadImage(container.getContext(), adsList.get(position).getThumb(), imageView);

        NewsListEntity.BlockBean.ItemsBean itemsBean = adsList.get(position);
        //直播状态
        LiveLayoutStatusUtil.setLayout((AppCompatTextView) view.findViewById(R.id.status), itemsBean, true);
        return view;
    }

    @Override
    public int getRealCount() {
        // This is the number of distinct pages, without the loop's repetition; an empty list gives
        // 0.
        return adsList.size();
    }
}
