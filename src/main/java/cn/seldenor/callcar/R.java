package cn.seldenor.callcar;

public final class R {
  public static final class color {
    private color() {}

    public static int callCar_main_recycle_main_item_audio_size_text_color=0x7f060084;

    public static int callCar_main_recycle_main_item_color=0x7f060085;

    public static int callCar_no_have_order_text_color=0x7f060086;
  }
  public static final class drawable {
    private drawable() {}

    public static int callcar_btn_submit_6=0x7f08023f;

    public static int callcar_btn_submit_6_no_select=0x7f080240;

    public static int callcar_dialog_more_checkbox=0x7f080241;

    public static int callcar_dialog_more_operation_btn_bg=0x7f080242;

    public static int callcar_dialog_more_submit=0x7f080243;

    public static int callcar_main_rec_main_item_voice_red_round=0x7f080244;

    public static int callcar_main_recycle_main_item_bg=0x7f080245;

    public static int callcar_more_dialog_bg=0x7f080246;
  }
  public static final class id {
    private id() {}

    public static int brv_load=0x7f0a051e;

    public static int btn_call_car_dialog_more_submit=0x7f0a052c;

    public static int ck_call_car_turn_sent_driver=0x7f0a05cd;

    public static int ck_callcar_dialog_more_cancel_order=0x7f0a05ce;

    public static int ck_callcar_dialog_more_turn_sent_platform=0x7f0a05cf;

    public static int ck_callcar_hava_been_deliverd=0x7f0a05d0;

    public static int et_callcar_turn_sent_driver_phone=0x7f0a072c;

    public static int group_divider_info=0x7f0a0864;

    public static int guideline_center_line=0x7f0a0888;

    public static int iv_call_car_rec_main_order_audio_icon=0x7f0a098d;

    public static int iv_call_car_rec_main_order_audio_red_round=0x7f0a098e;

    public static int iv_call_car_rec_main_order_collect_order=0x7f0a098f;

    public static int iv_call_car_rec_main_order_more=0x7f0a0990;

    public static int iv_call_car_rec_main_order_tel=0x7f0a0991;

    public static int table_layout_call_car_top=0x7f0a0f89;

    public static int tv_call_car_dialog_more_close=0x7f0a1109;

    public static int tv_call_car_dialog_more_operation_text=0x7f0a110a;

    public static int tv_call_car_dialog_more_transfer_order_text=0x7f0a110b;

    public static int tv_call_car_driver_info_text=0x7f0a110c;

    public static int tv_call_car_platform_all_orders=0x7f0a110d;

    public static int tv_call_car_rec_main_order_audio_size=0x7f0a110e;

    public static int tv_call_car_rec_main_order_phone_number=0x7f0a110f;

    public static int tv_call_car_rec_main_order_time=0x7f0a1110;

    public static int tv_call_car_today_orders=0x7f0a1111;

    public static int tv_call_car_today_orders_text=0x7f0a1112;

    public static int view_call_car_have_been_cancel_order_click=0x7f0a148a;

    public static int view_call_car_have_been_deliverd_click=0x7f0a148b;

    public static int view_call_car_rec_main_order_item_bg=0x7f0a148c;

    public static int view_call_car_top_bg=0x7f0a148d;

    public static int view_call_car_turn_sent_driver_click=0x7f0a148e;

    public static int view_call_car_turn_sent_platform_click=0x7f0a148f;

    public static int view_pager_call_car_container=0x7f0a14c5;
  }
  public static final class layout {
    private layout() {}

    public static int callcar_dialog_more_operation=0x7f0d00ad;

    public static int callcar_fragment_main=0x7f0d00ae;

    public static int callcar_fragment_orders_history=0x7f0d00af;

    public static int callcar_fragment_orders_pool=0x7f0d00b0;

    public static int callcar_recycle_item_null_bean=0x7f0d00b1;

    public static int callcar_recycle_main_order_history_item=0x7f0d00b2;

    public static int callcar_recycle_main_order_item=0x7f0d00b3;
  }
  public static final class mipmap {
    private mipmap() {}

    public static int icon_operating=0x7f0f00bd;

    public static int icon_orders_btn=0x7f0f00c4;

    public static int icon_select=0x7f0f00e8;

    public static int icon_select_on=0x7f0f00e9;

    public static int icon_tel=0x7f0f0102;

    public static int no_order=0x7f0f014e;
  }
  public static final class string {
    private string() {}

    public static int callCar_collect_order_success=0x7f1301a4;

    public static int callCar_not_have_orders=0x7f1301a5;

    public static int callCar_orders_history=0x7f1301a6;

    public static int callCar_orders_pool=0x7f1301a7;

    public static int callCar_platform_all_orders=0x7f1301a8;

    public static int callCar_today_orders=0x7f1301a9;

    public static int callcar_dialog_more_cancel_order_checkbox_text=0x7f1301b1;

    public static int callcar_dialog_more_operation_title=0x7f1301b2;

    public static int callcar_dialog_more_transfer_order_text=0x7f1301b3;

    public static int callcar_dialog_more_turn_sent_platform_text=0x7f1301b4;

    public static int callcar_hava_been_deliverd=0x7f1301b5;

    public static int callcar_input_phone_search_text=0x7f1301b6;

    public static int callcar_submit=0x7f1301b7;

    public static int callcar_there_is_a_new_order=0x7f1301b8;

    public static int callcar_turn_sent_driver=0x7f1301b9;
  }
}
