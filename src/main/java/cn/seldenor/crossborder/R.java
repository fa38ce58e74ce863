package cn.seldenor.crossborder;

public final class R {
  public static final class drawable {
    private drawable() {}

    public static int cross_border_selector_tab_indicator = 0x7f080274;

    public static int cross_border_tab_select_week = 0x7f080275;
  }

  public static final class id {
    private id() {}

    public static int cl_bg = 0x7f0a05d1;

    public static int constraint = 0x7f0a0605;

    public static int cross_border_brv_load = 0x7f0a0637;

    public static int cross_border_refreshLayout = 0x7f0a0638;

    public static int cross_border_tabs = 0x7f0a0639;

    public static int group_address = 0x7f0a085a;

    public static int intercity_barrier = 0x7f0a092a;

    public static int intercity_guideline = 0x7f0a092c;

    public static int iv_order_detailed_call = 0x7f0a09eb;

    public static int iv_order_detailed_more = 0x7f0a09ec;

    public static int iv_order_detailed_open = 0x7f0a09ed;

    public static int map = 0x7f0a0aea;

    public static int price_text = 0x7f0a0d87;

    public static int recycle_label = 0x7f0a0dd4;

    public static int seekbar_btn = 0x7f0a0ed0;

    public static int seekbar_text = 0x7f0a0ed1;

    public static int text_day = 0x7f0a0fbf;

    public static int text_week = 0x7f0a0fc7;

    public static int tv_name = 0x7f0a123f;

    public static int tv_order_detailed_end_address = 0x7f0a1254;

    public static int tv_order_detailed_name = 0x7f0a1255;

    public static int tv_order_detailed_pool_tip = 0x7f0a1256;

    public static int tv_order_detailed_start_address = 0x7f0a1257;

    public static int tv_order_start_address = 0x7f0a1268;

    public static int tv_order_time = 0x7f0a126a;

    public static int tv_order_type = 0x7f0a126c;

    public static int view_bottom_bg = 0x7f0a1485;

    public static int view_bottom_btn_bg = 0x7f0a1489;

    public static int view_line = 0x7f0a14b2;
  }

  public static final class layout {
    private layout() {}

    public static int cross_border_activity_order_detailed_new = 0x7f0d00dc;

    public static int cross_border_fragment_main = 0x7f0d00dd;

    public static int cross_border_fragment_main_item_order = 0x7f0d00de;

    public static int cross_border_item_order_pool_label = 0x7f0d00df;

    public static int cross_border_tabitem = 0x7f0d00e0;
  }
}
