/*
 * Swaps a null route result for an empty Fragment, so callers always get a non-null page.
 */
package com.fenmevik.component.commonsdk.utils;

import android.support.v4.app.Fragment;

public class ArouterUtil {
    /**
     * 路由取到的 Fragment；路由不存在时给一个空白页，页面位置 index 上不留空
     */
    public static Fragment getFragmentInstance(Fragment fragment, int index) {
        return fragment != null ? fragment : new Fragment();
    }
}
