package cn.seldenor.mlogin;

public final class R {
  public static final class color {
    private color() {}

    public static int login_colorAccent=0x7f060104;

    public static int login_colorPrimary=0x7f060105;

    public static int login_colorPrimaryDark=0x7f060106;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background=0x7f0802e3;

    public static int ic_launcher_foreground=0x7f0802e4;

    public static int login_app_color_bk_16=0x7f08033a;

    public static int login_bottom_stick=0x7f08033c;

    public static int login_next_step=0x7f08033d;
  }

  public static final class id {
    private id() {}

    public static int checkbox_login_agreement=0x7f0a05b5;

    public static int dragView=0x7f0a06dd;

    public static int et_login_main_phone=0x7f0a0746;

    public static int framelayout_login_auth=0x7f0a083b;

    public static int guide_line_one=0x7f0a087e;

    public static int login_activity_main_country_num=0x7f0a0ac8;

    public static int login_auth_code=0x7f0a0ac9;

    public static int login_commit=0x7f0a0aca;

    public static int login_dragBar=0x7f0a0acb;

    public static int login_image_auth=0x7f0a0acc;

    public static int rl_pb=0x7f0a0e26;

    public static int tv_agreement_remark=0x7f0a10cb;

    public static int tv_cancel=0x7f0a1113;

    public static int tv_login_agreement=0x7f0a1206;

    public static int tv_login_image_auth_remark=0x7f0a1207;

    public static int tv_login_image_auth_title=0x7f0a1208;

    public static int tv_login_image_code_remark=0x7f0a1209;

    public static int tv_login_image_code_title=0x7f0a120a;

    public static int tv_login_main_remark=0x7f0a120b;

    public static int tv_login_main_title=0x7f0a120c;

    public static int tv_login_password_forgot=0x7f0a120e;

    public static int tv_login_password_remark=0x7f0a120f;

    public static int tv_login_password_title=0x7f0a1210;

    public static int tv_login_set_password_countdown=0x7f0a1211;

    public static int tv_login_set_password_remark=0x7f0a1212;

    public static int tv_login_set_password_remark2=0x7f0a1213;

    public static int tv_login_set_password_title=0x7f0a1214;

    public static int tv_refresh=0x7f0a12d4;

    public static int view_line=0x7f0a14b2;

    public static int view_password=0x7f0a14c8;

    public static int view_top_bg=0x7f0a14da;
  }

  public static final class layout {
    private layout() {}

    public static int dialog_user_agreement=0x7f0d00fc;

    public static int dialog_user_agreement_disagree=0x7f0d00fd;

    public static int login_activity_auth_code=0x7f0d0154;

    public static int login_activity_image_auth=0x7f0d0155;

    public static int login_activity_main=0x7f0d0156;

    public static int login_activity_password=0x7f0d0157;

    public static int login_activity_password_set=0x7f0d0158;

    public static int login_dialog_block_puzzle=0x7f0d0159;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int icon_login_bg=0x7f0f00a7;

    public static int img_sending=0x7f0f0134;

    public static int passw_not_visible=0x7f0f0156;

    public static int passw_visible=0x7f0f0157;
  }

  public static final class string {
    private string() {}

    public static int login_8_16_bit_password=0x7f13041e;

    public static int login_agreement0=0x7f13041f;

    public static int login_agreement1=0x7f130420;

    public static int login_agreement2=0x7f130421;

    public static int login_agreement3=0x7f130422;

    public static int login_agreement4=0x7f130423;

    public static int login_agreement5=0x7f130424;

    public static int login_app_name=0x7f130425;

    public static int login_auth=0x7f130426;

    public static int login_auth_code=0x7f130427;

    public static int login_auth_code_invalid=0x7f130428;

    public static int login_auth_code_login=0x7f130429;

    public static int login_auth_fail=0x7f13042a;

    public static int login_by_mobile=0x7f13042b;

    public static int login_by_mobile_tip=0x7f13042c;

    public static int login_check_the_user_agreement=0x7f13042d;

    public static int login_code_sent_to_your_mobile=0x7f13042e;

    public static int login_complete_the_puzzle_to_get_the_captcha=0x7f13042f;

    public static int login_country_num=0x7f130430;

    public static int login_digit_verification_code=0x7f130431;

    public static int login_forgot_password=0x7f130432;

    public static int login_mobile_phone_illegal=0x7f130433;

    public static int login_next_step=0x7f130434;

    public static int login_ple_set_password_login=0x7f130435;

    public static int login_ple_use0=0x7f130436;

    public static int login_ple_use1=0x7f130437;

    public static int login_please_input_password=0x7f130438;

    public static int login_please_input_phone=0x7f130439;

    public static int login_pswdsetinput_hint=0x7f13043a;

    public static int login_send_repeat=0x7f13043b;

    public static int login_set_password=0x7f13043c;

    public static int login_set_password_tip0=0x7f13043d;

    public static int login_set_password_tip1=0x7f13043e;
  }

  public static final class style {
    private style() {}

    public static int login_AppTheme=0x7f14037f;

    public static int login_ambient=0x7f140380;
  }
}
