/*
 * Binds a whole block, not a single item, to a cover image and its name. The name is shown in both
 * the top and bottom title views. On tap, the block is handed to the dispatch helper, using a
 * service that the routing library injects into the field by name.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class SubjectItemHolderTwo extends BaseViewHolder<NewsListEntity.BlockBean> {
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.cover)
    ImageView cover;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.title_bottom)
    AppCompatTextView titleBottom;

    public SubjectItemHolderTwo(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // The loading drawable is shown as a placeholder while the cover image is fetched.
        EasyGlide.loadImage(mContext,bean.getCover(),cover,R.drawable.loading);
        title.setText(bean.getName());
        titleBottom.setText(bean.getName());
        // The listener is replaced on every bind, so a recycled holder dispatches the block it
        // currently shows.
        itemView.setOnClickListener(view->{
            NewsUtil.DispatchNewsDetailByBlock(dispatchNewsDetailService,bean);
        });
    }
}
