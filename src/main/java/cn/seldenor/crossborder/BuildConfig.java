package cn.seldenor.crossborder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.seldenor.crossborder";
  public static final String BUILD_TYPE = "release";
}
