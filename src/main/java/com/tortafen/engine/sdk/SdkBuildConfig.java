package com.tortafen.engine.sdk;

/**
 * Holds build-time constants for the library, fixed as a release build with DEBUG off, an empty
 * flavor string, version code 13 and version name 1.0.13.
 */
public final class SdkBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.tortafen.engine.sdk";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.tortafen.engine.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.0.13";
  public static final long BUILD_DATE = 20210128L;
}
