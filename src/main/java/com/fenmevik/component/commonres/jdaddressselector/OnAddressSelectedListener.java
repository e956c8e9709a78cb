package com.fenmevik.component.commonres.jdaddressselector;

/**
 * 省、市、区县、街道选择完成
 */
public interface OnAddressSelectedListener extends chihane.jdaddressselector.OnAddressSelectedListener {
}
