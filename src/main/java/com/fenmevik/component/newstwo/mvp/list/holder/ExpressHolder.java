/*
 * Binds a scrolling-headline block. It loads the block cover into a tip icon, then applies
 * per-block styling from the bulletin configuration entry whose id matches the block id. It then
 * refills a ViewFlipper with one inflated title row per item, and each row's click dispatches the
 * detail page for that item's index. Flipping runs only when there is more than one row.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.config.newsList.TextViewConfig;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class ExpressHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.root)
    LinearLayout root;

    @BindView(R2.id.images)
    ImageView tip;//只是快讯的提示

    @BindView(R2.id.cardView)
    CardView cardView;

    @BindView(R2.id.textFlipper)
    public ViewFlipper textFlipper;

    /**
     * Read at click time inside every title listener, not while binding.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;//注入服务
    public ExpressHolder(android.view.View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        EasyGlide.loadImage(mContext, data.getCover(), tip);
        // Reset to visible on each bind because a recycled holder may have been hidden by an
        // earlier block's config.
        tip.setVisibility(android.view.View.VISIBLE);
        // Height goes back to WRAP_CONTENT before the config can resize the container, so a size
        // left by a previous bind does not carry over.
        root.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        root.requestLayout();
        LayoutConfigEntity2.NewsListBean.BulletinBean bulletinBeans = ViewStyleUtil.getBulletin();
        // Stays null when no config entry matches, and the title rows then keep the layout's
        // default text style.
        TextViewConfig textViewTitle = null;
        if(bulletinBeans!=null&&bulletinBeans.getBulletinImages()!=null&&bulletinBeans.getBulletinImages().size()>0){
            for (LayoutConfigEntity2.NewsListBean.BulletinBean.BulletinImage bulletinImage : bulletinBeans.getBulletinImages()) {
                // The concatenation turns the config id into a string so it can be compared with
                // the block id as text. The loop does not break, so when several entries match,
                // the last one wins.
                if(TextUtils.equals(""+bulletinImage.getId(),data.getId())){
                    ViewStyleUtil.setContainerView(root,bulletinImage);
                    if(bulletinImage.getTip()!=null&&bulletinImage.getTip().getChild()!=null){
                        // A visible value of 0 hides the tip and 1 applies the configured style;
                        // any other value leaves the tip visible with the cover already loaded.
                        if(bulletinImage.getTip().getChild().getVisible()==0){
                            tip.setVisibility(android.view.View.GONE);
                        }else  if(bulletinImage.getTip().getChild().getVisible()==1){
                            ViewStyleUtil.setImageView(tip,bulletinImage.getTip());
                            // A negative radius leaves the card's corner radius as it was,
                            // possibly from an earlier bind.
                            if(bulletinImage.getTip().getChild().getRadius()>=0){
                                cardView.setRadius(DisplayUtil.dp2px(tip.getContext(),bulletinImage.getTip().getChild().getRadius()));
                            }
                        }
                    }

                    textViewTitle = bulletinImage.getTitle();
                }
            }
        }

        // Clears rows from the previous bind so that rebinding does not append duplicates.
        textFlipper.removeAllViews();

        NewsListEntity.BlockBean.ItemsBean itemsBean;
        // getItems() must be non-null here.
        for (int j = 0; j < data.getItems().size(); j++) {
            itemsBean = data.getItems().get(j);
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied.
            android.view.View inflate = LayoutInflater.from(itemView.getContext()).inflate(R.layout.newstwo_holder_express_content_item, null);

            TextView textView = inflate.findViewById(R.id.tv_quick_news_title);
            if(textViewTitle!=null){
                ViewStyleUtil.setTextView(textView,textViewTitle);
            }

            // Copies the loop counter into an effectively final local so the lambda can capture
            // it; for example, the third row dispatches index 2.
            int index = j;
            textView.setOnClickListener(v -> {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,index,data);
            });
            textView.setText(itemsBean.getTitle());

            textFlipper.addView(inflate);
            // This check runs on every iteration, but only the state after the last row counts:
            // one item stops flipping, more items start it. With zero items the loop never runs,
            // so the flipper keeps whatever state it had before.
            if (data.getItems().size() == 1) {
                textFlipper.stopFlipping();
            }else{
                textFlipper.startFlipping();
            }
        }
    }

}
