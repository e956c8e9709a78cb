/*
 * Binds one news-list block to a card showing the block name between '#' marks, a 'more' link, and
 * a nested vertical list of the block's items. setData does all the work each time the holder is
 * bound. It points the link at a list screen for this block's name and id. It gives the nested
 * RecyclerView a fresh vertical layout manager. It then builds a new NewsAdapter whose layout
 * chooser picks a holder layout from each item's view type string.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class SubjectItemHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.title)
    AppCompatTextView title;

    @BindView(R2.id.more)
    AppCompatTextView more;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public SubjectItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // A block named X shows as #X#; a null name would show as #null# through string
        // concatenation.
        title.setText("#" + data.getName() + "#");

        // The listener captures this bind's data, so rebinding the holder replaces it with one
        // that routes with the new block's title and id.
        more.setOnClickListener(v -> ARouter.getInstance().build("/news_two/news_list_activity")
                .withString("title", data.getName())
                .withString("id", data.getId())
                .navigation());

        // A new layout manager and adapter are created on every bind, so a recycled holder never
        // keeps the previous block's nested list.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Each comparison is written as constant.equals(value), so an item whose view type is null
        // matches no case and reaches the final else instead of throwing.
        NewsAdapter newsAdapter = new NewsAdapter<>(data.getItems(), (item, viewType) -> {
            if ("BLOCK1".equals(item.getViewType())) {
                return R.layout.newstwo_holder_banner;
            }else if ("BLOCK32".equals(item.getViewType())) {
                return R.layout.newstwo_holder_new_matrix_title;
            }else if ("BLOCK2".equals(item.getViewType())){
                return R.layout.newstwo_holder_express;
            }else if ("BLOCK79".equals(item.getViewType())){
                return R.layout.newstwo_holder_head_rotary;
            }else if ("BLOCK40".equals(item.getViewType())){
                return R.layout.newstwo_holder_carousel;
            }else if ("BLOCK76".equals(item.getViewType())){
                return R.layout.newstwo_holder_live_horizaton_list;
            }else if ("BLOCK1501".equals(item.getViewType())){
                return R.layout.newstwo_holder_live_player;
            }else if ("BLOCK5".equals(item.getViewType())){
                return R.layout.newstwo_holder_hot_video;
            }else if ("BLOCK28".equals(item.getViewType())){
                return R.layout.newstwo_holder_service;
            }else if ("BLOCK3".equals(item.getViewType())){
                return R.layout.newstwo_holder_hot_headline;
            }else if ("BLOCK8".equals(item.getViewType()) || "BLOCK78".equals(item.getViewType())){
                return R.layout.newstwo_holder_header;
            }else if ("BLOCK10".equals(item.getViewType())){
                return R.layout.newstwo_holder_four_videos;
            }else if ("BLOCK20".equals(item.getViewType()) || "BLOCK129".equals(item.getViewType()) || "BLOCK136".equals(item.getViewType())){
                return R.layout.newstwo_holder_subject;
            }else if ("BLOCK75".equals(item.getViewType())){
                return R.layout.newstwo_holder_political_situation_subject_list;
            }else if ("1".equals(item.getViewType())){
                return R.layout.newstwo_holder_recommend_sub_holder_left_image;
            }else if ("14".equals(item.getViewType())){
                return R.layout.newstwo_holder_recommend_sub_holder_left_image;
            }else if ("15".equals(item.getViewType())){
                return R.layout.newstwo_holder_recommend_sub_holder_right_image;
            }else if ("16" .equals(item.getViewType())){
                return R.layout.newstwo_holder_recommend_sub_holder_right_image;
            }else if ("3".equals(item.getViewType()) || "4".equals(item.getViewType())){
                return R.layout.newstwo_holder_recommend_sub_holder_one_large_image;
            }else if ("13".equals(item.getViewType()) || "2".equals(item.getViewType())){
                return R.layout.newstwo_holder_recommend_sub_holder_three_image;
            }else if ("20".equals(item.getViewType()) || "21".equals(item.getViewType())){
                return R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top;
            }else if ("23".equals(item.getViewType())){
                return R.layout.newstwo_holder_recommend_sub_holder_plain_text;
            }else if ("BLOCK123112".equals(item.getViewType())){
                return R.layout.newstwo_holder_live_banner;
            }else if ("666".equals(item.getViewType())){
                return R.layout.newstwo_holder_live_item;
            }else if ("52".equals(item.getViewType())){
                return R.layout.newstwo_holder_gov_affair;
            }else {
                // Unmatched types fall back by item class: ItemsBean entries use the right-image
                // layout, and anything else uses the header layout.
                if (item instanceof NewsListEntity.BlockBean.ItemsBean){
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                }else {
                    return R.layout.newstwo_holder_header;
                }
            }
        });

        recyclerView.setAdapter(newsAdapter);

        newsAdapter.notifyDataSetChanged();
    }

}
