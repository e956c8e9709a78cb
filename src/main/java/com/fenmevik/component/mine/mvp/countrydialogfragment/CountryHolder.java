/*
 * Binds one country row: the second remark is shown as the name and the first remark is parsed as
 * a number and shown after a plus sign.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R2;

public class CountryHolder extends BaseViewHolder<CountriesBean.DataBean.ListBean> {
    @BindView(R2.id.mine_item_dialog_fragment_country_keyId)
    TextView key;
    @BindView(R2.id.mine_item_dialog_fragment_country_nameId)
    TextView name;

    public CountryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CountriesBean.DataBean.ListBean data, int position) {
        name.setText(data.getRemarkTwo());
        try {
            // Integer.valueOf drops leading zeros, so "086" shows "+86"; a null or non-numeric
            // remark throws and the key is blanked.
            key.setText("+" + Integer.valueOf(data.getRemark()));
        } catch (Exception e) {
            // non-numeric calling code: clear the key text
            key.setText("");
        }

    }
}
