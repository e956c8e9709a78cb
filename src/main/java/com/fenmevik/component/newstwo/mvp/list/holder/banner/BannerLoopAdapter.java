/*
 * Page adapter for a looping RollPagerView that builds one page view per banner item. getView
 * inflates a page layout, loads the item's thumbnail with EasyGlide and sets the title and live
 * status. When a BannerCommon config was given, it also overrides the title style and gradient.
 * getRealCount reports the number of items the loop is built on.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class BannerLoopAdapter extends LoopPagerAdapter {

    private List<NewsListEntity.BlockBean.ItemsBean> adsList;
    private LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommon common;

    /**
     * Without a config, common stays null and pages keep the layout's own title style.
     */
    public BannerLoopAdapter(RollPagerView viewPager, List<NewsListEntity.BlockBean.ItemsBean> list) {
        super(viewPager);
        adsList = list;
    }

    public BannerLoopAdapter(RollPagerView viewPager, List<NewsListEntity.BlockBean.ItemsBean> list, LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommon common) {
        super(viewPager);
        adsList = list;
        this.common = common;
    }

    @Override
    public View getView(final ViewGroup container, int position) {
        // A new view is inflated for every page request; getView does not reuse views.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.newstwo_rollpagerview, container, false);
        ImageView imageView;
        imageView = view.findViewById(R.id.iv_rpv);
        TextView title = view.findViewById(R.id.tv_live_room_title);
        // position indexes adsList directly, so it must lie between 0 and getRealCount() - 1.
        EasyGlide.loadImage(container.getContext(), adsList.get(position).getThumb(), imageView);

        title.setText(adsList.get(position).getTitle());
        NewsListEntity.BlockBean.ItemsBean itemsBean = adsList.get(position);
        AppCompatTextView status = (AppCompatTextView) view.findViewById(R.id.status);
        LiveLayoutStatusUtil.setLayout(status, itemsBean, true);
        // Config styling runs after setText, so it changes only the title's look. The gradient
        // from getView() is applied even when the config has no title style.
        if (common != null) {
            if (common.getTitle() != null) {
                ViewStyleUtil.setTextView(title, common.getTitle());
            }
            ViewStyleUtil.setViewGradient(title, common.getView());
        }
        return view;
    }

    @Override
    public int getRealCount() {
        return adsList.size();
    }
}
