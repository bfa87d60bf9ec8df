package com.telvator.btaw4;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telvator.bridgeescapeozgoog";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googfree";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.0.0";
}
