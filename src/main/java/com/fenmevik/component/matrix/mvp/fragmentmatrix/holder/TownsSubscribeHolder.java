/*
 * A grid cell holder for one sub-category. The constructor inflates the town cell layout, the logo
 * and name fields are bound by their ids, and setData draws the logo as a circle and sets the
 * name.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;

import butterknife.BindView;
import me.bzcoder.easyglide.EasyGlide;

/**
 * 乡镇宫格的一格：logo 与名称
 */
public class TownsSubscribeHolder extends BaseViewHolder<TownsDataBean.BlockBean.SubCategoryBean> {
    @BindView(R2.id.logo)
    ImageView logo;
    @BindView(R2.id.name)
    TextView name;

    public TownsSubscribeHolder(ViewGroup parent) {
        // Inflating with attachToRoot set to false lets the RecyclerView add the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.matrix_item_town, parent, false));
    }

    @Override
    public void setData(TownsDataBean.BlockBean.SubCategoryBean data, int position) {
        // mContext comes from BaseViewHolder, and the last argument is the default logo drawable.
        EasyGlide.loadCircleImage(mContext, data.getLogo(), logo, R.drawable.matrix_ico_default_logo);
        name.setText(data.getName());
    }
}
