package cn.seldenor.haloucert;

public final class R {
  public static final class color {
    public static int cert_colorAccent = 2131099799;

    public static int cert_colorPrimary = 2131099800;

    public static int cert_colorPrimaryDark = 2131099801;

    private color() {}
  }

  public static final class dimen {
    public static int cert_brand_item = 2131165341;

    public static int cert_de_data_plan = 2131165342;

    public static int cert_de_reauth = 2131165343;

    private dimen() {}
  }

  public static final class drawable {
    public static int cert_bg_join_now = 2131231311;

    public static int cert_rectangle_small_radius = 2131231319;

    public static int cert_top_bottom_line = 2131231321;

    public static int cert_top_line = 2131231322;

    public static int ic_launcher_background = 2131231459;

    public static int ic_launcher_foreground = 2131231460;

    public static int payment_select_circle = 2131233365;

    private drawable() {}
  }

  public static final class id {
    public static int cert_auth_nav = 2131363228;

    public static int cert_layout_top = 2131363233;

    private id() {}
  }

  public static final class layout {
    public static int cert_activity_auth_halou = 2131558581;

    public static int cert_activity_city = 2131558587;

    public static int cert_activity_city_item = 2131558588;

    public static int cert_activity_city_item_current = 2131558589;

    public static int cert_activity_city_item_hot = 2131558590;

    public static int cert_activity_city_item_hot_item = 2131558591;

    private layout() {}
  }

  public static final class mipmap {
    public static int authing = 2131689478;

    public static int ic_launcher = 2131689552;

    public static int ic_launcher_round = 2131689553;

    public static int icon_closer_m = 2131689600;

    public static int icon_injoin = 2131689631;

    public static int icon_ptaxicancel = 2131689681;

    public static int icon_ptaxinews = 2131689682;

    private mipmap() {}
  }

  public static final class string {
    public static int cert_app_name = 2131952064;

    public static int cert_join_now = 2131952155;

    public static int cert_question_a = 2131952245;

    public static int cert_question_a0 = 2131952246;

    public static int cert_question_b = 2131952247;

    public static int cert_question_b0 = 2131952248;

    public static int cert_question_c = 2131952249;

    public static int cert_question_c0 = 2131952250;

    public static int cert_question_d = 2131952251;

    public static int cert_question_d0 = 2131952252;

    private string() {}
  }

  public static final class style {
    public static int cert_AppTheme = 2132018038;

    private style() {}
  }
}
