package cn.seldenor.lbaidu;

public final class R {
  public static final class attr {
    private attr() {}

    public static int baidu_centerView = 2130772055;

    public static int baidu_contentView = 2130772056;

    public static int baidu_leftDownView = 2130772057;

    public static int baidu_rightUpView = 2130772058;
  }

  public static final class color {
    private color() {}

    public static int baidu_colorAccent = 2131099689;

    public static int baidu_colorPrimary = 2131099690;

    public static int baidu_colorPrimaryDark = 2131099691;
  }

  public static final class dimen {
    private dimen() {}

    public static int baidu_bounds_bottom = 2131165282;

    public static int baidu_bounds_left = 2131165283;

    public static int baidu_bounds_right = 2131165284;

    public static int baidu_bounds_top = 2131165285;

    public static int baidu_camera_bottom_margin = 2131165286;

    public static int baidu_camera_left_margin = 2131165287;

    public static int baidu_camera_right_margin = 2131165288;

    public static int baidu_camera_top_margin = 2131165289;

    public static int baidu_map_time = 2131165290;

    public static int baidu_round = 2131165291;
  }

  public static final class drawable {
    private drawable() {}

    public static int baidu_circle_gray122 = 2131230817;

    public static int bd_ocr_cancel = 2131230933;

    public static int bd_ocr_close = 2131230934;

    public static int bd_ocr_confirm = 2131230935;

    public static int bd_ocr_gallery = 2131230936;

    public static int bd_ocr_hint_align_bank_card = 2131230937;

    public static int bd_ocr_hint_align_id_card = 2131230938;

    public static int bd_ocr_hint_align_id_card_back = 2131230939;

    public static int bd_ocr_id_card_locator_back = 2131230940;

    public static int bd_ocr_id_card_locator_front = 2131230941;

    public static int bd_ocr_light_off = 2131230942;

    public static int bd_ocr_light_on = 2131230943;

    public static int bd_ocr_passport_locator = 2131230944;

    public static int bd_ocr_reset = 2131230945;

    public static int bd_ocr_rotate = 2131230946;

    public static int bd_ocr_round_corner = 2131230947;

    public static int bd_ocr_take_photo_highlight = 2131230948;

    public static int bd_ocr_take_photo_normal = 2131230949;

    public static int bd_ocr_take_photo_selector = 2131230950;

    public static int bg_bubble = 2131230951;

    public static int bg_tips = 2131230963;

    public static int bg_tips_no = 2131230964;

    public static int ic_launcher_background = 2131231459;

    public static int ic_launcher_foreground = 2131231460;
  }

  public static final class id {
    private id() {}

    public static int ar_list = 2131361942;

    public static int baidu_map = 2131361962;

    public static int baidu_map2 = 2131361963;

    public static int baidu_map_to_baidu_map_nav = 2131361965;

    public static int baidu_nav = 2131361966;

    public static int bmapView = 2131362134;

    public static int cv_driver_counts = 2131363420;

    public static int distance = 2131363521;

    public static int et_search = 2131363667;

    public static int fcv_baidu_map = 2131363813;

    public static int fcv_baidu_nav = 2131363814;

    public static int fcv_map = 2131363815;

    public static int img = 2131364104;

    public static int iv_position = 2131364346;

    public static int portrait = 2131365246;

    public static int time = 2131365856;

    public static int tv_address = 2131366087;

    public static int tv_address_title = 2131366088;

    public static int tv_cancel = 2131366163;

    public static int tv_city = 2131366185;

    public static int tv_driver_info = 2131366255;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131558436;

    public static int baidu_activity_hotmap = 2131558453;

    public static int baidu_activity_main = 2131558454;

    public static int baidu_activity_select_address = 2131558455;

    public static int baidu_address_item = 2131558456;

    public static int baidu_fragment_main = 2131558457;

    public static int baidu_fragment_map = 2131558458;

    public static int baidu_fragment_map_inter_city = 2131558459;

    public static int baidu_fragment_nav = 2131558460;

    public static int baidu_item_driver_information = 2131558461;

    public static int baidu_layout_info_window = 2131558462;

    public static int baidu_layout_top = 2131558463;

    public static int item_horizon = 2131558727;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int bg_face_round = 2131689484;

    public static int detect_close = 2131689507;

    public static int express_driver1 = 2131689526;

    public static int express_driver2 = 2131689527;

    public static int express_driver3 = 2131689528;

    public static int ic_close = 2131689546;

    public static int ic_close_ext = 2131689547;

    public static int ic_disable_sound = 2131689548;

    public static int ic_disable_sound_ext = 2131689549;

    public static int ic_enable_sound = 2131689550;

    public static int ic_enable_sound_ext = 2131689551;

    public static int ic_launcher = 2131689552;

    public static int ic_launcher_round = 2131689553;

    public static int ic_success = 2131689554;

    public static int ic_warning = 2131689555;

    public static int icon_success = 2131689724;

    public static int position_bubble = 2131689831;

    public static int user_starting_point = 2131689893;
  }

  public static final class navigation {
    private navigation() {}

    public static int baidu_map = 2131755008;

    public static int baidu_nav = 2131755009;
  }

  public static final class raw {
    private raw() {}

    public static int detect_face_in = 2131886081;

    public static int face_good = 2131886085;

    public static int liveness_eye = 2131886088;

    public static int liveness_head_down = 2131886089;

    public static int liveness_head_left = 2131886090;

    public static int liveness_head_left_right = 2131886091;

    public static int liveness_head_right = 2131886092;

    public static int liveness_head_up = 2131886093;

    public static int liveness_mouth = 2131886094;

    public static int novoice = 2131886096;
  }

  public static final class string {
    private string() {}

    public static int baidu_app_name = 2131951833;

    public static int baidu_camera_permission_required = 2131951834;

    public static int baidu_idle_drivers = 2131951838;

    public static int baidu_status_idle = 2131951845;

    public static int baidu_status_to_end = 2131951846;

    public static int baidu_status_to_start = 2131951847;

    public static int baidu_the_result_could_not_be_found = 2131951849;

    public static int baidu_total_drivers = 2131951850;

    public static int baidu_working_drivers = 2131951853;
  }

  public static final class style {
    private style() {}

    public static int baidu_AppTheme = 2132018018;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] baidu_OCRCameraLayout = { 2130772055, 2130772056, 2130772057, 2130772058
    };

    public static int baidu_OCRCameraLayout_baidu_centerView = 0;

    public static int baidu_OCRCameraLayout_baidu_contentView = 1;

    public static int baidu_OCRCameraLayout_baidu_leftDownView = 2;

    public static int baidu_OCRCameraLayout_baidu_rightUpView = 3;
  }
}
