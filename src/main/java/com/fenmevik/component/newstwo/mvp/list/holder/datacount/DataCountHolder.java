/*
 * Fills a fixed panel with three statistic slots below the common header. After the base header
 * bind, it forces a local header icon, hides the "more" view, and sets a fixed title in black.
 * Items are matched to slots by their position in the list: item 0 fills the team slot, item 1 the
 * volunteer slot, and item 2 the tissue slot, each with a thumbnail and a number. Items after the
 * third have no slot.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.datacount;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

public class DataCountHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.team)
    AppCompatImageView team;
    @BindView(R2.id.team_count)
    AppCompatTextView teamCount;
    @BindView(R2.id.volunteer)
    AppCompatImageView volunteer;
    @BindView(R2.id.volunteer_count)
    AppCompatTextView volunteerCount;
    @BindView(R2.id.tissue)
    AppCompatImageView tissue;
    @BindView(R2.id.tissue_count)
    AppCompatTextView tissueCount;


    public DataCountHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        super.setData(bean, position);

        // These header settings run after super.setData, so they take effect last for this block.
        icon.setVisibility(View.VISIBLE);

        EasyGlide.loadImage((mContext), R.drawable.newstwo_ico_data_count, icon);

        more.setVisibility(View.GONE);
        name.setText("数据统计");
        name.setTextColor(name.getContext().getResources().getColor(R.color.public_txt_black));

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = bean.getItems();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(i);

            // Indexes 3 and above match no case and are skipped; slots without an item are not
            // touched in this call.
            switch (i) {
                case 0:
                    EasyGlide.loadImage((mContext), itemsBean.getThumb(), team);
                    // TextUtils.isEmpty is true for both null and "", so a missing number is shown
                    // as an empty text.
                    teamCount.setText(TextUtils.isEmpty(itemsBean.getNumber()) ? "" : itemsBean.getNumber());
                    break;
                case 1:
                    EasyGlide.loadImage((mContext), itemsBean.getThumb(), volunteer);
                    volunteerCount.setText(TextUtils.isEmpty(itemsBean.getNumber())? "" : itemsBean.getNumber());
                    break;
                case 2:
                    EasyGlide.loadImage((mContext), itemsBean.getThumb(), tissue);
                    tissueCount.setText(TextUtils.isEmpty(itemsBean.getNumber())? "" : itemsBean.getNumber());
                    break;

            }
        }

    }

}
