/*
 * Stores the chosen interface environment as an int in MMKV under INTERFACE_ENVIRONMENT; a read
 * before any save returns 2.
 */
package com.fenmevik.component.commonsdk.utils.save;

/**
 * 应用配置：接口环境 0 dev，1 test，2 正式（默认）
 */
public class AppConfigUtil {
    public static final String INTERFACE_ENVIRONMENT = "interface_environment";

    public static int getInterfaceEnvironment() {
        return MMKVUtil.getInstance().get(INTERFACE_ENVIRONMENT, 2);
    }

    public static void setInterfaceEnvironment(int environment) {
        MMKVUtil.getInstance().save(INTERFACE_ENVIRONMENT, environment);
    }
}
