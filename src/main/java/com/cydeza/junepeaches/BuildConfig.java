package com.cydeza.junepeaches;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cydeza.junepeaches";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "opwg";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
