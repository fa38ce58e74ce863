package cn.seldenor.driver;

public final class R {
  public static final class color {
    private color() {}

    public static int colorAccent=2131099804;

    public static int colorPrimary=2131099805;

    public static int colorPrimaryDark=2131099806;

    public static int ic_launcher_background=2131099884;
  }

  public static final class dimen {
    private dimen() {}

    public static int action_bar=2131165265;

    public static int driver_index_text=2131165419;

    public static int driver_index_text2=2131165420;
  }

  public static final class drawable {
    private drawable() {}

    public static int adverting_bg=2131230806;

    public static int bottom_line=2131231275;

    public static int bottom_line_thick=2131231276;

    public static int bottom_right_line=2131231277;

    public static int ic_launcher_background=2131231459;

    public static int ic_launcher_foreground=2131231460;

    public static int icon_faq=2131231465;

    public static int left_right_line=2131231525;

    public static int main_bg=2131231552;

    public static int pattert_black_bg=2131233363;

    public static int pattert_gray_bg=2131233364;

    public static int shape_point_red=2131233470;

    public static int top_bottom_line=2131233482;
  }

  public static final class id {
    private id() {}

    public static int action_global_callCar=2131361879;

    public static int action_global_cert=2131361880;

    public static int action_global_cert_alarm=2131361881;

    public static int action_global_cross_border=2131361882;

    public static int action_global_halou_ride_sharing_car=2131361883;

    public static int action_global_intercity=2131361884;

    public static int action_global_message=2131361885;

    public static int action_global_rentcar=2131361886;

    public static int action_global_ride_sharing_car=2131361887;

    public static int action_global_specially=2131361888;

    public static int action_global_substitute=2131361889;

    public static int action_global_taxi=2131361890;

    public static int action_global_taxi_callcar=2131361891;

    public static int action_global_wx_call_car=2131361892;

    public static int banner=2131361971;

    public static int banner_ad=2131361972;

    public static int brv_leverl=2131363101;

    public static int brv_load=2131363102;

    public static int callCar=2131363173;

    public static int car_nav=2131363186;

    public static int cardview_bg=2131363206;

    public static int cardview_module_bg=2131363207;

    public static int cert=2131363219;

    public static int cert_alarm=2131363226;

    public static int constraint_view_running=2131363349;

    public static int cross_border=2131363382;

    public static int cv_module_row=2131363424;

    public static int group_carpool_type=2131363934;

    public static int group_level=2131363949;

    public static int group_send_orders=2131363956;

    public static int halou_ride_sharing_car=2131363983;

    public static int img=2131364104;

    public static int include_top_title=2131364123;

    public static int intercity=2131364137;

    public static int iv_adverting=2131364214;

    public static int iv_advertising=2131364215;

    public static int iv_close=2131364250;

    public static int iv_main_head=2131364310;

    public static int iv_mode_setting_carpool_type=2131364316;

    public static int iv_mode_setting_carpool_type_check=2131364317;

    public static int iv_mode_setting_glob_orders_check=2131364318;

    public static int iv_mode_setting_send_orders_check=2131364319;

    public static int iv_more_image=2131364320;

    public static int iv_news=2131364322;

    public static int iv_qrcode=2131364353;

    public static int ll_hascert=2131364506;

    public static int message=2131364622;

    public static int nsv_load=2131365119;

    public static int radio_airport_order=2131365298;

    public static int radio_railway_station_order=2131365312;

    public static int recycler_main_more=2131365341;

    public static int recycler_service_type=2131365348;

    public static int rentcar=2131365361;

    public static int ride_sharing_car=2131365383;

    public static int rl_driver_info=2131365409;

    public static int rl_info=2131365410;

    public static int specially=2131365676;

    public static int specially_order_remind=2131365678;

    public static int specially_order_remind_info=2131365679;

    public static int srl_load=2131365717;

    public static int substitute=2131365747;

    public static int taxi=2131365797;

    public static int taxi_callcar=2131365798;

    public static int tv_appointment_end_address=2131366101;

    public static int tv_appointment_go=2131366102;

    public static int tv_appointment_start_address=2131366103;

    public static int tv_clock=2131366187;

    public static int tv_dispatch_vehicle=2131366248;

    public static int tv_main_award=2131366422;

    public static int tv_main_classroom=2131366423;

    public static int tv_main_compliance=2131366424;

    public static int tv_main_join_us=2131366425;

    public static int tv_main_map=2131366426;

    public static int tv_mode=2131366444;

    public static int tv_mode_setting_car_level_setting_text=2131366446;

    public static int tv_mode_setting_carpool_type=2131366447;

    public static int tv_mode_setting_commit=2131366448;

    public static int tv_mode_setting_glob_orders=2131366449;

    public static int tv_mode_setting_level_setting=2131366450;

    public static int tv_mode_setting_remark=2131366451;

    public static int tv_mode_setting_residue_degree=2131366452;

    public static int tv_mode_setting_send_orders=2131366453;

    public static int tv_mode_setting_setting_address=2131366454;

    public static int tv_online_hours_today=2131366476;

    public static int tv_online_order_num=2131366477;

    public static int tv_service_point=2131366656;

    public static int tv_title=2131366709;

    public static int tv_today_billing=2131366712;

    public static int view_line=2131367090;

    public static int view_mode_setting_address=2131367102;

    public static int wx_call_car=2131367196;
  }

  public static final class layout {
    private layout() {}

    public static int activity_advertising=2131558429;

    public static int activity_lead_pager=2131558435;

    public static int activity_main=2131558436;

    public static int activity_message=2131558437;

    public static int activity_message_center_item=2131558438;

    public static int activity_mode_setting=2131558439;

    public static int activity_qcode=2131558440;

