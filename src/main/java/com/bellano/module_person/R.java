package com.bellano.module_person;

public final class R {
  public static final class anim {
    public static int person_detection_left_animation = 0x7f040062;

    public static int person_detection_right_animation = 0x7f040063;

    private anim() {}
  }

  public static final class array {
    public static int personal_month = 0x7f030011;

    private array() {}
  }

  public static final class color {
    public static int person_btn_color = 0x7f060318;

    public static int person_colorAccent = 0x7f060319;

    public static int person_colorPrimary = 0x7f06031a;

    public static int person_colorPrimaryDark = 0x7f06031b;

    public static int person_gray_ed = 0x7f06031c;

    public static int person_line_color = 0x7f06031d;

    public static int person_red_d80 = 0x7f06031e;

    public static int person_text_color = 0x7f06031f;

    public static int person_text_dark = 0x7f060320;

    public static int person_text_light = 0x7f060321;

    private color() {}
  }

  public static final class dimen {
    public static int person_13_dp = 0x7f0707b9;

    public static int person_14_dp = 0x7f0707ba;

    public static int person_20_dp = 0x7f0707bb;

    public static int person_24_dp = 0x7f0707bc;

    public static int person_29_dp = 0x7f0707bd;

    public static int person_30_dp = 0x7f0707be;

    public static int person_38_dp = 0x7f0707bf;

    public static int person_default_margin_big = 0x7f0707c0;

    public static int person_grid_item_height = 0x7f0707c1;

    public static int person_item_height = 0x7f0707c2;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_radius_black_2 = 0x7f0800e9;

    public static int bg_radius_green_2 = 0x7f0800ea;

    public static int bg_radius_white = 0x7f0800eb;

    public static int bg_radius_white_10 = 0x7f0800ec;

    public static int bg_radius_white_15 = 0x7f0800ed;

    public static int bg_radius_white_5 = 0x7f0800ee;

    public static int bg_slide_gray_5 = 0x7f0800f2;

    public static int ic_launcher_background = 0x7f0802e3;

    public static int ic_launcher_foreground = 0x7f0802e4;

    public static int person_app_color_5 = 0x7f080a56;

    public static int person_bg_radis_green = 0x7f080a57;

    public static int person_bg_radis_green_30 = 0x7f080a58;

    public static int person_bg_radis_yellow = 0x7f080a59;

    public static int person_bg_radis_yellow_30 = 0x7f080a5a;

    public static int person_bg_top_0b347e = 0x7f080a5b;

    public static int person_bg_top_left_white = 0x7f080a5c;

    public static int person_bottom_line = 0x7f080a5d;

    public static int person_bottom_right_line = 0x7f080a5e;

    public static int person_cert_bg_f = 0x7f080a5f;

    public static int person_cert_bg_t = 0x7f080a60;

    public static int person_e3f5_4 = 0x7f080a61;

    public static int person_eaf4_4 = 0x7f080a62;

    public static int person_f8f_4 = 0x7f080a63;

    public static int person_fef0_4 = 0x7f080a64;

    public static int person_gray_4146_5 = 0x7f080a65;

    public static int person_line_bg1 = 0x7f080a66;

    public static int person_line_of_dashes = 0x7f080a67;

    public static int person_next_step = 0x7f080a68;

    public static int person_next_step_gray = 0x7f080a69;

    public static int person_next_step_gray_15 = 0x7f080a6a;

    public static int person_reset_app_bk = 0x7f080a6b;

    public static int person_update_f6_bk = 0x7f080a6c;

    public static int personal_34c_stroke_022_ed = 0x7f080a6d;

    public static int personal_f4f5f5_stroke_gray_ed = 0x7f080a6f;

    public static int personal_f6b9_stroke_022_ed = 0x7f080a70;

    public static int personal_radis_34c_4 = 0x7f080a71;

    public static int personal_rect_main = 0x7f080a72;

    public static int personal_rect_wallet_balance = 0x7f080a73;

    public static int progressbar_color = 0x7f080a76;

    public static int progressbar_primary = 0x7f080a77;

    public static int umeng_socialize_menu_default = 0x7f080acc;

    public static int umeng_socialize_qq = 0x7f080acd;

    public static int umeng_socialize_qzone = 0x7f080ace;

    public static int umeng_socialize_wechat = 0x7f080acf;

    public static int umeng_socialize_wxcircle = 0x7f080ad0;

    private drawable() {}
  }

  public static final class id {
    public static int Sat = 0x7f0a001c;

    public static int alipay_info = 0x7f0a0080;

    public static int band_alipay = 0x7f0a00af;

    public static int band_bankcard = 0x7f0a00b0;

    public static int band_wxpay = 0x7f0a00b1;

    public static int bankcard_info = 0x7f0a00b2;

    public static int brv_award_load = 0x7f0a0519;

    public static int brv_enterprise_audit_load = 0x7f0a051a;

    public static int brv_learning_all_load = 0x7f0a051b;

    public static int brv_learning_classroom_load = 0x7f0a051c;

    public static int brv_load = 0x7f0a051e;

    public static int bt_show_promote_qrcode = 0x7f0a0523;

    public static int btn_confirm = 0x7f0a0532;

    public static int btn_monthly_pass = 0x7f0a0535;

    public static int btn_recharge = 0x7f0a0540;

    public static int btn_submit = 0x7f0a0542;

    public static int btn_withdraw = 0x7f0a0546;

    public static int cdv_bar = 0x7f0a058b;

    public static int cdv_process = 0x7f0a058c;

    public static int checkbox_anywhere_service = 0x7f0a05b1;

    public static int checkbox_deposit_free_service = 0x7f0a05b2;

    public static int checkbox_driver_service = 0x7f0a05b3;

    public static int checkbox_home_to_home_service = 0x7f0a05b4;

    public static int checkbox_switch = 0x7f0a05b6;

    public static int constraint_view = 0x7f0a0612;

    public static int constraint_view2 = 0x7f0a0613;

    public static int constraint_view3 = 0x7f0a0614;

    public static int cv_info = 0x7f0a065f;

    public static int cv_monthly_card = 0x7f0a0661;

    public static int cv_orders = 0x7f0a0663;

    public static int cv_recharge_awards = 0x7f0a0664;

    public static int dashboard_view = 0x7f0a0667;

    public static int dragView = 0x7f0a06dd;

    public static int ed_address = 0x7f0a06f3;

    public static int ed_address_now = 0x7f0a06f4;

    public static int ed_content = 0x7f0a06f5;

    public static int ed_name = 0x7f0a06f6;

    public static int ed_recharge_price = 0x7f0a06f7;

    public static int ed_search = 0x7f0a06f8;

    public static int ed_title = 0x7f0a06f9;

    public static int et_add_bankcard_card_number = 0x7f0a0724;

    public static int et_add_bankcard_phone = 0x7f0a0725;

    public static int et_add_bankcard_verification_code = 0x7f0a0726;

    public static int et_become_manager_phone = 0x7f0a0727;

    public static int et_become_manager_verification_code = 0x7f0a0728;

    public static int et_binding_manager_phone = 0x7f0a0729;

    public static int et_binding_manager_verification_code = 0x7f0a072a;

    public static int et_code = 0x7f0a072e;

    public static int et_inputpsw = 0x7f0a0745;

    public static int et_newpsw = 0x7f0a0747;

    public static int et_please_fill_in_your_contact = 0x7f0a074a;

    public static int et_please_fill_in_your_symptom = 0x7f0a074b;

    public static int et_please_fill_in_your_temperature = 0x7f0a074c;

    public static int et_setpsw = 0x7f0a075a;

    public static int et_update_phone_code = 0x7f0a075d;

    public static int et_update_phone_phone = 0x7f0a075e;

    public static int et_withdraw_price = 0x7f0a0772;

    public static int fl_authentication = 0x7f0a0802;

    public static int fl_balance = 0x7f0a0803;

    public static int fl_bill_qr_code = 0x7f0a0804;

    public static int fl_bottom = 0x7f0a0807;

    public static int fl_car = 0x7f0a0808;

    public static int fl_change_company = 0x7f0a0809;

    public static int fl_date = 0x7f0a080a;

    public static int fl_fragment = 0x7f0a080c;

    public static int fl_guide = 0x7f0a080d;

    public static int fl_number = 0x7f0a0812;

    public static int fl_phone = 0x7f0a0813;

    public static int fl_push = 0x7f0a0814;

    public static int fl_score = 0x7f0a0815;

    public static int fl_toolbar = 0x7f0a0817;

    public static int fl_withdrawal_way = 0x7f0a0820;

    public static int fragment_main = 0x7f0a0834;

    public static int framelayout_image_auth = 0x7f0a083a;

    public static int fri = 0x7f0a083c;

    public static int gl_line = 0x7f0a084a;

    public static int gl_line2 = 0x7f0a084c;

    public static int group_bottom = 0x7f0a085c;

    public static int group_divider = 0x7f0a0863;

    public static int group_one = 0x7f0a086e;

    public static int group_update_manager = 0x7f0a087a;

    public static int guide_line_one = 0x7f0a087e;

    public static int include_select_month_title = 0x7f0a0916;

    public static int include_service_type_title = 0x7f0a0917;

    public static int intercity_brv_load = 0x7f0a092b;

    public static int intercity_refreshLayout = 0x7f0a0930;

    public static int item_wallet_record = 0x7f0a0971;

    public static int iv_activity_description = 0x7f0a0974;

    public static int iv_audit_state = 0x7f0a097e;

    public static int iv_avator = 0x7f0a097f;

