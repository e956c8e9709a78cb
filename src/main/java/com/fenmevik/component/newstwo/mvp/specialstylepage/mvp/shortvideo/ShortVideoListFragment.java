package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;

/**
 * 短视频栏目：两列显示视频
 */
@Route(path = "/news_two/short_video_list_fragment")
public class ShortVideoListFragment extends SubejctFragment {
}