    public static int activity_splash=2131558442;

    public static int dialog_advertising=2131558644;

    public static int dialog_check_update=2131558646;

    public static int dialog_selectlevel=2131558649;

    public static int dialog_service_type=2131558650;

    public static int fragment_message=2131558666;

    public static int fragment_message_item=2131558667;

    public static int fragment_message_item_image_bg=2131558668;

    public static int fragment_message_main=2131558669;

    public static int fragment_pattert_grab_item=2131558670;

    public static int item_image=2131558728;

    public static int item_service_type=2131558729;

    public static int layout_top=2131558738;

    public static int level_activity_item=2131558739;

    public static int pop_window_item_more=2131559484;

    public static int pop_window_more_layout=2131559485;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int bluetooth_drop_down=2131689487;

    public static int daijiao=2131689503;

    public static int guide_pages1=2131689534;

    public static int guide_pages2=2131689535;

    public static int guide_pages3=2131689536;

    public static int home_logo=2131689541;

    public static int home_mode_bg=2131689542;

    public static int icon_cjc=2131689594;

    public static int icon_closer_ad=2131689597;

    public static int icon_heat=2131689625;

    public static int icon_information=2131689630;

    public static int icon_kuaiche=2131689634;

    public static int icon_message=2131689642;

    public static int icon_multi=2131689646;

    public static int icon_my=2131689647;

    public static int icon_order_form=2131689665;

    public static int icon_prompt=2131689679;

    public static int icon_qr_code=2131689683;

    public static int icon_receiving_orders=2131689684;

    public static int icon_reward=2131689691;

    public static int icon_save=2131689699;

    public static int icon_service=2131689711;

    public static int icon_study=2131689720;

    public static int icon_taxi=2131689729;

    public static int icon_zhuangche=2131689753;

    public static int iocn_overbooking=2131689792;

    public static int listening_test=2131689796;

    public static int main_mycar=2131689800;

    public static int mode_closer=2131689804;

    public static int order_reminder=2131689809;

    public static int qr_code_bg=2131689838;

    public static int qr_code_shrink=2131689840;

    public static int saoyisao=2131689847;

    public static int serve_closer=2131689848;

    public static int sp_closer=2131689857;

    public static int startup_page=2131689859;
  }

  public static final class navigation {
    private navigation() {}

    public static int car_nav=2131755010;
  }

  public static final class string {
    private string() {}

    public static int all=2131951679;

    public static int all_service=2131951680;

    public static int announcement_of_an_activity=2131951689;

    public static int announcement_of_an_activity_remark=2131951690;

    public static int app_name=2131951692;

    public static int appointment_time=2131951695;

    public static int click_to_see_guide=2131952309;

    public static int enter_area_or_location=2131952373;

    public static int errcode_cancel=2131952374;

    public static int errcode_deny=2131952375;

    public static int errcode_success=2131952376;

    public static int errcode_unknown=2131952377;

    public static int head_map=2131952497;

    public static int intelligent_sent_single=2131952514;

    public static int label_file_selector=2131952657;

    public static int launch_from_wx=2131952658;

    public static int long_distance_carpool_list=2131952703;

    public static int message_center=2131952781;

    public static int message_main=2131952782;

    public static int mode_setting=2131952783;

    public static int mode_setting_a_mode_must_be_set=2131952784;

    public static int mode_setting_save_settings=2131952785;

    public static int model_location_permission_btn=2131952786;

    public static int model_location_permission_tip=2131952787;

    public static int model_location_permission_tip_content=2131952788;

    public static int model_push_tip=2131952789;

    public static int model_railway_station_order=2131952790;

    public static int model_setting_address=2131952791;

    public static int model_setting_carlevel=2131952792;

    public static int model_setting_carlevel_remark=2131952793;

    public static int model_setting_carlevel_setting=2131952794;

    public static int model_setting_carlevel_setting_remark=2131952795;

    public static int model_setting_carlevel_tost=2131952796;

    public static int model_setting_residue_degree=2131952797;

    public static int model_setting_residue_degree2=2131952798;

    public static int model_skip=2131952799;

    public static int model_the_airport_order=2131952800;

    public static int new_version_can_be_updated=2131952899;

    public static int online_hours_today=2131954143;

    public static int open_the_notification_of_order=2131954145;

    public static int order_finish_num=2131954217;

    public static int order_num=2131954258;

    public static int outcar=2131954415;

    public static int outcaring=2131954416;

    public static int passenger_scan=2131954417;

    public static int ple_colect_car=2131954899;

    public static int please_enter_area_location=2131954900;

    public static int real_time=2131955210;

    public static int real_time_rob_single=2131955211;

    public static int refresh=2131955212;

    public static int save_successfully=2131955553;

    public static int save_to_album=2131955554;

    public static int service_point=2131955574;

    public static int set_up_the_down_order=2131955576;

    public static int set_up_the_down_order2=2131955577;

    public static int set_your_receiving_range=2131955578;

    public static int setting_receive_orders_on_the_way=2131955596;

    public static int sure=2131955673;

    public static int system_messages=2131955681;

    public static int systematic_notification=2131955682;

    public static int systematic_notification_remark=2131955683;

    public static int the_guide_to_popup_order=2131955686;

    public static int to_make_appointment=2131955692;

    public static int today_billing=2131955693;
  }

  public static final class style {
    private style() {}

    public static int AppTheme=2132017177;

    public static int AppTheme_NoActionBarWithBackGround=2132017178;

    public static int activity_main_text_view=2132018014;

    public static int activity_main_text_view2=2132018015;

    public static int activity_main_text_view3=2132018016;

    public static int dialog_service_type_text_view=2132018044;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths=2132148225;
  }
}
