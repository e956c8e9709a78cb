package com.fenmevik.component.commonres.base.fragment;

/**
 * 需要自己处理返回键的 Fragment；返回 true 表示已处理
 */
public interface FragmentBackHandler {
    boolean onBackPressed();
}
