package com.cyreno.studentexpressinsoft;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyreno.studentexpressinsoft.universal_academy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "universal_academy";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "0.0-beta15";
}
