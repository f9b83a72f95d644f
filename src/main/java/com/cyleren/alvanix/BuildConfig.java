package com.cyleren.alvanix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.anopl.suvarnanews";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "suvarna";
  public static final int VERSION_CODE = 94;
  public static final String VERSION_NAME = "4.19.23";
}
