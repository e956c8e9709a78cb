/*
 * Keeps the UI settings as JSON in MMKV. getData parses the stored string again on every call, and
 * the gray and icon queries build on it.
 */
package com.fenmevik.component.commonsdk.utils.save;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.google.gson.Gson;

import java.util.List;

/**
 * 保存和读取服务端的界面设置
 */
public class UISettingUtils {
    public static final String UI_SETTING = "ui_setting";

    public static void saveData(UIBean uiBean) {
        MMKVUtil.getInstance().save(UI_SETTING, new Gson().toJson(uiBean));
    }

    /**
     * 从未保存时得到空的设置
     */
    public static UIBean getData() {
        UIBean bean = new Gson().fromJson(MMKVUtil.getInstance().get(UI_SETTING, ""), UIBean.class);
        // An empty stored string makes Gson return null, so a setting that was never saved yields
        // a UIBean with null members and gray 0.
        return bean == null ? new UIBean() : bean;
    }

    /**
     * 第 index 个底部图标，没有时为 null
     */
    public static UIBean.BottomiconsBean getBottom(int index) {
        List<UIBean.BottomiconsBean> icons = getData().getBottomicons();
        if (icons == null || index < 0 || index >= icons.size()) {
            return null;
        }
        return icons.get(index);
    }

    public static boolean isStartColorFilter() {
        return getData().getGray() == 1;
    }

    /**
     * 整个页面去色
     */
    public static void setGrayActivity(Activity activity) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns every color gray; the filter takes effect by rendering the decor view
        // as a hardware layer with this paint.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
