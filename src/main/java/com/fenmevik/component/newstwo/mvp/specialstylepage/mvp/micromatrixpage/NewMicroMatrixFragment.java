package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;

/**
 * 微矩阵栏目：列表显示
 */
@Route(path = "/news_two/news_micromatrix_fragment")
public class NewMicroMatrixFragment extends TownIndexFragment {
}
