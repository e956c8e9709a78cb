/*
 * Binds a text bulletin block in four steps: it resets the root height, searches the global
 * bulletin style list for an entry whose id equals the block id, applies that entry's container
 * style to the root, and passes the same entry to NewVersionVideoLiveRotaryAdapter to style each
 * scrolling item. With no match the adapter gets null and keeps the layout's styles. Item taps
 * open the item's detail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class TextBulletinHolder extends BaseHolderWithCommonHead {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.root)
    LinearLayout root;
    @BindView(R2.id.bulletinView)
    BulletinView bulletinView;

    public TextBulletinHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        // The height is reset to wrap_content on every bind, and requestLayout makes the change
        // take effect on a view that is already attached.
        root.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        root.requestLayout();
        LayoutConfigEntity2.NewsListBean.BulletinBean bulletin = ViewStyleUtil.getBulletin();
        LayoutConfigEntity2.NewsListBean.BulletinBean.BulletinText matchBulletinText = null;
        if (null != bulletin && null != bulletin.getBulletinTexts() && bulletin.getBulletinTexts().size() > 0) {
            for (LayoutConfigEntity2.NewsListBean.BulletinBean.BulletinText bulletinText : bulletin.getBulletinTexts()) {

                // The config id is turned into a string before the comparison, and
                // TextUtils.equals also tolerates a null block id. The loop does not break, so
                // when several entries match, each one styles the root in turn and the last
                // becomes matchBulletinText.
                if (TextUtils.equals("" + bulletinText.getId(), data.getId())) {

                    ViewStyleUtil.setContainerView(root, bulletinText);

                    matchBulletinText = bulletinText;
                }
            }
        }


        NewVersionVideoLiveRotaryAdapter adapter = new NewVersionVideoLiveRotaryAdapter(bulletinView.getContext(),
                data.getItems(), matchBulletinText);
        bulletinView.setAdapter(adapter);
        bulletinView.setOnBulletinItemClickListener(i -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data.getItems().get(i));
        });
    }
}