    public static int iv_award_detail_four_thumb = 0x7f0a0980;

    public static int iv_award_detail_one_thumb = 0x7f0a0981;

    public static int iv_award_detail_three_thumb = 0x7f0a0982;

    public static int iv_award_detail_title = 0x7f0a0983;

    public static int iv_award_detail_two_thumb = 0x7f0a0984;

    public static int iv_back = 0x7f0a0985;

    public static int iv_become_manager_pic = 0x7f0a0986;

    public static int iv_button = 0x7f0a098a;

    public static int iv_car_audi = 0x7f0a0993;

    public static int iv_cert_drive = 0x7f0a0994;

    public static int iv_cert_transport = 0x7f0a0995;

    public static int iv_detection = 0x7f0a09ac;

    public static int iv_examination_result_left_xian = 0x7f0a09b2;

    public static int iv_examination_result_right_xian = 0x7f0a09b3;

    public static int iv_head_portrait = 0x7f0a09ba;

    public static int iv_item_curriculum_examination_topic = 0x7f0a09be;

    public static int iv_item_order_end_point_icon = 0x7f0a09bf;

    public static int iv_item_order_number_icon = 0x7f0a09c0;

    public static int iv_item_order_start_point_icon = 0x7f0a09c1;

    public static int iv_item_order_start_time_icon = 0x7f0a09c2;

    public static int iv_item_schedule_dian = 0x7f0a09cb;

    public static int iv_item_schedule_xian = 0x7f0a09cc;

    public static int iv_item_top_arrow = 0x7f0a09ce;

    public static int iv_left_detection = 0x7f0a09d2;

    public static int iv_one_idCardDeputy = 0x7f0a09e8;

    public static int iv_one_idCardPositive = 0x7f0a09e9;

    public static int iv_point = 0x7f0a09f9;

    public static int iv_purchase_record_null = 0x7f0a09fe;

    public static int iv_recommemd_code = 0x7f0a0a02;

    public static int iv_right_detection = 0x7f0a0a07;

    public static int iv_share_avatar = 0x7f0a0a0c;

    public static int iv_share_code = 0x7f0a0a0d;

    public static int iv_share_it = 0x7f0a0a0e;

    public static int iv_task_calendar = 0x7f0a0a10;

    public static int iv_test_shows_that_left_xian = 0x7f0a0a12;

    public static int iv_test_shows_that_right_xian = 0x7f0a0a13;

    public static int iv_update_ma = 0x7f0a0a25;

    public static int iv_upload_vehicle_carimg1 = 0x7f0a0a26;

    public static int iv_upload_vehicle_carimg2 = 0x7f0a0a27;

    public static int iv_vehicle_management_photo = 0x7f0a0a33;

    public static int iv_withdrawable_cash = 0x7f0a0a38;

    public static int lc_line_chart = 0x7f0a0a55;

    public static int ll_address = 0x7f0a0a8e;

    public static int ll_address_now = 0x7f0a0a8f;

    public static int ll_grade = 0x7f0a0a98;

    public static int ll_guide = 0x7f0a0a99;

    public static int ll_head = 0x7f0a0a9b;

    public static int ll_id = 0x7f0a0a9c;

    public static int ll_name = 0x7f0a0aa0;

    public static int ll_service = 0x7f0a0aa7;

    public static int ll_time = 0x7f0a0aa8;

    public static int login_activity_main_country_num = 0x7f0a0ac8;

    public static int login_dragBar = 0x7f0a0acb;

    public static int login_image_auth = 0x7f0a0acc;

    public static int m_tv_dialog_sel_date_title = 0x7f0a0ae6;

    public static int mon = 0x7f0a0b23;

    public static int nsv_award_load = 0x7f0a0cfb;

    public static int nsv_enterprise_audit_load = 0x7f0a0cfc;

    public static int nsv_learning_all_load = 0x7f0a0cfd;

    public static int nsv_learning_classroom_load = 0x7f0a0cfe;

    public static int nsv_load = 0x7f0a0cff;

    public static int pb_credit = 0x7f0a0d4f;

    public static int pb_credit2 = 0x7f0a0d50;

    public static int pb_credit3 = 0x7f0a0d51;

    public static int pb_download = 0x7f0a0d52;

    public static int pb_load_progress = 0x7f0a0d53;

    public static int public_activity_webview_WebView = 0x7f0a0d9a;

    public static int public_activity_webview_back = 0x7f0a0d9b;

    public static int public_activity_webview_title = 0x7f0a0d9c;

    public static int radio_commitment_no = 0x7f0a0db5;

    public static int radio_commitment_yes = 0x7f0a0db6;

    public static int radio_contact_no = 0x7f0a0db7;

    public static int radio_contact_yes = 0x7f0a0db8;

    public static int radio_group_commitment = 0x7f0a0dbb;

    public static int radio_group_contact = 0x7f0a0dbc;

    public static int radio_group_temperature = 0x7f0a0dbd;

    public static int radio_temperature_no = 0x7f0a0dc3;

    public static int radio_temperature_yes = 0x7f0a0dc4;

    public static int recycler_activity_ranking = 0x7f0a0dd5;

    public static int recycler_activity_schedule = 0x7f0a0dd6;

    public static int recycler_curriculum_examination = 0x7f0a0dd8;

    public static int recycler_item_curriculum_examination = 0x7f0a0ddb;

    public static int recycler_list = 0x7f0a0ddc;

    public static int recycler_task_details = 0x7f0a0de5;

    public static int refreshLayout = 0x7f0a0deb;

    public static int river_xin = 0x7f0a0e15;

    public static int rl_pb = 0x7f0a0e26;

    public static int rns_load = 0x7f0a0e2b;

    public static int rv_bankcard = 0x7f0a0e87;

    public static int rv_calendar = 0x7f0a0e88;

    public static int rv_car = 0x7f0a0e89;

    public static int rv_city = 0x7f0a0e8a;

    public static int rv_city_hot = 0x7f0a0e8b;

    public static int rv_info = 0x7f0a0e8e;

    public static int rv_load = 0x7f0a0e90;

    public static int rv_main = 0x7f0a0e91;

    public static int rv_recharge_money = 0x7f0a0e95;

    public static int rv_recharge_type = 0x7f0a0e96;

    public static int rv_record = 0x7f0a0e97;

    public static int rv_withdraw_type = 0x7f0a0e9a;

    public static int scroll_view = 0x7f0a0eb5;

    public static int socialize_image_view = 0x7f0a0f21;

    public static int socialize_text_view = 0x7f0a0f22;

    public static int spinner_service_type = 0x7f0a0f3d;

    public static int srl_award_load = 0x7f0a0f4c;

    public static int srl_enterprise_audit_load = 0x7f0a0f52;

    public static int srl_learning_all_load = 0x7f0a0f53;

    public static int srl_learning_classroom_load = 0x7f0a0f54;

    public static int srl_load = 0x7f0a0f55;

    public static int sun = 0x7f0a0f74;

    public static int tab_award_statue = 0x7f0a0f80;

    public static int tab_enterprise_audit_statue = 0x7f0a0f83;

    public static int tab_learning_all_statue = 0x7f0a0f84;

    public static int tab_manager_model = 0x7f0a0f85;

    public static int tab_share_model = 0x7f0a0f87;

    public static int tab_task_time = 0x7f0a0f88;

    public static int tabs_select = 0x7f0a0f8e;

    public static int tb_manager_add_commit = 0x7f0a0fa7;

    public static int tb_manager_add_go_add = 0x7f0a0fa8;

    public static int tb_manager_add_phone = 0x7f0a0fa9;

    public static int tbar_title = 0x7f0a0fab;

    public static int thurs = 0x7f0a0fdf;

    public static int tue = 0x7f0a10b7;

    public static int tv_about_us = 0x7f0a10bc;

    public static int tv_add_bankcard_card_number = 0x7f0a10be;

    public static int tv_add_bankcard_cardholder = 0x7f0a10bf;

    public static int tv_add_bankcard_cardtype = 0x7f0a10c0;

    public static int tv_add_bankcard_opening_bank = 0x7f0a10c1;

    public static int tv_add_bankcard_phone = 0x7f0a10c2;

    public static int tv_add_bankcard_remark = 0x7f0a10c3;

    public static int tv_add_bankcard_sendcode = 0x7f0a10c4;

    public static int tv_add_bankcard_verification_code = 0x7f0a10c5;

    public static int tv_add_car = 0x7f0a10c6;

    public static int tv_agreement = 0x7f0a10ca;

    public static int tv_agreement_remark = 0x7f0a10cb;

    public static int tv_agreement_remark_content = 0x7f0a10cc;

    public static int tv_agreement_remark_title = 0x7f0a10cd;

    public static int tv_authentication = 0x7f0a10da;

    public static int tv_award_activities_require_title = 0x7f0a10de;

    public static int tv_award_activity_description_remark = 0x7f0a10df;

    public static int tv_award_activity_description_title = 0x7f0a10e0;

    public static int tv_award_activity_detail_content = 0x7f0a10e1;

    public static int tv_award_activity_detail_title = 0x7f0a10e2;

    public static int tv_award_introduction_city_text = 0x7f0a10e3;

    public static int tv_award_introduction_click = 0x7f0a10e4;

    public static int tv_award_introduction_time = 0x7f0a10e5;

    public static int tv_award_introduction_time_title = 0x7f0a10e6;

    public static int tv_award_introduction_title = 0x7f0a10e7;

    public static int tv_award_order_distinction_remark = 0x7f0a10e8;

