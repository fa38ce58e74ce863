package cn.seldenor.speciallycert;

public final class R {
    public static final class color {
        private color() {}

        public static int cert_colorAccent=0x7f060097;
        public static int cert_colorPrimary=0x7f060098;
        public static int cert_colorPrimaryDark=0x7f060099;
    }
    public static final class dimen {
        private dimen() {}

        public static int cert_brand_item=0x7f07009d;
        public static int cert_de_data_plan=0x7f07009e;
        public static int cert_de_reauth=0x7f07009f;
    }
    public static final class drawable {
        private drawable() {}

        public static int cert_bg_join_now=0x7f08024f;
        public static int cert_rectangle_small_radius=0x7f080257;
        public static int cert_top_bottom_line=0x7f080259;
        public static int cert_top_line=0x7f08025a;
        public static int ic_launcher_background=0x7f0802e3;
        public static int ic_launcher_foreground=0x7f0802e4;
        public static int payment_select_circle=0x7f080a55;
    }
    public static final class id {
        private id() {}

        public static int cert_auth_nav=0x7f0a059c;
        public static int cert_layout_top=0x7f0a05a1;
    }
    public static final class layout {
        private layout() {}

        public static int cert_activity_auth=0x7f0d00b4;
        public static int cert_activity_city=0x7f0d00bb;
        public static int cert_activity_city_item=0x7f0d00bc;
        public static int cert_activity_city_item_current=0x7f0d00bd;
        public static int cert_activity_city_item_hot=0x7f0d00be;
        public static int cert_activity_city_item_hot_item=0x7f0d00bf;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int authing=0x7f0f0006;
        public static int ic_launcher=0x7f0f0050;
        public static int ic_launcher_round=0x7f0f0051;
        public static int icon_closer_m=0x7f0f0080;
        public static int icon_injoin=0x7f0f009f;
        public static int icon_ptaxicancel=0x7f0f00d1;
        public static int icon_ptaxinews=0x7f0f00d2;
    }
    public static final class string {
        private string() {}

        public static int cert_app_name=0x7f1301c0;
        public static int cert_join_now=0x7f13021b;
        public static int cert_question_a=0x7f130275;
        public static int cert_question_a0=0x7f130276;
        public static int cert_question_b=0x7f130277;
        public static int cert_question_b0=0x7f130278;
        public static int cert_question_c=0x7f130279;
        public static int cert_question_c0=0x7f13027a;
        public static int cert_question_d=0x7f13027b;
        public static int cert_question_d0=0x7f13027c;
    }
    public static final class style {
        private style() {}

        public static int cert_AppTheme=0x7f140376;
    }
}
