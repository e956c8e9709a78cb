package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;

/**
 * 宫格栏目：两列显示
 */
@Route(path = "/news_two/news_grid_page_fragment")
public class CommonGridPageFragment extends SubejctFragment {
}
