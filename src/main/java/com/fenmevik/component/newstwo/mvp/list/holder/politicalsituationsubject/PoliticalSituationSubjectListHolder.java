/*
 * Renders a block as the common head plus a horizontal strip of item cards. The constructor sets
 * the layout manager and the spacing once per holder. Each setData looks up an optional style
 * entry whose id matches the block and builds a fresh adapter whose
 * PoliticalSituationSubjectListItemHolder cards receive that entry. Item taps go to the news list
 * screen with the item's title and id.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

/**
 * @des 时政-列表-精选专题
 */
public class PoliticalSituationSubjectListHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(2131493598)
    RecyclerView recyclerView;
    /**
     * Style entry for the current block, or null when none matches; it is read when the adapter
     * creates card holders.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollPolitical political;

    public PoliticalSituationSubjectListHolder(View view) {
        super(view);
        // This setup runs in the constructor rather than in setData so the decoration is added
        // only once; adding it on every bind would stack the gaps.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        setRecycleviewSpace();

    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int listOrder) {
        // The base class fills the common head before the list is built.
        super.setData(bean, listOrder);
        LayoutConfigEntity2.NewsListBean.ScrollComponentBean scrollComponent = ViewStyleUtil.getScrollComponent();

        // Reset so that a recycled holder does not keep the previous block's style when the new
        // block has no match.
        political = null;
        if (null != scrollComponent && scrollComponent.getScrollPoliticals() != null && scrollComponent.getScrollPoliticals().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.ScrollComponentBean.ScrollPolitical scrollPolitical : scrollComponent.getScrollPoliticals()) {
                // Ids are compared as strings: a config id of 12 becomes "12" and matches a block
                // id of "12". The loop never breaks, so with duplicate ids the last match wins.
                if (TextUtils.equals("" + scrollPolitical.getId(), bean.getId())) {
                    political = scrollPolitical;
                }
            }
        }

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_holder_political_situation_subject_list_item) {
            @Override
            public BaseViewHolder createHolder(View view, int type, int position) {
                return new PoliticalSituationSubjectListItemHolder(view, political);
            }
        };
        recyclerView.setAdapter(adapter);
        // The listener reads bean.getItems() when tapped, so the position indexes the same list
        // that was given to the adapter.
        adapter.setOnItemClickListener(position -> {
            ARouter.getInstance().build("/news_two/news_list_activity")
                    .withString("title", bean.getItems().get(position).getTitle())
                    .withString("id", bean.getItems().get(position).getId())
                    .navigation();
        });
    }


    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int pos = parent.getChildAdapterPosition(view);
                // A negative position means the view has no adapter position, so it gets no
                // offset.
                if (pos < 0) {
                    return;
                }
                // Only the first card sits flush left; each later card gets a 6dp gap before it,
                // the same 6dp that each card's width calculation subtracts.
                if (pos != 0) {
                    outRect.left = (int) (ViewUtil.dip2px(recyclerView.getContext(), 6));
                }
            }
        });
    }
}
