/*
 * Binds a news block to an auto-playing RollPagerView banner in a list row. setData first restores
 * the pager height saved at construction. It then reads the global banner config from
 * ViewStyleUtil and, for the entry whose id matches the block, applies that entry's height, hint
 * style, play delay and animation duration; when no config list exists it applies fixed defaults
 * through bannerSetting. Last, it installs a BannerLoopAdapter that carries the matched entry,
 * sends page clicks to NewsUtil.DispatchNewsDetail, and locks swiping when the block has a single
 * item.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.TextHintView;

import java.util.List;

public class BannerHolder extends BaseHolderWithCommonHead {
    /**
     * Service passed to NewsUtil.DispatchNewsDetail on each page click; it is marked for ARouter
     * injection by path and is not assigned anywhere in this class.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.roll_view_pager)
    RollPagerView rollPagerView;
    /**
     * Config entry matched by the latest setData, or null. It is cleared at the start of each bind
     * and then handed to the adapter, so a recycled row does not carry another block's styling.
     */
    private LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommon common;
    private final int defaultHeight;

    public BannerHolder(View itemView) {
        super(itemView);
        // Height of the pager as inflated, kept so each bind can undo a config height that an
        // earlier block applied to this recycled row.
        defaultHeight = rollPagerView.getLayoutParams().height;
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        // Reset before matching. Without this, a row recycled from a configured block would keep
        // that block's entry and height even when the new block has no match.
        this.common = null;
        ViewGroup.LayoutParams defaultLp = rollPagerView.getLayoutParams();
        defaultLp.height = defaultHeight;
        rollPagerView.setLayoutParams(defaultLp);
        LayoutConfigEntity2.NewsListBean.BannerBean banner = ViewStyleUtil.getBanner();
        // Defaults apply only when the config list is missing or empty. A list with no matching id
        // leaves the pager as an earlier bind left it.
        if (banner == null || banner.getBannerCommons() == null || banner.getBannerCommons().size()<=0) {
            //没有设置
           this.bannerSetting(data);
        } else {
            List<LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommon> bannerCommons = banner.getBannerCommons();
            //判断该item是否需要设置样式
            for (LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommon common : bannerCommons) {
                // Ids are compared as strings: config id 12 becomes "12" and matches a block id
                // "12". The loop has no break, so when several entries match, the last one's
                // settings win.
                if (TextUtils.equals(common.getId() + "", data.getId())) {
                    this.common = common;
                    ViewGroup.LayoutParams params = rollPagerView.getLayoutParams();
                    // Zero or negative heights keep the restored default. Positive values are in
                    // dp, so 180 becomes 540 px at density 3.
                    if (common.getHeight() > 0) {
                        params.height = DisplayUtil.dp2px(rollPagerView.getContext(), common.getHeight());
                        rollPagerView.setLayoutParams(params);
                    }

                    if (common.isNumberPageControl()){
                        rollPagerView.setHintView(new TextHintView(rollPagerView.getContext()));
                        rollPagerView.setHintPadding(0, 0, DisplayUtil.dp2px(rollPagerView.getContext(), 11), DisplayUtil.dp2px(rollPagerView.getContext(), 11));
                    }else{
                        // Color.parseColor throws IllegalArgumentException on a malformed string,
                        // so both configured colors must be valid color strings such as "#RRGGBB".
                        rollPagerView.setHintView(new CommonBannerColorPointHintView(rollPagerView.getContext(),Color.parseColor(common.getSelect_color()),Color.parseColor(common.getUnSelect_color())));
                        rollPagerView.setHintPadding(0, 0, DisplayUtil.dp2px(rollPagerView.getContext(), 11), DisplayUtil.dp2px(rollPagerView.getContext(), 21));
                    }
                    rollPagerView.setPlayDelay(common.getDelay());
                    rollPagerView.setAnimationDurtion(common.getAnim_durtion());
                }
            }
        }

        // common is null here when no entry matched, and the adapter then leaves the title style
        // alone.
        BannerLoopAdapter bannerLoopAdapter = new BannerLoopAdapter(rollPagerView, data.getItems(), common);
        rollPagerView.setAdapter(bannerLoopAdapter);
        // position1 is the page index the pager reports; it is passed together with the whole
        // block to the dispatcher.
        rollPagerView.setOnItemClickListener(position1 -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, data);
        });

        if (data.getItems().size() == 1) {
            //如果只有一张,则不滑动
            rollPagerView.getViewPager().setOnTouchListener((view, motionEvent) -> true);
            rollPagerView.pause();
        } else {
            // Returning false lets touches reach the pager again. This is needed because a
            // recycled row may still hold the blocking listener from an earlier single-item bind.
            rollPagerView.getViewPager().setOnTouchListener((view, motionEvent) -> false);
        }
    }

    /**
     * Fallback used only when no banner config list exists: dot hints in the global color over
     * white, 11 dp right and 21 dp bottom hint padding, 5000 ms between pages and an 800 ms slide
     * animation.
     */
    private void bannerSetting(NewsListEntity.BlockBean data){
        rollPagerView.setHintView(new CommonBannerColorPointHintView(rollPagerView.getContext(), itemView.getContext().getResources().getColor(R.color.public_global_color), itemView.getContext().getResources().getColor(R.color.public_white)));
        rollPagerView.setHintPadding(0, 0, DisplayUtil.dp2px(rollPagerView.getContext(), 11), DisplayUtil.dp2px(rollPagerView.getContext(), 21));
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);
    }
}
