package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;

/**
 * 读报栏目：列表显示
 */
@Route(path = "/news_two/news_readpaper2_fragment")
public class ReadPaper2Fragment extends TownIndexFragment {
}
