package cn.seldenor.msubstitute;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.seldenor.msubstitute";
  public static final String BUILD_TYPE = "release";
}
