/*
 * View holder for one menu item: the constructor finds the icon and name views once, and setData
 * reuses them for each bound DataBean, loading its logo through EasyGlide and showing its
 * menuName; the position argument is ignored.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;

import me.bzcoder.easyglide.EasyGlide;

public class MineReyclerItemHolder extends BaseViewHolder<MineUiDataBean.DataBean> {
    private ImageView imageView;
    private TextView textView;
    public MineReyclerItemHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) getView(R.id.item_pic);
        textView = (TextView) getView(R.id.item_name);
    }

    @Override
    public void setData(MineUiDataBean.DataBean data, int position) {
        EasyGlide.loadImage(imageView.getContext(),data.logo,imageView);
        textView.setText(data.menuName);
    }
}
