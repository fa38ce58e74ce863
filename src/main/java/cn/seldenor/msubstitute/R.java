package cn.seldenor.msubstitute;

public final class R {

    public static final class drawable {
        public static int substitute_green_box = 2131233473;

        private drawable() {
        }
    }

    public static final class layout {
        public static int substitute_activity_order_detailed_new = 2131559574;
        public static int substitute_dialog_order_tip = 2131559576;
        public static int substitute_fragment_main = 2131559577;
        public static int substitute_fragment_main_item_order = 2131559578;
        public static int substitute_item_push_image_bg = 2131559579;
        public static int substitute_item_push_prompt_bg = 2131559580;

        private layout() {
        }
    }

    public static final class string {
        public static int substitute_infer_for_service_delay = 2131955669;
        public static int substitute_infer_need_recharge = 2131955670;
        public static int substitute_infer_need_upload_qrcode = 2131955671;
        public static int substitute_please_contact_customer_quickly = 2131955672;

        private string() {
        }
    }

    public static final class id {
        public static int bt_close = 2131363103;
        public static int bt_confirm = 2131363104;
        public static int group_address = 2131363930;
        public static int iv_order_detailed_call = 2131364331;
        public static int iv_order_detailed_more = 2131364332;
        public static int iv_order_detailed_open = 2131364333;
        public static int iv_order_time = 2131364339;
        public static int ll_list = 2131364510;
        public static int map = 2131364586;
        public static int price_text = 2131365255;
        public static int seekbar_btn = 2131365584;
        public static int seekbar_text = 2131365585;
        public static int specially_order_top = 2131365681;
        public static int tv_clock_time = 2131366188;
        public static int tv_driver_send_order = 2131366261;
        public static int tv_name = 2131366463;
        public static int tv_order_detailed_end_address = 2131366484;
        public static int tv_order_detailed_name = 2131366485;
        public static int tv_order_detailed_start_address = 2131366487;
        public static int tv_order_type = 2131366508;
        public static int tv_tip_text = 2131366708;
        public static int view_bottom_bg = 2131367045;
        public static int view_bottom_btn_bg = 2131367049;
        public static int view_line = 2131367090;

        private id() {
        }
    }
}
