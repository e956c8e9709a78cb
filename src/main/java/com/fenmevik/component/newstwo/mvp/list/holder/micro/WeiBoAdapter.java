/*
 * Reuses HeadRotaryAdapter unchanged for a list of items, adding no behaviour of its own.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.content.Context;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.headrotary.HeadRotaryAdapter;

import java.util.List;

/**
 * 微博滚动：每条显示微博的标题，与头条滚动的行相同
 */
public class WeiBoAdapter extends HeadRotaryAdapter {

    /**
     * Hands context and items straight to the base adapter.
     */
    public WeiBoAdapter(Context context, List<NewsListEntity.BlockBean.ItemsBean> data) {
        super(context, data);
    }
}
