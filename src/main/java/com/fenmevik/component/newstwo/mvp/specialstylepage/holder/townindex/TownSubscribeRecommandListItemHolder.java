/*
 * Binds one recommended item into a rounded card with a cover image and title. Any classroom-menu
 * button config whose id matches the item's block id styles the cover, title and corner radius.
 * When there is no button config at all, the radius is 8dp. The item's title and thumbnail are set
 * last, so the content always comes from the item.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import butterknife.BindView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class TownSubscribeRecommandListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.cover)
    public AppCompatImageView cover ;
    @BindView(R2.id.img_card)
    public CardView imgCard;
    @BindView(R2.id.title)
    public AppCompatTextView title;
    public TownSubscribeRecommandListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        LayoutConfigEntity2.NewsListBean.NavigationIconBean navigation_icon = ViewStyleUtil.getNavigationIcon();
        // When the button list exists but no entry matches, neither branch sets the radius. A
        // recycled card then keeps the radius from its previous bind.
        if(navigation_icon!=null && navigation_icon.getClassroomMenuButtons()!=null && navigation_icon.getClassroomMenuButtons().size()>0){
            List<LayoutConfigEntity2.NewsListBean.NavigationIconBean.ClassroomMenuButton> buttons = navigation_icon.getClassroomMenuButtons();
            for (LayoutConfigEntity2.NewsListBean.NavigationIconBean.ClassroomMenuButton button : buttons) {
                if(TextUtils.equals(""+button.getId(),bean.getBlockId())){
                    ViewStyleUtil.setImageView(cover,button.getImg());
                    ViewStyleUtil.setTextView(title,button.getTitle());
                    // The radius comes from the button image's child config in dp and is converted
                    // to pixels. For example, 4 at density 3 gives 12px.
                    imgCard.setRadius(DisplayUtil.dp2px(cover.getContext(),button.getImg().getChild().getRadius()));
                }
            }

        }else{
            imgCard.setRadius(DisplayUtil.dp2px(cover.getContext(),8));
        }
        title.setText(bean.getTitle());
        // The thumbnail load is issued after all config styling, with rounded corners applied to
        // the image itself.
        EasyGlide.loadRoundCornerImage(mContext,bean.getThumb(),cover);
    }
}
