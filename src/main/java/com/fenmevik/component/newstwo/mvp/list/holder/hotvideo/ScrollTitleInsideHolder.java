/*
 * Binds a block as a titled horizontal strip whose container can be restyled from configuration.
 * setData lets the base class bind the block and resets the root container's height. It then finds
 * the ScrollTitleInside entry matching the block id, applies its container style to the root, and
 * fills the header icon and name. Finally it installs a new adapter whose item holders receive the
 * entry. Clicks go to NewsUtil.DispatchNewsDetail with the item position and the block.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class ScrollTitleInsideHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.root)
    LinearLayout root;

    /**
     * Entry matched to the bound block, or null when there is none; the adapter reads it when it
     * creates item holders.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollTitleInside inside;


    public ScrollTitleInsideHolder(View itemView) {
        super(itemView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(BlockBean bean, int position) {
        super.setData(bean, position);
        inside = null;
        // Height returns to WRAP_CONTENT on every bind, before any style is applied, so a fixed
        // height left on the recycled root from an earlier bind does not persist; requestLayout
        // makes the change take effect.
        root.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        root.requestLayout();
        LayoutConfigEntity2.NewsListBean.ScrollComponentBean scrollComponentBean = ViewStyleUtil.getScrollComponent();
        if (scrollComponentBean != null && scrollComponentBean.getScrollTitleInsides() != null && scrollComponentBean.getScrollTitleInsides().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollTitleInside scrollTitleInside : scrollComponentBean.getScrollTitleInsides()) {
                // The config id as a string is compared with the block id, so 5 matches "5".
                // setContainerView runs for every match, so with duplicate ids the last entry's
                // container style ends up applied and that entry is kept.
                if (TextUtils.equals(scrollTitleInside.getId() + "", bean.getId())) {
                    inside = scrollTitleInside;
                    ViewStyleUtil.setContainerView(root, inside);
                    recyclerView.getLayoutParams();
                }
            }
        }

        // With no logo the icon is hidden, though the load is still issued; an empty or null name
        // falls back to a fixed title.
        icon.setVisibility(TextUtils.isEmpty(bean.getLogo()) ? View.GONE : View.VISIBLE);
        EasyGlide.loadImage(mContext, bean.getLogo(), icon);
        name.setText(TextUtils.isEmpty(bean.getName()) ? "精选视频" : bean.getName());

        // A new adapter is built per bind, so its items are created with this bind's entry.
        BaseRecyclerAdapter<BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_new_version_holder_scroll_title_inside_item) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new ScrollTitleInsideItemHolder(v, inside);
            }
        };
        adapter.setOnItemClickListener(position1 -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, bean);
        });
        recyclerView.setAdapter(adapter);
    }

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
}
