package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;

/**
 * 视觉栏目：两列显示
 */
@Route(path = "/news_two/news_visual_fragment")
public class NewsVisualFragment extends SubejctFragment {
}
