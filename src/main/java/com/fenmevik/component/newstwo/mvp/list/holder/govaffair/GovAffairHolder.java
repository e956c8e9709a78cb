/*
 * Shows one service item as an icon loaded with EasyGlide and a name. Tapping the row opens the
 * item's URL through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 业务办理的一个事项：图标和名称，点击打开办理页面
 */
public class GovAffairHolder extends BaseViewHolder<GovAffairListBean.CategoryInfoBean> {
    @BindView(R2.id.iv_service)
    ImageView icon;
    @BindView(R2.id.tv_service_name)
    TextView name;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public GovAffairHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GovAffairListBean.CategoryInfoBean data, int position) {
        EasyGlide.loadImage(mContext, data.getIcon(), icon);
        name.setText(data.getName());
        // The listener is replaced on every bind, so a recycled row opens its current item's URL.
        // The first argument is always the fixed value -1.
        itemView.setOnClickListener(v -> dispatchNewsDetailService.startLinkActivity(-1, data.getUrl()));
    }
}
