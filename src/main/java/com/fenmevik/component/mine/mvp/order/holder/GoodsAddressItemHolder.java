/*
 * Shows one entry of the address list from an AddressEntity.ListBean: the recipient's name, phone
 * number, a default badge and a single address line.
 */
package com.fenmevik.component.mine.mvp.order.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.order.bean.AddressEntity;

public class GoodsAddressItemHolder extends BaseViewHolder<AddressEntity.ListBean> {

	@BindView(R2.id.name)
	TextView name;
	@BindView(R2.id.tel)
	TextView tel;
	@BindView(R2.id.default_address)
	TextView defaultAddress;
	@BindView(R2.id.address)
	TextView address;
	/**
	 * Unlike the other views, edit is public, and setData never touches it.
	 */
	@BindView(R2.id.edit)
	public TextView edit;

	public GoodsAddressItemHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void setData(AddressEntity.ListBean datas, int position) {
		name.setText(datas.getRecvUserName());
		tel.setText(datas.getRecvMobile());
		// Only the value 1 shows the badge, and any other value, such as 0, hides it with GONE so
		// it takes up no space.
		defaultAddress.setVisibility(datas.getRecvDefault() == 1 ? View.VISIBLE : View.GONE);
		// The province, city and county are joined by single spaces and the detail by two, so "P",
		// "C", "D", "X" becomes "P C D  X", and a null part prints as "null".
		address.setText(datas.getRecvProvince() + " " + datas.getRecvCity() + " " + datas.getRecvCounty() + "  " + datas.getRecvAddr());
	}
}