    public static int tv_award_order_distinction_title = 0x7f0a10e9;

    public static int tv_award_order_type_remark = 0x7f0a10ea;

    public static int tv_award_order_type_title = 0x7f0a10eb;

    public static int tv_award_record = 0x7f0a10ec;

    public static int tv_award_schedule_title = 0x7f0a10ed;

    public static int tv_balance = 0x7f0a10ee;

    public static int tv_become_manager_authentication = 0x7f0a10f4;

    public static int tv_become_manager_phone_title = 0x7f0a10f5;

    public static int tv_become_manager_register = 0x7f0a10f6;

    public static int tv_become_manager_remark = 0x7f0a10f7;

    public static int tv_become_manager_right_one = 0x7f0a10f8;

    public static int tv_become_manager_right_two = 0x7f0a10f9;

    public static int tv_become_manager_send_verification_code = 0x7f0a10fa;

    public static int tv_become_manager_submit_for_review = 0x7f0a10fb;

    public static int tv_become_manager_verification_code_title = 0x7f0a10fc;

    public static int tv_bill_qr_code = 0x7f0a10fe;

    public static int tv_binding_manager_send_verification_code = 0x7f0a1105;

    public static int tv_binding_title = 0x7f0a1106;

    public static int tv_cancel = 0x7f0a1113;

    public static int tv_cancle = 0x7f0a1116;

    public static int tv_cannot_receive_remark = 0x7f0a1117;

    public static int tv_cannot_receive_title = 0x7f0a1118;

    public static int tv_car = 0x7f0a1119;

    public static int tv_car_text = 0x7f0a111b;

    public static int tv_cardholder_name = 0x7f0a111e;

    public static int tv_cert_type = 0x7f0a111f;

    public static int tv_change_company = 0x7f0a1126;

    public static int tv_checkbox = 0x7f0a1127;

    public static int tv_city = 0x7f0a1129;

    public static int tv_clause = 0x7f0a112a;

    public static int tv_close_an_account = 0x7f0a112d;

    public static int tv_commit = 0x7f0a1131;

    public static int tv_company_text = 0x7f0a1132;

    public static int tv_contact_us = 0x7f0a1134;

    public static int tv_credit2_values = 0x7f0a1147;

    public static int tv_credit3_values = 0x7f0a1148;

    public static int tv_credit_values = 0x7f0a1149;

    public static int tv_customer_manager = 0x7f0a114b;

    public static int tv_date = 0x7f0a114c;

    public static int tv_description = 0x7f0a1158;

    public static int tv_direct_share = 0x7f0a1167;

    public static int tv_download_per = 0x7f0a116b;

    public static int tv_draw_out = 0x7f0a116c;

    public static int tv_draw_out_state = 0x7f0a116d;

    public static int tv_driver_expiration_time = 0x7f0a116e;

    public static int tv_driver_name = 0x7f0a1171;

    public static int tv_driver_type = 0x7f0a1176;

    public static int tv_dwell = 0x7f0a117f;

    public static int tv_enterprise_audit_detailed_pass = 0x7f0a118b;

    public static int tv_enterprise_audit_detailed_refused = 0x7f0a118c;

    public static int tv_examination_result_btn = 0x7f0a119e;

    public static int tv_examination_result_correct_question_number = 0x7f0a119f;

    public static int tv_examination_result_error_writing = 0x7f0a11a0;

    public static int tv_examination_result_pic = 0x7f0a11a1;

    public static int tv_examination_result_text = 0x7f0a11a2;

    public static int tv_examination_result_text_tip = 0x7f0a11a3;

    public static int tv_examination_result_title = 0x7f0a11a4;

    public static int tv_expend = 0x7f0a11a5;

    public static int tv_feedback = 0x7f0a11a6;

    public static int tv_guide = 0x7f0a11a8;

    public static int tv_health_declaration_tip = 0x7f0a11a9;

    public static int tv_health_required = 0x7f0a11ab;

    public static int tv_health_required2 = 0x7f0a11ac;

    public static int tv_health_required3 = 0x7f0a11ad;

    public static int tv_health_required4 = 0x7f0a11ae;

    public static int tv_health_required5 = 0x7f0a11af;

    public static int tv_health_time = 0x7f0a11b0;

    public static int tv_health_today_title = 0x7f0a11b1;

    public static int tv_hot_city = 0x7f0a11b7;

    public static int tv_id_card_emblem = 0x7f0a11b9;

    public static int tv_id_card_face = 0x7f0a11ba;

    public static int tv_identity_card = 0x7f0a11bb;

    public static int tv_income = 0x7f0a11bc;

    public static int tv_info = 0x7f0a11bd;

    public static int tv_item_curriculum_examination_title = 0x7f0a11d0;

    public static int tv_item_curriculum_examination_topic_title = 0x7f0a11d1;

    public static int tv_item_curriculum_examination_type = 0x7f0a11d2;

    public static int tv_item_ending_price = 0x7f0a11d3;

    public static int tv_item_ending_time = 0x7f0a11d4;

    public static int tv_item_order_end_address = 0x7f0a11d5;

    public static int tv_item_order_number = 0x7f0a11db;

    public static int tv_item_order_people_car_type = 0x7f0a11dc;

    public static int tv_item_order_people_num = 0x7f0a11dd;

    public static int tv_item_order_start_address = 0x7f0a11de;

    public static int tv_item_order_start_time = 0x7f0a11df;

    public static int tv_item_order_status = 0x7f0a11e0;

    public static int tv_item_ranking_name = 0x7f0a11e1;

    public static int tv_item_ranking_num = 0x7f0a11e2;

    public static int tv_item_ranking_ranking = 0x7f0a11e3;

    public static int tv_item_schedule_title = 0x7f0a11e9;

    public static int tv_item_service_type_name = 0x7f0a11ea;

    public static int tv_item_task_location = 0x7f0a11eb;

    public static int tv_item_task_operation = 0x7f0a11ec;

    public static int tv_item_task_plate_number = 0x7f0a11ed;

    public static int tv_item_task_status = 0x7f0a11ee;

    public static int tv_item_task_time = 0x7f0a11ef;

    public static int tv_item_task_title = 0x7f0a11f0;

    public static int tv_item_top_ranking_name = 0x7f0a11f8;

    public static int tv_item_top_ranking_num = 0x7f0a11f9;

    public static int tv_item_top_ranking_ranking = 0x7f0a11fa;

    public static int tv_koseki = 0x7f0a11fb;

    public static int tv_learning_classroom_top = 0x7f0a11fc;

    public static int tv_line1 = 0x7f0a11fe;

    public static int tv_line2 = 0x7f0a11ff;

    public static int tv_location = 0x7f0a1201;

    public static int tv_location_city = 0x7f0a1202;

    public static int tv_location_state = 0x7f0a1203;

    public static int tv_loding = 0x7f0a1204;

    public static int tv_loding_remark = 0x7f0a1205;

    public static int tv_login_out = 0x7f0a120d;

    public static int tv_manager_explain_city = 0x7f0a1221;

    public static int tv_manager_explain_driver_end = 0x7f0a1222;

    public static int tv_manager_explain_driver_rule = 0x7f0a1223;

    public static int tv_manager_explain_passenger_end = 0x7f0a1224;

    public static int tv_manager_explain_passenger_rule = 0x7f0a1225;

    public static int tv_manager_explain_remark = 0x7f0a1226;

    public static int tv_manager_go_withdraw = 0x7f0a1227;

    public static int tv_manager_order_reward = 0x7f0a1228;

    public static int tv_manager_order_reward_title = 0x7f0a1229;

    public static int tv_message = 0x7f0a122a;

    public static int tv_mode_of_payment = 0x7f0a122d;

    public static int tv_money = 0x7f0a123b;

    public static int tv_monthly_pass_price = 0x7f0a123d;

    public static int tv_name = 0x7f0a123f;

    public static int tv_name_text = 0x7f0a1240;

    public static int tv_network = 0x7f0a1241;

    public static int tv_network_state = 0x7f0a1242;

    public static int tv_now_versions = 0x7f0a1246;

    public static int tv_order_cancel = 0x7f0a1250;

    public static int tv_order_number = 0x7f0a1260;

    public static int tv_order_price = 0x7f0a1262;

    public static int tv_password = 0x7f0a128d;

    public static int tv_phone = 0x7f0a1299;

    public static int tv_phone_text = 0x7f0a129a;

    public static int tv_price = 0x7f0a12a8;

    public static int tv_price_discounts = 0x7f0a12a9;

    public static int tv_privacy_policy = 0x7f0a12b6;

    public static int tv_province = 0x7f0a12b9;

    public static int tv_purchase_record_order_info = 0x7f0a12bb;

    public static int tv_purchase_record_order_number = 0x7f0a12bc;

    public static int tv_push = 0x7f0a12be;

    public static int tv_recommended_prize_advertising = 0x7f0a12d0;

    public static int tv_record = 0x7f0a12d1;

    public static int tv_refresh = 0x7f0a12d4;

    public static int tv_remark = 0x7f0a12de;

    public static int tv_remote_control = 0x7f0a12e0;

    public static int tv_score = 0x7f0a12fb;

    public static int tv_select_from_gallery = 0x7f0a12fd;

    public static int tv_setting_update_password_code = 0x7f0a1301;

    public static int tv_setting_update_password_line = 0x7f0a1302;

    public static int tv_setting_update_password_line2 = 0x7f0a1303;

    public static int tv_setting_update_password_mark = 0x7f0a1304;

    public static int tv_share_friend = 0x7f0a1305;

