/*
 * Supplies the fallback status bar configuration as a fixed JSON string. Gson parses it into a
 * fresh LayoutConfigEntity2.StatusBean.Status on every call, so a caller can change the result
 * without affecting later calls. AppStatusSettingUtils applies it to a StatusBarView when no
 * layout config entry is available.
 */
package com.fenmevik.component.commonpage.config.status;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.google.gson.Gson;

public class DefaultAppStatusSettingUtil {

    //1用户中心user　2搜索按钮search　3大搜索框bigSearch　4电话mobile　5爆料report　6天气weather　7标题title
    public static LayoutConfigEntity2.StatusBean.Status getStatus() {
        // Per the menu code legend above, the left slot holds 6 (weather), the center 7 (title)
        // and the right 2 (search); codes are strings, not numbers. The embedded readme marks a
        // top-level visible of -1 as ignored, while each item's common block sets visible to 1 to
        // show it. Margins and padding are given as four comma-separated numbers in one string,
        // for example "5,0,0,0". The title uses type text with size 18, and the weather text uses
        // size 16. Every call creates a new Gson and reparses the whole string.
        return new Gson().fromJson("{\n" +
                "\t\"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title;visible为-1不管,1显示0隐藏\",\n" +
                "\t\"left\":\"6\",\n" +
                "\t\"center\":\"7\",\n" +
                "\t\"right\":\"2\",\n" +
                "\t\"visible\":-1,\n" +
                "\t\"bgColor\":\"#0093DD\",\n" +
                "\t\"bgResource\":\"\",\n" +
                "\t\"user\":{\n" +
                "\t\t\"common\":{\n" +
                "\t\t\t\"color\":\"#ffffffff\",\n" +
                "\t\t\t\"visible\":1,\n" +
                "\t\t\t\"margin\":\"5,0,0,0\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"search\":{\n" +
                "\t\t\"common\":{\n" +
                "\t\t\t\"color\":\"#ffffffff\",\n" +
                "\t\t\t\"visible\":1,\n" +
                "\t\t\t\"margin\":\"5,0,0,0\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"weather\":{\n" +
                "\t\t\"textSize\":16,\n" +
                "\t\t\"common\":{\n" +
                "\t\t\t\"color\":\"#ffffffff\",\n" +
                "\t\t\t\"visible\":1,\n" +
                "\t\t\t\"margin\":\"6,0,0,0\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"title\":{\n" +
                "\t\t\"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                "\t\t\"type\":\"text\",\n" +
                "\t\t\"textSize\":18,\n" +
                "\t\t\"url\":\"\",\n" +
                "\t\t\"text\":\"掌上示例\",\n" +
                "\t\t\"common\":{\n" +
                "\t\t\t\"color\":\"#ffffffff\",\n" +
                "\t\t\t\"visible\":1,\n" +
                "\t\t\t\"margin\":\"0,0,0,0\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"bigSearch\":{\n" +
                "\t\t\"corner\":12,\n" +
                "\t\t\"size\":{\n" +
                "\t\t\t\"width\":60,\n" +
                "\t\t\t\"height\":-1\n" +
                "\t\t},\n" +
                "\t\t\"common\":{\n" +
                "\t\t\t\"color\":\"#ffffffff\",\n" +
                "\t\t\t\"visible\":1,\n" +
                "\t\t\t\"margin\":\"0,6,0,0\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"mobile\":{\n" +
                "\t\t\"text\":\"\",\n" +
                "\t\t\"common\":{\n" +
                "\t\t\t\"color\":\"#ffffffff\",\n" +
                "\t\t\t\"visible\":1,\n" +
                "\t\t\t\"margin\":\"5,0,0,0\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"report\":{\n" +
                "\t\t\"text\":\"\",\n" +
                "\t\t\"common\":{\n" +
                "\t\t\t\"color\":\"#ffffffff\",\n" +
                "\t\t\t\"visible\":1,\n" +
                "\t\t\t\"margin\":\"5,0,0,0\"\n" +
                "\t\t}\n" +
                "\t},\n" +
                "\t\"padding\":\"0,0,0,0\"\n" +
                "}", LayoutConfigEntity2.StatusBean.Status.class);
    }
}
