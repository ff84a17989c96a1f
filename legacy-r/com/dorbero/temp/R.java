package com.dorbero.temp;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int black = 2130771982;
        public static int nosearching = 2130772003;
        public static int rotate = 2130772004;
        public static int searching = 2130772005;
        public static int slide_in_bottom = 2130772006;
        public static int slide_out_bottom = 2130772007;
    }
    public static final class array {
        private array() {}

        public static int TempArray = 2130903048;
        public static int tempErrorArray = 2130903053;
    }
    public static final class color {
        private color() {}

        public static int blue_normal = 2131099703;
        public static int blue_press = 2131099704;
        public static int btn_gray = 2131099713;
        public static int colorAccent = 2131099726;
        public static int colorBackground = 2131099727;
        public static int colorBackgroundPressed = 2131099728;
        public static int colorBlack = 2131099730;
        public static int colorPrimary = 2131099733;
        public static int colorPrimaryDark = 2131099734;
        public static int colorWhite = 2131099737;
        public static int color_circle_round_in = 2131099738;
        public static int color_circle_round_line = 2131099739;
        public static int color_circle_round_line2 = 2131099740;
        public static int color_rl_bg = 2131099741;
        public static int grayColor = 2131099834;
        public static int hdop_bg = 2131099842;
        public static int hdop_green = 2131099843;
        public static int hdop_orange = 2131099844;
        public static int hdop_red = 2131099845;
        public static int hdop_yellow = 2131099846;
        public static int history_correct = 2131099849;
        public static int item_normal_background_color = 2131099854;
        public static int item_pressed_background_color = 2131099855;
        public static int line = 2131099879;
        public static int main_color = 2131099884;
        public static int red = 2131100066;
        public static int temp_test_bg_color = 2131100103;
        public static int temp_test_color = 2131100104;
        public static int test_hint = 2131100105;
        public static int text_gray = 2131100110;
        public static int transparent = 2131100127;
        public static int transparent10 = 2131100128;
        public static int transparent5 = 2131100129;
    }
    public static final class drawable {
        private drawable() {}

        public static int blue_normal_corner = 2131230815;
        public static int btn_select_normal = 2131230832;
        public static int btn_select_press = 2131230833;
        public static int btn_test_ready = 2131230834;
        public static int btn_test_start = 2131230835;
        public static int btn_test_stop = 2131230836;
        public static int circle_blue_bg = 2131230838;
        public static int circle_blue_normal_bg = 2131230839;
        public static int circle_blue_press_bg = 2131230840;
        public static int circle_gray_bg = 2131230841;
        public static int circle_gray_bg2 = 2131230842;
        public static int circle_green_bg = 2131230843;
        public static int circle_green_press_bg = 2131230845;
        public static int corners_button = 2131230852;
        public static int cost_share_normal = 2131230853;
        public static int cost_share_pressed = 2131230854;
        public static int device_switch = 2131230865;
        public static int dialog_corner_white = 2131230867;
        public static int edit_bg_gray = 2131230868;
        public static int edit_cursor_color = 2131230869;
        public static int energy_share_normal = 2131230871;
        public static int energy_share_pressed = 2131230872;
        public static int energy_title_radio_left_select = 2131230873;
        public static int energy_title_radio_right_select = 2131230874;
        public static int history_list_status_selector = 2131230888;
        public static int ic_fail = 2131230927;
        public static int ic_radio_group_shape = 2131230964;
        public static int ic_success = 2131230978;
        public static int img_ble_circle1 = 2131230988;
        public static int img_ble_circle2 = 2131230989;
        public static int img_ble_circle3 = 2131230990;
        public static int img_ble_circle4 = 2131230991;
        public static int img_bluetooth_offline = 2131230992;
        public static int img_bluetooth_online = 2131230993;
        public static int img_electricity_50 = 2131230995;
        public static int img_electricity_low = 2131230996;
        public static int img_electricity_max = 2131230998;
        public static int img_electricity_off = 2131231000;
        public static int img_gps_offline = 2131231001;
        public static int img_gps_online = 2131231002;
        public static int img_hook = 2131231003;
        public static int loading = 2131231007;
        public static int new_temp_bg_corner_press = 2131231057;
        public static int progressbar_bg = 2131231075;
        public static int progressbar_shape = 2131231076;
        public static int ready_btn_bg = 2131231077;
        public static int rl_xian = 2131231081;
        public static int shape_history_correct = 2131231154;
        public static int shape_history_incorrect = 2131231155;
        public static int shape_history_name = 2131231156;
        public static int shape_history_remark = 2131231157;
        public static int shape_line_white = 2131231161;
        public static int switch_close = 2131231203;
        public static int temp_bg_corner = 2131231204;
        public static int temp_bg_corner_press = 2131231205;
        public static int temp_bg_corner_radius6 = 2131231206;
        public static int temp_bg_dialog_corner = 2131231207;
        public static int white_backgroundcolor_select = 2131231218;
    }
    public static final class id {
        private id() {}

        public static int battery = 2131296400;
        public static int battery_ll = 2131296401;
        public static int bluetooth_iv = 2131296412;
        public static int btn1 = 2131296436;
        public static int cancel = 2131296452;
        public static int celsius_rb = 2131296457;
        public static int cleanCache_rl = 2131296481;
        public static int clean_iv = 2131296482;
        public static int close_dialog_iv = 2131296487;
        public static int connect_success_ll = 2131296492;
        public static int content_iv = 2131296498;
        public static int curveView = 2131296504;
        public static int device_switch_iv = 2131296528;
        public static int device_switch_tv = 2131296530;
        public static int electricity_num_tv = 2131296569;
        public static int fahrenheit_rb = 2131296601;
        public static int history_rl = 2131296637;
        public static int img_button = 2131296650;
        public static int items_rl = 2131296686;
        public static int iv = 2131296687;
        public static int iv_wave_1 = 2131296706;
        public static int iv_wave_2 = 2131296707;
        public static int lay = 2131296726;
        public static int mBackTv = 2131296782;
        public static int mCircleIv = 2131296783;
        public static int mPercentageTv = 2131296784;
        public static int mRetryTv = 2131296785;
        public static int mStatusTv = 2131296786;
        public static int main_device_switch_rl = 2131296787;
        public static int mode_lay = 2131296825;
        public static int mode_tv = 2131296826;
        public static int name_edit = 2131296864;
        public static int name_iv = 2131296865;
        public static int name_rl = 2131296866;
        public static int name_tv = 2131296867;
        public static int ok_tv = 2131296882;
        public static int progressBar = 2131296916;
        public static int queren_tv = 2131296919;
        public static int red_point_new_msg_iv = 2131296931;
        public static int right_nav_ll = 2131296942;
        public static int root_rl = 2131296946;
        public static int samplingRateEd = 2131296964;
        public static int search_rl = 2131296984;
        public static int service_iv = 2131296991;
        public static int swipe_layout = 2131297040;
        public static int testingTimeEd = 2131297079;
        public static int times_tv = 2131297112;
        public static int title_rl = 2131297118;
        public static int toolbar = 2131297122;
        public static int top_navigation = 2131297126;
        public static int top_tv = 2131297128;
        public static int version_rl = 2131297187;
        public static int version_tv = 2131297188;
        public static int wheel_view = 2131297201;
        public static int y_temp_unit = 2131297210;
    }
    public static final class layout {
        private layout() {}

        public static int curve_activity = 2131492940;
        public static int low_power_tip_dialog = 2131493099;
        public static int offline_dialog = 2131493178;
        public static int t_devices_activity = 2131493212;
        public static int t_devices_item = 2131493213;
        public static int t_history_activity = 2131493214;
        public static int t_history_item = 2131493215;
        public static int t_layout_toolbar = 2131493216;
        public static int t_search_activity = 2131493217;
        public static int t_setting_activity = 2131493218;
        public static int t_setting_lay_name = 2131493219;
        public static int t_upgrade_activity = 2131493220;
        public static int temp_main_activity = 2131493221;
        public static int thermometer_animation_layout = 2131493239;
        public static int wheel_view_dialog = 2131493283;
    }
    public static final class mipmap {
        private mipmap() {}

        public static int bg_flying = 2131623936;
        public static int ble_disconnected = 2131623937;
        public static int ble_success = 2131623938;
        public static int btn_back = 2131623940;
        public static int btn_flightmode = 2131623941;
        public static int btn_off = 2131623942;
        public static int btn_on = 2131623943;
        public static int btn_read = 2131623944;
        public static int btn_revoke2x = 2131623945;
        public static int btn_rocket = 2131623946;
        public static int btn_start = 2131623948;
        public static int btn_straighttrack = 2131623949;
        public static int btn_trackmode = 2131623950;
        public static int close_low_tip = 2131623951;
        public static int device_switch = 2131623953;
        public static int ic_arrow_right = 2131623960;
        public static int ic_devices_setting_pressed = 2131623981;
        public static int ic_drag = 2131623983;
        public static int ic_edit = 2131623984;
        public static int ic_flying = 2131623990;
        public static int ic_rocket = 2131624007;
        public static int ic_start_bg_roddog = 2131624015;
        public static int ic_track = 2131624023;
        public static int icon_main_bg = 2131624032;
        public static int img_electricity_max = 2131624033;
        public static int img_historyrecord = 2131624034;
        public static int img_hook = 2131624035;
        public static int img_select = 2131624036;
        public static int img_time = 2131624037;
        public static int img_wanc = 2131624038;
        public static int loading_bg = 2131624043;
        public static int low_power_icon = 2131624044;
        public static int point_blue = 2131624047;
        public static int point_green = 2131624048;
        public static int point_orange = 2131624049;
        public static int point_red = 2131624050;
        public static int search_bluetooth = 2131624057;
        public static int testing_tempure1 = 2131624060;
        public static int testing_tempure2 = 2131624061;
        public static int testing_tempure3 = 2131624062;
        public static int ther_battery = 2131624063;
        public static int thermometer = 2131624064;
    }
    public static final class string {
        private string() {}

        public static int division = 2131755276;
        public static int empty = 2131755284;
    }
    public static final class style {
        private style() {}

        public static int ActionSheetDialogStyle = 2131820545;
        public static int MyProgressBar = 2131820801;
        public static int fullDialog = 2131821286;
    }
    public static final class xml {
        private xml() {}

        public static int network_security_config = 2131951616;
        public static int provider_paths = 2131951617;
    }
}
