/*
 * Shows a block as a header, a cover image and a name, plus a BulletinView fed by a WeiBoAdapter
 * over the block's items. Tapping the cover opens the block's list screen. Tapping a bulletin
 * entry opens the detail page of the item at that position.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

import me.bzcoder.easyglide.EasyGlide;

public class MicroWeiboItemHolder extends BaseViewHolder<BlockBean> {

    @BindView(2131493447)
    AppCompatTextView head;
    @BindView(2131493446)
    AppCompatImageView cover;
    @BindView(2131493448)
    AppCompatTextView title;
    @BindView(2131493002)
    BulletinView bulletinView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public MicroWeiboItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(BlockBean data, int listOrder) {
        head.setVisibility(data.isHasHead() ? View.VISIBLE : View.GONE);
        EasyGlide.loadImage(mContext, data.getLogo(), cover);
        // A null or empty name is shown as an empty title.
        title.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());

        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchNewsDetailService.startNewsListActivity(data.getId(), data.getName(), data.getLogo());
            }
        });

        // The adapter gets the bulletin view's own context and the same item list that the click
        // handler below indexes.
        WeiBoAdapter adapter = new WeiBoAdapter(bulletinView.getContext(), data.getItems());
        bulletinView.setAdapter(adapter);
        bulletinView.setOnBulletinItemClickListener(new BulletinView.OnBulletinItemClickListener() {
            @Override
            public void onBulletinItemClick(int position) {

                // 跳转到新闻详情页
                NewsListEntity.BlockBean.ItemsBean bean = data.getItems().get(position);
                // The position is resolved against data.getItems() when the tap happens, so it
                // must index the list the adapter was given; for example, position 2 opens the
                // third item.
                dispatchNewsDetailService.startNewsDetailActivity(bean.getType(), "" + bean.getId(), bean.getRedirect_url(), bean.getTitle(), bean.getThumb());

            }
        });
    }


}
