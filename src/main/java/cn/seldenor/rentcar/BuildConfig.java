package cn.seldenor.rentcar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.seldenor.rentcar";
  public static final String BUILD_TYPE = "release";
}
