package com.fenmevik.component.moduleactivity;

/**
 * <p>Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.fenmevik.component.moduleactivity";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "songyang";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "";
    public static final boolean IS_BUILD_MODULE = Boolean.parseBoolean("false");
  public static final boolean USE_CANARY = Boolean.parseBoolean("false");
}
