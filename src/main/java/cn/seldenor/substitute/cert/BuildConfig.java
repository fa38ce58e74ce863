package cn.seldenor.substitute.cert;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.seldenor.substitute.cert";
  public static final String BUILD_TYPE = "release";
}