    public static int tv_share_invited_to_record = 0x7f0a1306;

    public static int tv_share_phone = 0x7f0a1307;

    public static int tv_share_price = 0x7f0a1308;

    public static int tv_share_qq = 0x7f0a1309;

    public static int tv_share_qq_space = 0x7f0a130a;

    public static int tv_share_time = 0x7f0a130b;

    public static int tv_share_type = 0x7f0a130c;

    public static int tv_share_wx = 0x7f0a130d;

    public static int tv_start = 0x7f0a1317;

    public static int tv_take_photo = 0x7f0a1320;

    public static int tv_task_details_process = 0x7f0a1322;

    public static int tv_task_details_remark = 0x7f0a1323;

    public static int tv_task_details_start = 0x7f0a1324;

    public static int tv_task_details_tip = 0x7f0a1325;

    public static int tv_task_details_title = 0x7f0a1326;

    public static int tv_task_details_type = 0x7f0a1327;

    public static int tv_task_details_type_remark = 0x7f0a1328;

    public static int tv_test_shows_that_eligibility_criteria = 0x7f0a132a;

    public static int tv_test_shows_that_grade = 0x7f0a132b;

    public static int tv_test_shows_that_number_of_questions = 0x7f0a132c;

    public static int tv_test_shows_that_question_number = 0x7f0a132d;

    public static int tv_test_shows_that_title = 0x7f0a132e;

    public static int tv_text_number = 0x7f0a132f;

    public static int tv_text_score = 0x7f0a1330;

    public static int tv_time = 0x7f0a1332;

    public static int tv_title = 0x7f0a1335;

    public static int tv_to_set = 0x7f0a1336;

    public static int tv_toolbar_right = 0x7f0a1339;

    public static int tv_toolbar_title = 0x7f0a133a;

    public static int tv_type = 0x7f0a1341;

    public static int tv_update = 0x7f0a1347;

    public static int tv_update_phone_remark = 0x7f0a134a;

    public static int tv_user_agreement = 0x7f0a139b;

    public static int tv_vehicle_code = 0x7f0a139e;

    public static int tv_vehicle_information = 0x7f0a13a2;

    public static int tv_vehicle_information_name = 0x7f0a13a3;

    public static int tv_vehicle_information_photos_text = 0x7f0a13a4;

    public static int tv_vehicle_status = 0x7f0a13aa;

    public static int tv_vehicle_switch = 0x7f0a13ab;

    public static int tv_vice_class_driver_item_bg = 0x7f0a13ac;

    public static int tv_vice_class_driver_item_name = 0x7f0a13ad;

    public static int tv_vice_class_driver_item_phone = 0x7f0a13ae;

    public static int tv_vip_remark = 0x7f0a13af;

    public static int tv_vip_title = 0x7f0a13b0;

    public static int tv_wallet_take_cash = 0x7f0a13b5;

    public static int tv_withdraw_all = 0x7f0a13b8;

    public static int tv_withdraw_record = 0x7f0a13b9;

    public static int tv_withdrawable_cash = 0x7f0a13ba;

    public static int tv_withdrawal_text = 0x7f0a13bb;

    public static int tv_withdrawal_way = 0x7f0a13bc;

    public static int vehicle_management_brv_load = 0x7f0a146a;

    public static int vehicle_management_refreshLayout = 0x7f0a146b;

    public static int vertical_line = 0x7f0a146c;

    public static int vertical_line2 = 0x7f0a146d;

    public static int vertical_line3 = 0x7f0a146e;

    public static int vertical_line4 = 0x7f0a146f;

    public static int vertical_line5 = 0x7f0a1470;

    public static int vertical_line6 = 0x7f0a1471;

    public static int view_affiliated_store_bg = 0x7f0a147d;

    public static int view_audit_bg = 0x7f0a147e;

    public static int view_award_detail_four = 0x7f0a1480;

    public static int view_award_detail_one = 0x7f0a1481;

    public static int view_award_detail_three = 0x7f0a1482;

    public static int view_award_detail_two = 0x7f0a1483;

    public static int view_bg = 0x7f0a1484;

    public static int view_bottom_bg = 0x7f0a1485;

    public static int view_bottom_bg1 = 0x7f0a1486;

    public static int view_bottom_bg2 = 0x7f0a1487;

    public static int view_bottom_bg4 = 0x7f0a1488;

    public static int view_car_information_bg = 0x7f0a1491;

    public static int view_center_bg = 0x7f0a1492;

    public static int view_color_score = 0x7f0a1498;

    public static int view_employee_name_bg = 0x7f0a14a0;

    public static int view_employee_phone_bg = 0x7f0a14a1;

    public static int view_gray_bg = 0x7f0a14a9;

    public static int view_head = 0x7f0a14aa;

    public static int view_info = 0x7f0a14ab;

    public static int view_item_top_divider = 0x7f0a14af;

    public static int view_lease_bg = 0x7f0a14b0;

    public static int view_leisure_bg = 0x7f0a14b1;

    public static int view_line = 0x7f0a14b2;

    public static int view_line1 = 0x7f0a14b3;

    public static int view_line2 = 0x7f0a14b6;

    public static int view_line3 = 0x7f0a14b7;

    public static int view_line4 = 0x7f0a14b8;

    public static int view_line5 = 0x7f0a14b9;

    public static int view_line6 = 0x7f0a14ba;

    public static int view_order_number = 0x7f0a14c2;

    public static int view_order_sn_bg = 0x7f0a14c3;

    public static int view_phone_bg = 0x7f0a14c9;

    public static int view_price_bg = 0x7f0a14cb;

    public static int view_recyclerview = 0x7f0a14cd;

    public static int view_select_time_month = 0x7f0a14cf;

    public static int view_select_time_year = 0x7f0a14d0;

    public static int view_state_bar = 0x7f0a14d4;

    public static int view_task_details_line = 0x7f0a14d8;

    public static int view_top_bg = 0x7f0a14da;

    public static int view_top_line = 0x7f0a14db;

    public static int view_use_time_bg = 0x7f0a14f1;

    public static int vv = 0x7f0a1500;

    public static int wed = 0x7f0a150a;

    public static int weixin_info = 0x7f0a150b;

    public static int wheelview = 0x7f0a150d;

    private id() {}
  }

  public static final class layout {
    public static int activity_bank_webview = 0x7f0d001e;

    public static int dialog_cannot_receive_code = 0x7f0d00f5;

    public static int dialog_delete_tip = 0x7f0d00f7;

    public static int dialog_update = 0x7f0d00fb;

    public static int person_activity_fragment = 0x7f0d03cb;

    public static int person_calendar_item_time = 0x7f0d03cc;

    public static int person_dialog_avatar = 0x7f0d03cd;

    public static int person_dialog_binding_account_manager = 0x7f0d03ce;

    public static int person_dialog_block_puzzle = 0x7f0d03cf;

    public static int person_dialog_cannot_receive_code = 0x7f0d03d0;

    public static int person_dialog_select_cert = 0x7f0d03d1;

    public static int person_dialog_select_month = 0x7f0d03d2;

    public static int person_dialog_servicetype = 0x7f0d03d3;

    public static int person_dialog_vip_hint = 0x7f0d03d4;

    public static int person_fragment_add_bankcard = 0x7f0d03d5;

    public static int person_fragment_award_detail = 0x7f0d03d6;

    public static int person_fragment_award_list = 0x7f0d03d7;

    public static int person_fragment_bank_list = 0x7f0d03d8;

    public static int person_fragment_become_manager = 0x7f0d03d9;

    public static int person_fragment_bind_bankcard = 0x7f0d03da;

    public static int person_fragment_car_audit = 0x7f0d03db;

    public static int person_fragment_car_under_review = 0x7f0d03dc;

    public static int person_fragment_card_purchase_list = 0x7f0d03dd;

    public static int person_fragment_center_updatephone_one = 0x7f0d03de;

    public static int person_fragment_certification = 0x7f0d03df;

    public static int person_fragment_certification_guide = 0x7f0d03e0;

    public static int person_fragment_certification_one = 0x7f0d03e1;

    public static int person_fragment_change_company = 0x7f0d03e2;

    public static int person_fragment_clause = 0x7f0d03e3;

    public static int person_fragment_codriver_list = 0x7f0d03e4;

    public static int person_fragment_curriculum_examination = 0x7f0d03e5;

    public static int person_fragment_declaration_health_information = 0x7f0d03e6;

    public static int person_fragment_enterprise_audit = 0x7f0d03e7;

    public static int person_fragment_enterprise_audit_detailed = 0x7f0d03e8;

    public static int person_fragment_evaluate = 0x7f0d03e9;

    public static int person_fragment_examination_result = 0x7f0d03ea;

    public static int person_fragment_feedback = 0x7f0d03eb;

    public static int person_fragment_info = 0x7f0d03ec;

    public static int person_fragment_item_task = 0x7f0d03ed;

    public static int person_fragment_learning_list = 0x7f0d03ee;

    public static int person_fragment_main = 0x7f0d03ef;

    public static int person_fragment_manager = 0x7f0d03f0;

    public static int person_fragment_manager_add = 0x7f0d03f1;

    public static int person_fragment_manager_explain = 0x7f0d03f2;

    public static int person_fragment_monthly_rent = 0x7f0d03f3;

    public static int person_fragment_order_detection = 0x7f0d03f4;

    public static int person_fragment_order_detection_detailed = 0x7f0d03f5;

    public static int person_fragment_order_list = 0x7f0d03f6;

