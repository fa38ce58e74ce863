package cn.seldenor.taxi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.seldenor.taxi";
  public static final String BUILD_TYPE = "release";
}
