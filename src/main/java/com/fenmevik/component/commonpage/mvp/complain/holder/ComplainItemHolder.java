/*
 * Shows one complaint reason as a row whose root view is itself the checkbox, with the label and
 * checked state taken from the bean.
 */
package com.fenmevik.component.commonpage.mvp.complain.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainBean;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

/**
 * 投诉原因：一个复选框
 */
public class ComplainItemHolder extends BaseViewHolder<ComplainBean> {
    public CompoundButton cb;

    public ComplainItemHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.commonpage_item_complain, parent, false));
        // The cast requires the item layout's root to be a CompoundButton; any other root throws
        // ClassCastException.
        cb = (CompoundButton) itemView;
    }

    @Override
    public void setData(ComplainBean data, int position) {
        // Removing the listener first stops setChecked on a recycled row from firing a callback
        // left by the previously bound item.
        cb.setOnCheckedChangeListener(null);
        cb.setText(data.getName());
        cb.setChecked(data.isChecked());
    }
}
