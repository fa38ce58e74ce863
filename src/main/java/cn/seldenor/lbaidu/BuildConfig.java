package cn.seldenor.lbaidu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.seldenor.lbaidu";
  public static final String BUILD_TYPE = "release";
}