    public static int person_fragment_purchase_monthly_pass = 0x7f0d03f7;

    public static int person_fragment_reauthing = 0x7f0d03f8;

    public static int person_fragment_recomm = 0x7f0d03f9;

    public static int person_fragment_recommend = 0x7f0d03fa;

    public static int person_fragment_servicepoints = 0x7f0d03fb;

    public static int person_fragment_setting = 0x7f0d03fc;

    public static int person_fragment_setting_updatepassword = 0x7f0d03fd;

    public static int person_fragment_shop_photo = 0x7f0d03fe;

    public static int person_fragment_shop_service = 0x7f0d03ff;

    public static int person_fragment_task = 0x7f0d0400;

    public static int person_fragment_task_calendar = 0x7f0d0401;

    public static int person_fragment_task_details = 0x7f0d0402;

    public static int person_fragment_tearning_all_list = 0x7f0d0403;

    public static int person_fragment_test_shows_that = 0x7f0d0404;

    public static int person_fragment_vehicle_management = 0x7f0d0405;

    public static int person_fragment_video_detail = 0x7f0d0406;

    public static int person_fragment_wallet = 0x7f0d0407;

    public static int person_fragment_withdraw_list = 0x7f0d0408;

    public static int person_include_toolbar_title = 0x7f0d0409;

    public static int person_item_activity_description = 0x7f0d040a;

    public static int person_item_award_ending = 0x7f0d040c;

    public static int person_item_award_ranking = 0x7f0d040d;

    public static int person_item_award_schedule = 0x7f0d040e;

    public static int person_item_car = 0x7f0d0410;

    public static int person_item_curriculum_examination = 0x7f0d0413;

    public static int person_item_curriculum_examination_topic = 0x7f0d0414;

    public static int person_item_main = 0x7f0d0416;

    public static int person_item_monthly_rent = 0x7f0d0417;

    public static int person_item_purchase_record = 0x7f0d041c;

    public static int person_item_recommend = 0x7f0d041d;

    public static int person_item_setvicetype = 0x7f0d041f;

    public static int person_item_top_award_ranking = 0x7f0d0422;

    public static int person_item_vehicle_management = 0x7f0d0423;

    public static int person_item_vice_class_driver = 0x7f0d0424;

    public static int person_layout_main_title = 0x7f0d0426;

    public static int person_order_guide = 0x7f0d0427;

    public static int person_purchase_record_null = 0x7f0d0428;

    public static int personal_activity_main = 0x7f0d042c;

    public static int personal_car_list = 0x7f0d042d;

    public static int personal_dialog_date = 0x7f0d042e;

    public static int personal_fragment_bankcard_list = 0x7f0d042f;

    public static int personal_fragment_billing_details = 0x7f0d0430;

    public static int personal_fragment_city_new = 0x7f0d0431;

    public static int personal_fragment_recharge = 0x7f0d0432;

    public static int personal_fragment_withdraw = 0x7f0d0433;

    public static int personal_item_city = 0x7f0d0434;

    public static int personal_item_city_head = 0x7f0d0435;

    public static int personal_item_city_hot = 0x7f0d0436;

    public static int personal_item_city_super = 0x7f0d0437;

    public static int personal_item_recharge = 0x7f0d0438;

    public static int personal_withdrawmanager_fragment = 0x7f0d0439;

    public static int pop_window_wallet_tip = 0x7f0d043e;

    public static int pop_window_wallet_tip2 = 0x7f0d043f;

    public static int ride_sharing_car_recycler_item_order_list = 0x7f0d0486;

    public static int socialize_share_menu_item = 0x7f0d048a;

    private layout() {}
  }

  public static final class menu {
    public static int person_menu_wallet = 0x7f0e0002;

    private menu() {}
  }

  public static final class mipmap {
    public static int arrow_down_white = 0x7f0f0003;

    public static int balance_big = 0x7f0f0007;

    public static int bank_card_delect = 0x7f0f0008;

    public static int bg_empty = 0x7f0f000b;

    public static int button_vip = 0x7f0f0011;

    public static int customer_manager_banner = 0x7f0f0016;

    public static int customer_manager_icon_tel = 0x7f0f001a;

    public static int customer_manager_img_authentication = 0x7f0f001b;

    public static int customer_manager_img_register = 0x7f0f001c;

    public static int customer_manager_img_to_examine = 0x7f0f001d;

    public static int customer_manager_img_wallet = 0x7f0f001e;

    public static int decoration = 0x7f0f0021;

    public static int driver_audit_failure = 0x7f0f002b;

    public static int driver_personal_bg = 0x7f0f002c;

    public static int driver_recommendation = 0x7f0f002d;

    public static int driver_recruitment_hot = 0x7f0f002e;

    public static int driver_turnover_rate_bg = 0x7f0f0030;

    public static int ic_launcher = 0x7f0f0050;

    public static int ic_launcher_round = 0x7f0f0051;

    public static int icon_alipay = 0x7f0f0059;

    public static int icon_approval = 0x7f0f0060;

    public static int icon_arrow_r = 0x7f0f0062;

    public static int icon_audit_failure = 0x7f0f0064;

    public static int icon_audit_succeed = 0x7f0f0065;

    public static int icon_audit_vehicle = 0x7f0f0066;

    public static int icon_back_white = 0x7f0f006a;

    public static int icon_bank_seach = 0x7f0f006c;

    public static int icon_car_a = 0x7f0f0075;

    public static int icon_co_driver = 0x7f0f0082;

    public static int icon_enter_for = 0x7f0f008f;

    public static int icon_friends = 0x7f0f0095;

    public static int icon_leased = 0x7f0f00a3;

    public static int icon_not_leased = 0x7f0f00b3;

    public static int icon_prompt = 0x7f0f00cf;

    public static int icon_return_w = 0x7f0f00da;

    public static int icon_reward = 0x7f0f00db;

    public static int icon_sina = 0x7f0f00f1;

    public static int icon_store_service = 0x7f0f00f7;

    public static int icon_study = 0x7f0f00f8;

    public static int icon_under_review = 0x7f0f010a;

    public static int icon_unionpay = 0x7f0f010b;

    public static int icon_upload = 0x7f0f010d;

    public static int icon_weixinpay = 0x7f0f0116;

    public static int img_adopt = 0x7f0f011c;

    public static int img_background = 0x7f0f011d;

    public static int img_bottom_figure = 0x7f0f0122;

    public static int img_business_license = 0x7f0f0125;

    public static int img_drivers_head = 0x7f0f0126;

    public static int img_fail = 0x7f0f0127;

    public static int img_frame = 0x7f0f0128;

    public static int img_large_picture_nail = 0x7f0f012a;

    public static int img_left_line = 0x7f0f012c;

    public static int img_line = 0x7f0f012d;

    public static int img_rentcar_code = 0x7f0f0132;

    public static int img_right_line = 0x7f0f0133;

    public static int img_setting = 0x7f0f0135;

    public static int img_shop_photo = 0x7f0f0136;

    public static int img_thumbtack = 0x7f0f0138;

    public static int img_title = 0x7f0f013a;

    public static int img_title_1 = 0x7f0f013b;

    public static int img_title_2 = 0x7f0f013c;

    public static int img_title_3 = 0x7f0f013d;

    public static int img_wallet = 0x7f0f013f;

    public static int listening_test = 0x7f0f0144;

    public static int manager_img_left_line = 0x7f0f014a;

    public static int manager_img_right_line = 0x7f0f014b;

    public static int package_renewal = 0x7f0f0153;

    public static int page_down = 0x7f0f0154;

    public static int page_up = 0x7f0f0155;

    public static int person_icon_button = 0x7f0f0158;

    public static int person_icon_calendar = 0x7f0f0159;

    public static int personal_assess = 0x7f0f015a;

    public static int personal_compliance = 0x7f0f015b;

    public static int personal_evaluate = 0x7f0f015c;

    public static int personal_manager = 0x7f0f015d;

    public static int personal_mycar = 0x7f0f015e;

    public static int personal_order = 0x7f0f015f;

    public static int personal_recommend = 0x7f0f0160;

    public static int personal_score = 0x7f0f0161;

    public static int personal_set = 0x7f0f0162;

    public static int personal_turnover_rate = 0x7f0f0163;

    public static int personal_vehicle_manager = 0x7f0f0164;

    public static int personal_wallet = 0x7f0f0165;

    public static int point = 0x7f0f0166;

    public static int qq_friends = 0x7f0f016c;

    public static int qq_space = 0x7f0f016d;

    public static int qr_code_big = 0x7f0f016f;

    public static int qrcode = 0x7f0f0171;

    public static int recharge_package = 0x7f0f0173;

    public static int recommended_banner = 0x7f0f0174;

    public static int rectangular = 0x7f0f0175;

    public static int rules_bg = 0x7f0f0176;

    public static int shake_bg = 0x7f0f0179;

    public static int share_bg = 0x7f0f017a;

    public static int share_car = 0x7f0f017b;

    public static int share_tit = 0x7f0f017c;

    public static int test_completed = 0x7f0f0185;

    public static int test_error = 0x7f0f0186;

    public static int test_error_small = 0x7f0f0187;

    public static int test_left_rim = 0x7f0f0188;

    public static int test_right_rim = 0x7f0f0189;

    public static int testing = 0x7f0f018a;

    public static int trumpets = 0x7f0f018b;

    public static int upload_bg = 0x7f0f018c;

    public static int upload_yunsz = 0x7f0f01a2;

    public static int upload_yunszj = 0x7f0f01a3;

    public static int user_img = 0x7f0f01a4;

