package cn.seldenor.speciallycert;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.seldenor.speciallycert";
  public static final String BUILD_TYPE = "release";
}
