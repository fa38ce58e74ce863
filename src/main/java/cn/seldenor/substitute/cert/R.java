package cn.seldenor.substitute.cert;

/**
 * 资源映射类
 */
public final class R {

    /**
     * 本地资源表
     */
    public static final class layout {
        public static int substitute_cert_fragment_substitute_infomation = 2131559575;

        private layout() {}
    }

    /**
     * 本地字符串表
     */
    public static final class string {
        public static int substitute_cert_authentication_audit_failure = 2131955629;
        public static int substitute_cert_authentication_current_state_interview_stage = 2131955630;
        public static int substitute_cert_authentication_current_state_road_test_phase = 2131955631;
        public static int substitute_cert_authentication_current_state_the_primary = 2131955632;
        public static int substitute_cert_authentication_current_state_training_phase = 2131955633;
        public static int substitute_cert_authentication_driver_remark = 2131955634;
        public static int substitute_cert_authentication_driver_remark2 = 2131955635;
        public static int substitute_cert_authentication_driver_remark3 = 2131955636;
        public static int substitute_cert_authentication_driver_remark4 = 2131955637;
        public static int substitute_cert_authentication_each_day_can_be_connected_to_a_single_time = 2131955638;
        public static int substitute_cert_authentication_enter_historical_receipt = 2131955639;
        public static int substitute_cert_authentication_enter_your_driver_is_license_number = 2131955640;
        public static int substitute_cert_authentication_full_time = 2131955641;
        public static int substitute_cert_authentication_have = 2131955642;
        public static int substitute_cert_authentication_historical_receipt = 2131955643;
        public static int substitute_cert_authentication_information_submission_completed = 2131955644;
        public static int substitute_cert_authentication_input_idcard = 2131955645;
        public static int substitute_cert_authentication_input_native_place = 2131955646;
        public static int substitute_cert_authentication_input_relaname = 2131955647;
        public static int substitute_cert_authentication_inquire = 2131955648;
        public static int substitute_cert_authentication_interview_stage = 2131955649;
        public static int substitute_cert_authentication_join = 2131955650;
        public static int substitute_cert_authentication_no = 2131955651;
        public static int substitute_cert_authentication_part_time_job = 2131955652;
        public static int substitute_cert_authentication_pass_the_audit = 2131955653;
        public static int substitute_cert_authentication_please_select_each_day_can_be_connected_to_a_single_time = 2131955654;
        public static int substitute_cert_authentication_please_select_the_driving_license_type = 2131955655;
        public static int substitute_cert_authentication_please_select_the_platform_you_have_worked_for = 2131955656;
        public static int substitute_cert_authentication_rejoin = 2131955657;
        public static int substitute_cert_authentication_road_test_phase = 2131955658;
        public static int substitute_cert_authentication_select_apply_city = 2131955659;
        public static int substitute_cert_authentication_select_mode_of_work = 2131955660;
        public static int substitute_cert_authentication_selsect_driving_license_time = 2131955661;
        public static int substitute_cert_authentication_submit_and_register = 2131955662;
        public static int substitute_cert_authentication_the_platform_you_have_worked_for = 2131955663;
        public static int substitute_cert_authentication_the_primary = 2131955664;
        public static int substitute_cert_authentication_there_is_no_substitute_driving_experience = 2131955665;
        public static int substitute_cert_authentication_there_is_no_substitute_driving_experience_remark = 2131955666;
        public static int substitute_cert_authentication_title = 2131955667;
        public static int substitute_cert_authentication_training_phase = 2131955668;

        private string() {}
    }

    /**
     * 本地ID表
     */
    public static final class id {
        public static int cert_auth_nav = 2131363228;
        public static int cert_layout_top = 2131363233;

        private id() {}
    }
}
