package cn.seldenor.common;

public final class R {

	public static final class id {
		private id() {
		}

		public static int et_search_city_input = 2131363669;

		public static int guideline_search_city_bar_top = 2131363977;

		public static int ll_head = 2131364507;

		public static int rv_city = 2131365514;

		public static int rv_city_hot = 2131365515;

		public static int tv_cancel = 2131366163;

		public static int tv_city = 2131366185;

		public static int tv_hot_city = 2131366327;

		public static int tv_location_city = 2131366402;

		public static int tv_province = 2131366585;

		public static int view_search_city_bar_background = 2131367118;
	}

	public static final class layout {

		private layout() {
		}

		public static int activity_select_city = 2131558441;

		public static int item_city = 2131558723;

		public static int item_city_head = 2131558724;

		public static int item_city_hot = 2131558725;

		public static int item_city_super = 2131558726;
	}

	public static final class string {

		private string() {
		}

		public static int common_current_city = 2131952314;

		public static int common_hot_city = 2131952330;

		public static int common_input_city = 2131952331;
	}

	public static final class drawable {
		private drawable() {
		}

		public static int rect_white_stroke_gray_ed_round_5 = 2131233455;

		public static int selector_white_and_gray_f8_bg = 2131233469;
	}
}