    public static int vip_bg = 0x7f0f01a8;

    public static int vip_default = 0x7f0f01a9;

    public static int vip_select = 0x7f0f01aa;

    public static int wallet_bg = 0x7f0f01ab;

    public static int weixin_share = 0x7f0f01ad;

    public static int withdraw_bank_card = 0x7f0f01b1;

    public static int withdraw_bank_card_big = 0x7f0f01b2;

    private mipmap() {}
  }

  public static final class string {
    public static int person_How_is_your_health_today = 0x7f130af9;

    public static int person_about_us = 0x7f130afa;

    public static int person_accomplish = 0x7f130afb;

    public static int person_account_manager_is_note = 0x7f130afc;

    public static int person_activities_require = 0x7f130afd;

    public static int person_activity_center = 0x7f130afe;

    public static int person_activity_city = 0x7f130aff;

    public static int person_activity_description = 0x7f130b00;

    public static int person_activity_description_remark = 0x7f130b01;

    public static int person_activity_finished = 0x7f130b02;

    public static int person_activity_introduction = 0x7f130b03;

    public static int person_activity_schedule = 0x7f130b04;

    public static int person_activity_time = 0x7f130b05;

    public static int person_activity_time2 = 0x7f130b06;

    public static int person_activity_to_start = 0x7f130b07;

    public static int person_activity_underway = 0x7f130b08;

    public static int person_add_bank_card = 0x7f130b09;

    public static int person_add_bank_card_add = 0x7f130b0a;

    public static int person_add_bank_card_card_number = 0x7f130b0b;

    public static int person_add_bank_card_cardholder = 0x7f130b0c;

    public static int person_add_bank_card_consent = 0x7f130b0d;

    public static int person_add_bank_card_get_code = 0x7f130b0e;

    public static int person_add_bank_card_opening_bank = 0x7f130b0f;

    public static int person_add_bank_card_remark = 0x7f130b10;

    public static int person_add_bank_card_service_agreement = 0x7f130b11;

    public static int person_add_car = 0x7f130b12;

    public static int person_add_co_driver_add = 0x7f130b13;

    public static int person_address = 0x7f130b14;

    public static int person_address_now = 0x7f130b15;

    public static int person_advertising = 0x7f130b16;

    public static int person_alipay = 0x7f130b17;

    public static int person_already_received = 0x7f130b18;

    public static int person_amount_available_for_withdrawal_is_insufficient = 0x7f130b19;

    public static int person_amount_available_for_withdrawal_is_insufficient2 = 0x7f130b1a;

    public static int person_apliy = 0x7f130b1b;

    public static int person_audit_1 = 0x7f130b1c;

    public static int person_audit_2 = 0x7f130b1d;

    public static int person_audit_detailed = 0x7f130b1e;

    public static int person_audit_failing = 0x7f130b1f;

    public static int person_audited = 0x7f130b20;

    public static int person_auth_fail = 0x7f130b21;

    public static int person_authentication = 0x7f130b22;

    public static int person_authorization_failure = 0x7f130b23;

    public static int person_authorization_success = 0x7f130b24;

    public static int person_award = 0x7f130b25;

    public static int person_balance = 0x7f130b26;

    public static int person_balance_can_hint = 0x7f130b27;

    public static int person_bankcard = 0x7f130b28;

    public static int person_become_an_account_manager_remark = 0x7f130b29;

    public static int person_belong_city = 0x7f130b2a;

    public static int person_bill_qr_code = 0x7f130b2b;

    public static int person_binding = 0x7f130b2c;

    public static int person_binding2 = 0x7f130b2d;

    public static int person_binding_account_manager = 0x7f130b2e;

    public static int person_binding_is_successful = 0x7f130b2f;

    public static int person_business_license = 0x7f130b30;

    public static int person_buy_content = 0x7f130b31;

    public static int person_call_car_use_time = 0x7f130b32;

    public static int person_cannot_receive_code = 0x7f130b33;

    public static int person_cannot_receive_code_remark = 0x7f130b34;

    public static int person_car_check = 0x7f130b35;

    public static int person_car_info = 0x7f130b36;

    public static int person_car_info_belong = 0x7f130b37;

    public static int person_car_info_brand = 0x7f130b38;

    public static int person_car_info_date = 0x7f130b39;

    public static int person_car_info_discharge = 0x7f130b3a;

    public static int person_car_info_engine_number = 0x7f130b3b;

    public static int person_car_info_frame_number = 0x7f130b3c;

    public static int person_car_info_number = 0x7f130b3d;

    public static int person_car_info_seating = 0x7f130b3e;

    public static int person_car_info_type = 0x7f130b3f;

    public static int person_car_type = 0x7f130b40;

    public static int person_cell_phone_number = 0x7f130b41;

    public static int person_cert_f = 0x7f130b42;

    public static int person_cert_flow_a = 0x7f130b43;

    public static int person_cert_flow_b = 0x7f130b44;

    public static int person_cert_guide_a = 0x7f130b45;

    public static int person_cert_guide_b = 0x7f130b46;

    public static int person_cert_t = 0x7f130b47;

    public static int person_certification_one_hint1 = 0x7f130b48;

    public static int person_certification_one_hint2 = 0x7f130b49;

    public static int person_certification_owner = 0x7f130b4a;

    public static int person_certification_owner2 = 0x7f130b4b;

    public static int person_change_company = 0x7f130b4c;

    public static int person_change_company_success = 0x7f130b4d;

    public static int person_change_password = 0x7f130b4e;

    public static int person_change_the_company = 0x7f130b4f;

    public static int person_chart_complain = 0x7f130b50;

    public static int person_chart_mileage = 0x7f130b51;

    public static int person_chart_service = 0x7f130b52;

    public static int person_chart_time = 0x7f130b53;

    public static int person_city_select_not = 0x7f130b54;

    public static int person_clause = 0x7f130b55;

    public static int person_click_qr_code_to_download = 0x7f130b56;

    public static int person_close_an_account = 0x7f130b57;

    public static int person_close_an_account_tip = 0x7f130b58;

    public static int person_co_driver_audit_failed = 0x7f130b59;

    public static int person_co_driver_name = 0x7f130b5a;

    public static int person_co_driver_phone = 0x7f130b5b;

    public static int person_co_driver_under_review = 0x7f130b5c;

    public static int person_co_driver_verified = 0x7f130b5d;

    public static int person_code_sent_to_your_mobile = 0x7f130b5e;

    public static int person_completed = 0x7f130b5f;

    public static int person_confirm = 0x7f130b60;

    public static int person_confirm_delete = 0x7f130b61;

    public static int person_confirm_delete_content = 0x7f130b62;

    public static int person_confirm_the_cancellation = 0x7f130b63;

    public static int person_confirm_the_schedule = 0x7f130b64;

    public static int person_consent = 0x7f130b65;

    public static int person_contact_us = 0x7f130b66;

    public static int person_correct_question_number = 0x7f130b67;

    public static int person_current_mobile_phone_number = 0x7f130b68;

    public static int person_curriculum_examination = 0x7f130b69;

    public static int person_customer_manager = 0x7f130b6a;

    public static int person_data = 0x7f130b6b;

    public static int person_day_the_water = 0x7f130b6c;

    public static int person_declined = 0x7f130b6d;

    public static int person_default_city = 0x7f130b6e;

    public static int person_detail_of_the_activity = 0x7f130b6f;

    public static int person_detail_of_the_activity_content = 0x7f130b70;

    public static int person_digit_verification_code = 0x7f130b71;

    public static int person_direct_share = 0x7f130b72;

    public static int person_disagree = 0x7f130b73;

    public static int person_discount_price = 0x7f130b74;

    public static int person_double_the_deposit_from = 0x7f130b75;

    public static int person_draw_out = 0x7f130b76;

    public static int person_driver = 0x7f130b77;

    public static int person_driver_is_end = 0x7f130b78;

    public static int person_driver_rule1 = 0x7f130b79;

    public static int person_driver_rule2 = 0x7f130b7a;

    public static int person_duty_to_cancel = 0x7f130b7b;

    public static int person_dwell = 0x7f130b7c;

    public static int person_edit_the_vehicle = 0x7f130b7d;

    public static int person_eligibility_criteria = 0x7f130b7e;

    public static int person_elite_driver = 0x7f130b7f;

    public static int person_enter_the_withdrawal_amount = 0x7f130b80;

    public static int person_enterprise_vehicle_audit = 0x7f130b81;

    public static int person_error_writing = 0x7f130b82;

    public static int person_evaluate = 0x7f130b83;

    public static int person_examination = 0x7f130b84;

    public static int person_examination_result = 0x7f130b85;

    public static int person_excellence_driver = 0x7f130b86;

    public static int person_excuse_me = 0x7f130b87;

    public static int person_excuse_me_four = 0x7f130b88;

    public static int person_excuse_me_three = 0x7f130b89;

    public static int person_excuse_me_two = 0x7f130b8a;

    public static int person_expiration_time = 0x7f130b8b;

    public static int person_explain_remark = 0x7f130b8c;

    public static int person_fail_an_exam = 0x7f130b8d;

    public static int person_fail_an_exam_tip = 0x7f130b8e;

    public static int person_failure_of_binding = 0x7f130b8f;

    public static int person_failure_to_pass_will_restrict_access = 0x7f130b90;

    public static int person_feedback = 0x7f130b91;

    public static int person_get_a_complaint = 0x7f130b92;

    public static int person_get_bad_review = 0x7f130b93;

    public static int person_get_city = 0x7f130b94;

