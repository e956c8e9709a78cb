/*
 * Saves and reads the server style-template JSON in MMKV under one fixed key. getConfigJson passes
 * null as the default, so it yields null until something has been saved.
 */
package com.fenmevik.component.commonpage.config;

import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;

/**
 * 保存服务端下发的样式模板（app_template 的 JSON）
 */
public class ConfigSPUtil {
    private static final String KEY_CONFIG_JSON = "app_template_config_json";

    public static String getConfigJson() {
        return MMKVUtil.getInstance().get(KEY_CONFIG_JSON, (String) null);
    }

    public static void setConfigJson(String json) {
        MMKVUtil.getInstance().save(KEY_CONFIG_JSON, json);
    }
}
