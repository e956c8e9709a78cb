package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinAdapter;

import java.util.List;

/**
 * 微博滚动：每条显示微博的标题
 */
public class WeiBoAdapter extends BulletinAdapter<NewsListEntity.BlockBean.ItemsBean> {

    public WeiBoAdapter(Context context, List<NewsListEntity.BlockBean.ItemsBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position) {
        View view = getRootView(R.layout.newstwo_holder_express_content_item);
        ((TextView) view.findViewById(R.id.tv_quick_news_title)).setText(mData.get(position).getTitle());
        return view;
    }
}
