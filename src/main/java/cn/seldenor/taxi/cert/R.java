package cn.seldenor.taxi.cert;

public final class R {
  public static final class id {
    private id() {}

    public static int cert_auth_nav = 2131363228;

    public static int cert_layout_top = 2131363233;
  }

  public static final class layout {
    private layout() {}

    public static int taxi_cert_activity_auth = 2131559587;
  }

  public static final class string {
    private string() {}

    public static int cert_information_of_employment_certificate = 2131952152;
  }
}