    public static int person_get_in_the_car_and_drop_it_off = 0x7f130b95;

    public static int person_get_the_success = 0x7f130b96;

    public static int person_grade = 0x7f130b97;

    public static int person_guaranteed_water = 0x7f130b98;

    public static int person_guaranteed_water2 = 0x7f130b99;

    public static int person_guaranteed_water3 = 0x7f130b9a;

    public static int person_guide = 0x7f130b9b;

    public static int person_have_not_started = 0x7f130b9c;

    public static int person_have_paid = 0x7f130b9d;

    public static int person_have_to_rent_the_vehicle = 0x7f130b9e;

    public static int person_head_portrait = 0x7f130b9f;

    public static int person_health_code_of_the_day = 0x7f130ba0;

    public static int person_health_declaration = 0x7f130ba1;

    public static int person_health_declaration_tip = 0x7f130ba2;

    public static int person_hint = 0x7f130ba3;

    public static int person_hint_remark1 = 0x7f130ba4;

    public static int person_hint_remark2 = 0x7f130ba5;

    public static int person_i_undertake = 0x7f130ba6;

    public static int person_id_card = 0x7f130ba7;

    public static int person_image_authentication = 0x7f130ba8;

    public static int person_image_authentication_remark = 0x7f130ba9;

    public static int person_immediately_to_receive = 0x7f130baa;

    public static int person_influencing_service = 0x7f130bab;

    public static int person_input_hint_name = 0x7f130bac;

    public static int person_invite_friends_to_register_as_drivers = 0x7f130bad;

    public static int person_invite_friends_to_register_as_drivers10 = 0x7f130bae;

    public static int person_invite_friends_to_register_as_drivers2 = 0x7f130baf;

    public static int person_invite_friends_to_register_as_drivers3 = 0x7f130bb0;

    public static int person_invite_friends_to_register_as_drivers4 = 0x7f130bb1;

    public static int person_invite_friends_to_register_as_drivers5 = 0x7f130bb2;

    public static int person_invite_friends_to_register_as_drivers6 = 0x7f130bb3;

    public static int person_invite_friends_to_register_as_drivers7 = 0x7f130bb4;

    public static int person_invite_friends_to_register_as_drivers8 = 0x7f130bb5;

    public static int person_invite_friends_to_register_as_drivers9 = 0x7f130bb6;

    public static int person_invite_rewards = 0x7f130bb7;

    public static int person_invited_to_record = 0x7f130bb8;

    public static int person_it_can_be_withdrawn_today = 0x7f130bb9;

    public static int person_koseki = 0x7f130bba;

    public static int person_lately_record = 0x7f130bbb;

    public static int person_learned_task = 0x7f130bbc;

    public static int person_learning_catalogue = 0x7f130bbd;

    public static int person_learning_catalogue2 = 0x7f130bbe;

    public static int person_learning_classroom = 0x7f130bbf;

    public static int person_learning_tasks = 0x7f130bc0;

    public static int person_lease = 0x7f130bc1;

    public static int person_lease2 = 0x7f130bc2;

    public static int person_leasing_transaction = 0x7f130bc3;

    public static int person_level_score = 0x7f130bc4;

    public static int person_load = 0x7f130bc5;

    public static int person_load_end = 0x7f130bc6;

    public static int person_load_error = 0x7f130bc7;

    public static int person_load_more = 0x7f130bc8;

    public static int person_location_permissions = 0x7f130bc9;

    public static int person_login_out = 0x7f130bca;

    public static int person_long_distance_car = 0x7f130bcb;

    public static int person_look_at_all = 0x7f130bcc;

    public static int person_maximum_withdrawals_can_be_made_each_time = 0x7f130bcd;

    public static int person_membership_due = 0x7f130bce;

    public static int person_mine_assess = 0x7f130bcf;

    public static int person_mine_car = 0x7f130bd0;

    public static int person_mine_compliance = 0x7f130bd1;

    public static int person_mine_order = 0x7f130bd2;

    public static int person_mine_recommend = 0x7f130bd3;

    public static int person_mine_score = 0x7f130bd4;

    public static int person_mine_setting = 0x7f130bd5;

    public static int person_mine_turnover_rate = 0x7f130bd6;

    public static int person_mine_wallet = 0x7f130bd7;

    public static int person_mobile_phone_number_is_reserved_in_the_bank_card = 0x7f130bd8;

    public static int person_mode_of_payment = 0x7f130bd9;

    public static int person_modified_account_manager = 0x7f130bda;

    public static int person_modified_change = 0x7f130bdb;

    public static int person_monthly_card = 0x7f130bdc;

    public static int person_mounth_the_water = 0x7f130bdd;

    public static int person_movement_area = 0x7f130bde;

    public static int person_my_bank_card = 0x7f130bdf;

    public static int person_my_car = 0x7f130be0;

    public static int person_my_learning_tasks = 0x7f130be1;

    public static int person_my_qrcode = 0x7f130be2;

    public static int person_name = 0x7f130be3;

    public static int person_need_to_verify_your_phone_number = 0x7f130be4;

    public static int person_network = 0x7f130be5;

    public static int person_no = 0x7f130be6;

    public static int person_no_driver_audit = 0x7f130be7;

    public static int person_no_purchase_record = 0x7f130be8;

    public static int person_not_bind = 0x7f130be9;

    public static int person_not_bound = 0x7f130bea;

    public static int person_not_location = 0x7f130beb;

    public static int person_not_notice = 0x7f130bec;

    public static int person_not_paid = 0x7f130bed;

    public static int person_not_to_rent_the_vehicle = 0x7f130bee;

    public static int person_now_versions = 0x7f130bef;

    public static int person_number_of_questions = 0x7f130bf0;

    public static int person_number_of_times = 0x7f130bf1;

    public static int person_order_distinction = 0x7f130bf2;

    public static int person_order_distinction_remark = 0x7f130bf3;

    public static int person_order_distinction_remark2 = 0x7f130bf4;

    public static int person_order_distinction_remark3 = 0x7f130bf5;

    public static int person_order_no = 0x7f130bf6;

    public static int person_order_number = 0x7f130bf7;

    public static int person_order_number2 = 0x7f130bf8;

    public static int person_order_popup = 0x7f130bf9;

    public static int person_order_record = 0x7f130bfa;

    public static int person_order_reward = 0x7f130bfb;

    public static int person_order_square = 0x7f130bfc;

    public static int person_order_type = 0x7f130bfd;

    public static int person_order_type_remark = 0x7f130bfe;

    public static int person_ordinary_driver = 0x7f130bff;

    public static int person_pass_an_exam = 0x7f130c00;

    public static int person_pass_an_exam_tip = 0x7f130c01;

    public static int person_passenger_end = 0x7f130c02;

    public static int person_passenger_evaluate = 0x7f130c03;

    public static int person_passenger_rule = 0x7f130c04;

    public static int person_passenger_rule1 = 0x7f130c05;

    public static int person_passenger_rule2 = 0x7f130c06;

    public static int person_passenger_rule2_1 = 0x7f130c07;

    public static int person_passenger_rule3 = 0x7f130c08;

    public static int person_per_customer_transaction = 0x7f130c09;

    public static int person_periods = 0x7f130c0a;

    public static int person_personal_information = 0x7f130c0b;

    public static int person_phone = 0x7f130c0c;

    public static int person_place_orders_on_behalf_of = 0x7f130c0d;

    public static int person_playing_a_singular = 0x7f130c0e;

    public static int person_ple_input_new_phone = 0x7f130c0f;

    public static int person_ple_input_new_phone_remark = 0x7f130c10;

    public static int person_ple_input_new_verification_code = 0x7f130c11;

    public static int person_ple_input_old_password = 0x7f130c12;

    public static int person_ple_input_verification_code = 0x7f130c13;

    public static int person_ple_set_new_password = 0x7f130c14;

    public static int person_please_bind_alipay_or_weChat_first = 0x7f130c15;

    public static int person_please_bind_bankcard_first = 0x7f130c16;

    public static int person_please_enter = 0x7f130c17;

    public static int person_please_enter_success_the_bank_card_number = 0x7f130c18;

    public static int person_please_enter_the_account_manager_mobile_phone_number = 0x7f130c19;

    public static int person_please_enter_the_bank_card_number = 0x7f130c1a;

    public static int person_please_fill_in_the_description = 0x7f130c1b;

    public static int person_please_fill_in_the_description2 = 0x7f130c1c;

    public static int person_please_fill_in_your_temperature = 0x7f130c1d;

    public static int person_please_fill_in_your_temperature_remark = 0x7f130c1e;

    public static int person_please_select_service_agreement = 0x7f130c1f;

    public static int person_please_select_the_name_of_the_bank_branch = 0x7f130c20;

    public static int person_please_select_the_number_of_months = 0x7f130c21;

    public static int person_please_select_the_number_of_months_to_purchase = 0x7f130c22;

    public static int person_please_tick_the_answers_to_the_questions_as_required = 0x7f130c23;

    public static int person_please_upload_the_health = 0x7f130c24;

    public static int person_promotion_time = 0x7f130c25;

    public static int person_promotion_user = 0x7f130c26;

    public static int person_seldenor_c_hint0 = 0x7f130c27;

    public static int person_seldenor_c_hint1 = 0x7f130c28;

    public static int person_seldenor_c_hint2 = 0x7f130c29;

    public static int person_seldenor_c_hint3 = 0x7f130c2a;

    public static int person_seldenor_c_hint4 = 0x7f130c2b;

