package cn.seldenor.intercitycert;

public final class R {
    public static final class drawable {
        private drawable() {}

        public static int cert_bg_join_now = 2131231311;
        public static int cert_rectangle_small_radius = 2131231319;
        public static int cert_top_bottom_line = 2131231321;
        public static int cert_top_line = 2131231322;
        public static int ic_launcher_foreground = 2131231460;
        public static int payment_select_circle = 2131233365;
    }

    public static final class id {
        private id() {}

        public static int cert_auth_nav = 2131363228;
        public static int cert_layout_top = 2131363233;
        public static int tv_car_info_text = 2131366170;
        public static int tv_driver_license_information = 2131366256;
        public static int tv_one = 2131366475;
        public static int tv_three = 2131366705;
        public static int tv_two = 2131366720;
    }

    public static final class layout {
        private layout() {}

        public static int intercity_cert_activity_auth = 2131558699;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int authing = 2131689478;
        public static int ic_launcher = 2131689552;
        public static int ic_launcher_round = 2131689553;
        public static int icon_closer_m = 2131689600;
        public static int icon_injoin = 2131689631;
        public static int icon_ptaxicancel = 2131689681;
        public static int icon_ptaxinews = 2131689682;
    }
}
