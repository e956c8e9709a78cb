/*
 * A subclass of BannerColorPointHintView that adds nothing: it takes the same constructor
 * arguments and draws and colours dots the same way.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;

/**
 * 区块轮播图的圆点指示
 */
public class CommonBannerColorPointHintView extends BannerColorPointHintView {

    public CommonBannerColorPointHintView(Context context, int selectColor, int normalColor) {
        super(context, selectColor, normalColor);
    }
}
