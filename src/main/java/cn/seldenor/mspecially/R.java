package cn.seldenor.mspecially;

public final class R {
  public static final class id {
    private id() {}

    public static int appBar = 2131361938;

    public static int collapseActionView = 2131363296;

    public static int cv_bottom_order_detail = 2131363417;

    public static int group_address = 2131363930;

    public static int id_carpooling_order_end = 2131364065;

    public static int id_carpooling_order_remark = 2131364066;

    public static int id_carpooling_order_start = 2131364067;

    public static int id_carpooling_order_time = 2131364068;

    public static int id_carpooling_order_title = 2131364069;

    public static int iv_order_detailed_call = 2131364331;

    public static int iv_order_detailed_more = 2131364332;

    public static int iv_order_detailed_open = 2131364333;

    public static int iv_settings = 2131364363;

    public static int ll_glab_title = 2131364503;

    public static int ll_list = 2131364510;

    public static int map = 2131364586;

    public static int nestScrollView = 2131364971;

    public static int price_text = 2131365255;

    public static int seekbar_btn = 2131365584;

    public static int seekbar_text = 2131365585;

    public static int specially_order_top = 2131365681;

    public static int tvOrderRunning = 2131366074;

    public static int tv_car_type = 2131366172;

    public static int tv_name = 2131366463;

    public static int tv_order_detailed_ = 2131366482;

    public static int tv_order_detailed_end_address = 2131366484;

    public static int tv_order_detailed_name = 2131366485;

    public static int tv_order_detailed_pool_tip = 2131366486;

    public static int tv_order_detailed_start_address = 2131366487;

    public static int tv_order_type = 2131366508;

    public static int view_bottom_bg = 2131367045;

    public static int view_bottom_btn_bg = 2131367049;

    public static int view_line = 2131367090;
  }

  public static final class layout {
    private layout() {}

    public static int specially_activity_order_detailed_new = 2131559563;

    public static int specially_activity_order_detailed_new2 = 2131559564;

    public static int specially_ceshi = 2131559566;

    public static int specially_dialog_carpooling_order = 2131559567;

    public static int specially_fragment_main = 2131559568;

    public static int specially_fragment_main_item_order = 2131559569;

    public static int specially_item_push_image_bg = 2131559570;

    public static int specially_item_push_prompt_bg = 2131559571;
  }
}
