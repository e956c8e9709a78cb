/*
 * Binds one news-list block as a titled, horizontally scrolling strip of items. setData first lets
 * the base class bind the block. It then looks up the ScrollTitleOutside style entry whose id
 * matches the block id, fills the header icon and name, and installs a fresh adapter whose item
 * holders receive that entry. Item clicks go to NewsUtil.DispatchNewsDetail with the tapped
 * position and the whole block.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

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

public class HotVideoHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Style entry matched to the block currently bound, or null when the configuration has none
     * for it; the adapter reads it when it creates item holders.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollTitleOutside outside;


    public HotVideoHolder(View itemView) {
        super(itemView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(BlockBean bean, int position) {
        super.setData(bean, position);
        // Cleared first because the holder is recycled: without this, a block with no matching
        // entry would keep the previous block's style.
        outside = null;
        LayoutConfigEntity2.NewsListBean.ScrollComponentBean scrollComponentBean = ViewStyleUtil.getScrollComponent();
        if (scrollComponentBean != null && scrollComponentBean.getScrollTitleOutsides() != null && scrollComponentBean.getScrollTitleOutsides().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollTitleOutside scrollTitleOutside : scrollComponentBean.getScrollTitleOutsides()) {
                // The numeric config id is turned into a string for the null-safe comparison, so
                // an entry with id 12 matches a block whose id is "12". The loop does not stop
                // early, so when several entries match, the last one wins.
                if (TextUtils.equals(scrollTitleOutside.getId() + "", bean.getId())) {
                    outside = scrollTitleOutside;
                }
            }
        }

        // The icon is hidden when there is no logo, but the image load is still issued; an empty
        // or null name falls back to a fixed title.
        icon.setVisibility(TextUtils.isEmpty(bean.getLogo()) ? View.GONE : View.VISIBLE);
        EasyGlide.loadImage(mContext, bean.getLogo(), icon);
        name.setText(TextUtils.isEmpty(bean.getName()) ? "精选视频" : bean.getName());

        // A new adapter is built on every bind, and createHolder reads the outside field when each
        // item holder is made, so items get the entry resolved above.
        BaseRecyclerAdapter<BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_new_version_holder_scroll_title_outside_item) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new HotVideoItemHolder(v, outside);
            }
        };
        // The lambda captures this bind's block and passes it, with the item position, to the
        // dispatch service that ARouter injects under the path below.
        adapter.setOnItemClickListener(position1 -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, bean);
        });
        recyclerView.setAdapter(adapter);

    }

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
}
