/*
 * Hint view for a RollPagerView that shows the current item's title above a page indicator. The
 * constructor inflates the hint layout and shows the first title. It adds a TextHintView only when
 * there is more than one item. initView and setCurrent forward to pointView when it is set and to
 * textHintView otherwise; setCurrent also changes the title to the item at the new index.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.hintview.TextHintView;

import java.util.List;

public class NewsBannerHintView extends LinearLayout implements HintView {
    /**
     * Inflated hint layout, held in a field named View; the title and the text hint are placed
     * inside it.
     */
    LinearLayout View;
    TextHintView textHintView;
    BannerColorPointHintView pointView;
    List<NewsListEntity.BlockBean.ItemsBean> mDataBanner;
    TextView tv_title;

    public NewsBannerHintView(Context context, List<NewsListEntity.BlockBean.ItemsBean> datas, int selectColor, int normalColor, LayoutConfigEntity2.NewsListBean.BannerBean.BannerCommon common) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        View = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.newstwo_rollpager_hint_view, null);
        addView(View);
        mDataBanner = datas;
        tv_title = View.findViewById(R.id.tv_live_room_title);
        // An empty list leaves the title as inflated.
        if (this.mDataBanner.size() >= 1)
            tv_title.setText(this.mDataBanner.get(0).getTitle());

        textHintView = new TextHintView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textHintView.setLayoutParams(params);

        // A single item gets no text hint because there is nothing to page through. The config
        // title style is applied afterwards, whatever the item count.
        if (datas.size() > 1) {
            View.addView(textHintView);
        }
        if (common != null) {
            if (common.getTitle() != null) {
                ViewStyleUtil.setTextView(tv_title, common.getTitle());
            }
        }
    }


    @Override
    public void initView(int count, int index) {
        if (pointView != null) {
            pointView.initView(count, index);
        } else if (textHintView != null) {
            textHintView.initView(count, index);
        }
    }

    @Override
    public void setCurrent(int index) {
        // index must fall within datas, because the title is read from the list before the
        // indicator is updated.
        tv_title.setText(mDataBanner.get(index).getTitle());
        if (pointView != null)
            pointView.setCurrent(index);
        else if (textHintView != null)
            textHintView.setCurrent(index);

    }
}
