package cn.seldenor.taxi;

public final class R {
    public static final class id {
        public static int cv_order_detail = 0x7f0a0662;
        public static int cv_orders = 0x7f0a0663;
        public static int ll_glab_title = 0x7f0a0a97;
        public static int ll_list = 0x7f0a0a9e;
        public static int map = 0x7f0a0aea;
        public static int seekbar_btn = 0x7f0a0ed0;
        public static int seekbar_text = 0x7f0a0ed1;
        public static int specially_order_top = 0x7f0a0f31;
        public static int tv_name = 0x7f0a123f;
        public static int tv_order_type = 0x7f0a126c;
        public static int view_bottom_bg = 0x7f0a1485;
        public static int view_bottom_btn_bg = 0x7f0a1489;

        private id() {}
    }
    public static final class layout {
        public static int taxi_activity_order_detailed_new = 0x7f0d04a1;
        public static int taxi_callcar_fragment_main = 0x7f0d04a2;
        public static int taxi_fragment_main = 0x7f0d04a4;
        public static int taxi_fragment_main_item_order = 0x7f0d04a5;
        public static int taxi_item_push_image_bg = 0x7f0d04a6;
        public static int taxi_item_push_prompt_bg = 0x7f0d04a7;
        public static int taxi_wx_callcar_fragment_main = 0x7f0d04a8;

        private layout() {}
    }
}
