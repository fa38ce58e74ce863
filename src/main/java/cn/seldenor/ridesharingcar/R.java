package cn.seldenor.ridesharingcar;

public final class R {
	public static final class id {
		private id() {
		}

		public static int ar_list = 2131361942;

		public static int constraint_bg = 2131363334;

		public static int et_search_address = 2131363668;

		public static int include_top_title = 2131364123;

		public static int iv_main_end_address = 2131364309;

		public static int iv_main_order_time = 2131364311;

		public static int iv_main_people_num = 2131364312;

		public static int iv_main_price = 2131364313;

		public static int iv_main_publish_bg = 2131364314;

		public static int iv_main_start_address = 2131364315;

		public static int iv_people_num_add = 2131364342;

		public static int iv_people_num_minus = 2131364343;

		public static int iv_recommend_address_item_icon = 2131364355;

		public static int iv_recommend_address_item_recommend_tag = 2131364356;

		public static int recycler_comm_list_layout = 2131365335;

		public static int refreshLayout = 2131365355;

		public static int tv_hitch_plaza_text = 2131366325;

		public static int tv_order_people_num_text = 2131366497;

		public static int tv_people_num = 2131366547;

		public static int tv_recommend_address_item_full_address = 2131366606;

		public static int tv_recommend_address_item_poi_name = 2131366607;

		public static int view_line1 = 2131367091;

		public static int view_line2 = 2131367094;

		public static int view_line3 = 2131367095;

		public static int view_line4 = 2131367096;

		public static int view_line5 = 2131367097;
}


	public static final class layout {
		private layout() {
		}

		public static int ride_sharing_car_activity_select_address = 2131559554;

		public static int ride_sharing_car_address_new_item = 2131559555;

		public static int ride_sharing_car_fragment_main = 2131559556;
}


	public static final class mipmap {
		private mipmap() {
		}

		public static int icon_plus = 2131689677;

		public static int icon_reduce = 2131689687;

		public static int img_picture = 2131689775;
}


	public static final class string {
		private string() {
		}

		public static int ride_sharing_car_can_carry = 2131955516;

		public static int ride_sharing_car_cancel_a_trip = 2131955517;

		public static int ride_sharing_car_confirm_release = 2131955518;

		public static int ride_sharing_car_error_end_address_empty = 2131955519;

		public static int ride_sharing_car_error_start_address_empty = 2131955520;

		public static int ride_sharing_car_error_time_empty = 2131955521;

		public static int ride_sharing_car_error_use_price_empty = 2131955522;

		public static int ride_sharing_car_hint_select_appointment_time = 2131955523;

		public static int ride_sharing_car_hint_select_end_address = 2131955524;

		public static int ride_sharing_car_hitch_plaza = 2131955525;

		public static int ride_sharing_car_itinerary_published_successfully = 2131955526;

		public static int ride_sharing_car_multiplier_unit_price = 2131955527;

		public static int ride_sharing_car_number_of_car_users = 2131955528;

		public static int ride_sharing_car_select_address = 2131955529;

		public static int ride_sharing_car_select_out_address = 2131955530;
}


}