    public static int person_seldenor_c_hint41 = 0x7f130c2c;

    public static int person_seldenor_c_hint5 = 0x7f130c2d;

    public static int person_seldenor_c_hint51 = 0x7f130c2e;

    public static int person_purchase_a_membership = 0x7f130c2f;

    public static int person_purchase_a_monthly_pass = 0x7f130c30;

    public static int person_purchase_record = 0x7f130c31;

    public static int person_purchasing_date = 0x7f130c32;

    public static int person_purchasing_price = 0x7f130c33;

    public static int person_push = 0x7f130c34;

    public static int person_question_number = 0x7f130c35;

    public static int person_ranking = 0x7f130c36;

    public static int person_real_name_authentication = 0x7f130c37;

    public static int person_receiving_hall = 0x7f130c38;

    public static int person_recharge = 0x7f130c39;

    public static int person_recharge_award = 0x7f130c3a;

    public static int person_recharge_center = 0x7f130c3b;

    public static int person_recharge_record = 0x7f130c3c;

    public static int person_record = 0x7f130c3d;

    public static int person_record_text = 0x7f130c3e;

    public static int person_register = 0x7f130c3f;

    public static int person_registered_successfully = 0x7f130c40;

    public static int person_report_card = 0x7f130c41;

    public static int person_return = 0x7f130c42;

    public static int person_review_hint_1 = 0x7f130c43;

    public static int person_review_hint_2 = 0x7f130c44;

    public static int person_review_the_vehicle = 0x7f130c45;

    public static int person_reward_rules = 0x7f130c46;

    public static int person_riding_with = 0x7f130c47;

    public static int person_rule_city = 0x7f130c48;

    public static int person_rule_description = 0x7f130c49;

    public static int person_rules_for_details = 0x7f130c4a;

    public static int person_save_successfully = 0x7f130c4b;

    public static int person_save_the_image = 0x7f130c4c;

    public static int person_save_to_album = 0x7f130c4d;

    public static int person_scan = 0x7f130c4e;

    public static int person_select_city = 0x7f130c4f;

    public static int person_select_company = 0x7f130c50;

    public static int person_send_repeat = 0x7f130c51;

    public static int person_send_verification_code = 0x7f130c52;

    public static int person_shop_address = 0x7f130c53;

    public static int person_shop_name = 0x7f130c54;

    public static int person_shop_tel = 0x7f130c55;

    public static int person_single = 0x7f130c56;

    public static int person_social_uniform_credit_code = 0x7f130c57;

    public static int person_specially = 0x7f130c58;

    public static int person_star_level = 0x7f130c59;

    public static int person_start_detection = 0x7f130c5a;

    public static int person_start_to_learn = 0x7f130c5b;

    public static int person_state_abnormal_condition = 0x7f130c5c;

    public static int person_state_abnormal_condition_remark = 0x7f130c5d;

    public static int person_state_abnormal_condition_remark2 = 0x7f130c5e;

    public static int person_state_abnormal_condition_remark3 = 0x7f130c5f;

    public static int person_state_abnormal_condition_remark4 = 0x7f130c60;

    public static int person_state_abnormal_condition_remark5 = 0x7f130c61;

    public static int person_state_abnormal_condition_remark6 = 0x7f130c62;

    public static int person_state_abnormal_condition_remark7 = 0x7f130c63;

    public static int person_state_have_the_car = 0x7f130c64;

    public static int person_state_have_the_car_no = 0x7f130c65;

    public static int person_state_normal = 0x7f130c66;

    public static int person_state_normal_condition = 0x7f130c67;

    public static int person_state_normal_condition_rwmark = 0x7f130c68;

    public static int person_state_not_open = 0x7f130c69;

    public static int person_sub_driver = 0x7f130c6a;

    public static int person_sub_shift_driver_information = 0x7f130c6b;

    public static int person_submit_applications = 0x7f130c6c;

    public static int person_submit_for_review = 0x7f130c6d;

    public static int person_success = 0x7f130c6e;

    public static int person_successfully_set = 0x7f130c6f;

    public static int person_task_detailed = 0x7f130c70;

    public static int person_tasks_to_learn = 0x7f130c71;

    public static int person_test_shows_that = 0x7f130c72;

    public static int person_text_desc_permission_storage = 0x7f130c73;

    public static int person_text_device_number = 0x7f130c74;

    public static int person_text_dialog_call_service_phone = 0x7f130c75;

    public static int person_text_id_card_emblem = 0x7f130c76;

    public static int person_text_id_card_face = 0x7f130c77;

    public static int person_text_id_label = 0x7f130c78;

    public static int person_text_invitation = 0x7f130c79;

    public static int person_text_invitation1 = 0x7f130c7a;

    public static int person_text_remote_control = 0x7f130c7b;

    public static int person_text_wallet_cash_tip = 0x7f130c7c;

    public static int person_text_wallet_cash_tip2 = 0x7f130c7d;

    public static int person_text_wallet_cash_tip3 = 0x7f130c7e;

    public static int person_the_exam_will_begin = 0x7f130c7f;

    public static int person_the_examination_rules = 0x7f130c80;

    public static int person_the_examination_rules_tip = 0x7f130c81;

    public static int person_the_shop_service = 0x7f130c82;

    public static int person_the_vehicle_photo = 0x7f130c83;

    public static int person_to_be_reviewed = 0x7f130c84;

    public static int person_today_is_temperature = 0x7f130c85;

    public static int person_tot_the_lease = 0x7f130c86;

    public static int person_tot_the_lease2 = 0x7f130c87;

    public static int person_traffic_members = 0x7f130c88;

    public static int person_two_hint2 = 0x7f130c89;

    public static int person_two_hint3 = 0x7f130c8a;

    public static int person_two_hint4 = 0x7f130c8b;

    public static int person_two_hint_1 = 0x7f130c8c;

    public static int person_unbundling_withdrawal = 0x7f130c8d;

    public static int person_under_examination = 0x7f130c8e;

    public static int person_upgrade_main_shift_driver = 0x7f130c8f;

    public static int person_upload_bill_qr_code = 0x7f130c90;

    public static int person_uploading = 0x7f130c91;

    public static int person_valid_for_renewal_until = 0x7f130c92;

    public static int person_valid_until = 0x7f130c93;

    public static int person_vehicleType_five = 0x7f130c94;

    public static int person_vehicleType_four = 0x7f130c95;

    public static int person_vehicleType_one = 0x7f130c96;

    public static int person_vehicleType_three = 0x7f130c97;

    public static int person_vehicleType_two = 0x7f130c98;

    public static int person_vehicle_manager = 0x7f130c99;

    public static int person_verification_code = 0x7f130c9a;

    public static int person_versions = 0x7f130c9b;

    public static int person_vice_class_driver = 0x7f130c9c;

    public static int person_view_details = 0x7f130c9d;

    public static int person_warm_prompt = 0x7f130c9e;

    public static int person_weChat = 0x7f130c9f;

    public static int person_week_the_water = 0x7f130ca0;

    public static int person_weixin = 0x7f130ca1;

    public static int person_withdraw = 0x7f130ca2;

    public static int person_withdraw_cash = 0x7f130ca3;

    public static int person_withdraw_record = 0x7f130ca4;

    public static int person_withdraw_rules = 0x7f130ca5;

    public static int person_withdrawal_way = 0x7f130ca6;

    public static int person_yes = 0x7f130ca7;

    public static int person_you_must_agree_to_this_commitment = 0x7f130ca8;

    public static int person_you_take_the_exam_again = 0x7f130ca9;

    public static int personal_all = 0x7f130caa;

    public static int personal_call_permit = 0x7f130cab;

    public static int personal_can_not_get_code = 0x7f130cac;

    public static int personal_current_city = 0x7f130cad;

    public static int personal_default_money = 0x7f130cae;

    public static int personal_default_money2 = 0x7f130caf;

    public static int personal_expend = 0x7f130cb0;

    public static int personal_feedback_content_hint = 0x7f130cb1;

    public static int personal_feedback_success = 0x7f130cb2;

    public static int personal_hot_city = 0x7f130cb3;

    public static int personal_immediate_execution = 0x7f130cb4;

    public static int personal_income = 0x7f130cb5;

    public static int personal_input_bankcard = 0x7f130cb6;

    public static int personal_input_city = 0x7f130cb7;

    public static int personal_input_content = 0x7f130cb8;

    public static int personal_input_price_empty = 0x7f130cb9;

    public static int personal_input_title = 0x7f130cba;

    public static int personal_not_notice = 0x7f130cbb;

    public static int personal_recharge = 0x7f130cbc;

    public static int personal_recharge_hint = 0x7f130cbd;

    public static int personal_recharged_successfully = 0x7f130cbe;

    public static int personal_share_friend = 0x7f130cbf;

    public static int personal_share_qq = 0x7f130cc0;

    public static int personal_share_qq_space = 0x7f130cc1;

    public static int personal_share_wb = 0x7f130cc2;

    public static int personal_share_wx = 0x7f130cc3;

    public static int personal_vip_member = 0x7f130cc4;

    public static int personal_vip_package = 0x7f130cc5;

    public static int personal_vip_package_remark = 0x7f130cc6;

    public static int personal_withdraw_all = 0x7f130cc7;

    public static int personal_withdraw_money = 0x7f130cc8;

    public static int personal_withdrawable_cash = 0x7f130cc9;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f140019;

    public static int ProgressBarPrimary = 0x7f140179;

    public static int person_CustomCheckBoxTheme = 0x7f14038b;

    private style() {}
  }
}
