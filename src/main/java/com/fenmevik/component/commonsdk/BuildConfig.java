package com.fenmevik.component.commonsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenmevik.component.commonsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "songyang";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "";
  public static final boolean USE_CANARY = false;
  public static final boolean LOG_DEBUG = false;
  public static final boolean IS_BUILD_MODULE = false;
}
