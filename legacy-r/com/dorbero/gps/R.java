package com.dorbero.gps;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int black = 2130771982;
        public static int nosearching = 2130772003;
        public static int rotate = 2130772004;
        public static int searching = 2130772005;
        public static int slide_in_bottom = 2130772006;
        public static int slide_out_bottom = 2130772007;

        private anim() {
        }
    }

    public static final class array {
        public static int DNspeed = 2130903042;
        public static int GPSspeed = 2130903047;

        private array() {
        }
    }

    public static final class color {
        public static int LineChartColor1 = 2131099648;
        public static int LineChartColor2 = 2131099649;
        public static int OemGrayColor = 2131099650;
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
        public static int red = 2131100066;
        public static int test_hint = 2131100105;
        public static int text_gray = 2131100110;
        public static int transparent = 2131100127;
        public static int transparent10 = 2131100128;
        public static int transparent5 = 2131100129;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_edittext = 2131230814;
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
        public static int dialog_corner_white = 2131230867;
        public static int edit_bg_gray = 2131230868;
        public static int edit_cursor_color = 2131230869;
        public static int history_list_status_selector = 2131230888;
        public static int ic_fail = 2131230927;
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
        public static int oem_circle_gray_bg = 2131231070;
        public static int oem_circle_gray_main_bg = 2131231071;
        public static int oem_circle_main_bg = 2131231072;
        public static int oem_circle_red_bg = 2131231073;
        public static int ready_btn_bg = 2131231077;
        public static int rl_xian = 2131231081;
        public static int shape_calendar_background = 2131231132;
        public static int shape_calendar_background2 = 2131231133;
        public static int shape_feedback_email = 2131231144;
        public static int shape_feedback_normal = 2131231145;
        public static int shape_feedback_select = 2131231146;
        public static int shape_history_correct = 2131231154;
        public static int shape_history_incorrect = 2131231155;
        public static int shape_history_name = 2131231156;
        public static int shape_history_remark = 2131231157;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int bg_flying = 2131623936;
        public static int btn_back = 2131623940;
        public static int btn_flightmode = 2131623941;
        public static int btn_off = 2131623942;
        public static int btn_on = 2131623943;
        public static int btn_read = 2131623944;
        public static int btn_revoke2x = 2131623945;
        public static int btn_rocket = 2131623946;
        public static int btn_setting = 2131623947;
        public static int btn_start = 2131623948;
        public static int btn_straighttrack = 2131623949;
        public static int btn_trackmode = 2131623950;
        public static int device_switch = 2131623953;
        public static int ic_arrow_right = 2131623960;
        public static int ic_drag = 2131623983;
        public static int ic_edit = 2131623984;
        public static int ic_flying = 2131623990;
        public static int ic_launcher = 2131623999;
        public static int ic_rocket = 2131624007;
        public static int ic_start_bg_roddog = 2131624015;
        public static int ic_tick = 2131624020;
        public static int ic_track = 2131624023;
        public static int icon_main_bg = 2131624032;
        public static int img_electricity_max = 2131624033;
        public static int img_historyrecord = 2131624034;
        public static int img_hook = 2131624035;
        public static int img_select = 2131624036;
        public static int img_time = 2131624037;
        public static int img_wanc = 2131624038;
        public static int loading_bg = 2131624043;
        public static int point_blue = 2131624047;
        public static int point_green = 2131624048;
        public static int point_orange = 2131624049;
        public static int point_red = 2131624050;
        public static int start_bg = 2131624058;

        private mipmap() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131951616;
        public static int provider_paths = 2131951617;

        private xml() {
        }
    }

    public static final class layout {
        public static int gps_main_activity = 2131493069;
        public static int history_activity = 2131493070;
        public static int history_item = 2131493071;
        public static int line_activity = 2131493098;
        public static int oem_gps_main_activity = 2131493176;
        public static int oem_line_activity = 2131493177;
        public static int setting_lay_name = 2131493205;
        public static int unit_activity = 2131493241;
        public static int g_about_activity = 2131493055;
        public static int g_detail_activity = 2131493056;
        public static int g_devices_activity = 2131493057;
        public static int g_devices_item = 2131493058;
        public static int g_dialog_photo = 2131493059;
        public static int g_feedback_activity = 2131493060;
        public static int g_feedback_file_item = 2131493061;
        public static int g_feedback_item = 2131493062;
        public static int g_language_activity = 2131493063;
        public static int g_language_item = 2131493064;
        public static int g_layout_toolbar = 2131493065;
        public static int g_setting_activity = 2131493066;
        public static int g_upgrade_activity = 2131493067;
        public static int g_x5_web_activity = 2131493068;

        private layout() {
        }
    }

    public static final class id {
        public static int about_meter = 2131296302;
        public static int about_meter_icon = 2131296303;
        public static int about_update = 2131296304;
        public static int about_update_arrow = 2131296305;
        public static int about_update_rl = 2131296306;
        public static int about_version = 2131296307;
        public static int about_version_current_msg = 2131296308;
        public static int about_version_new_msg = 2131296309;
        public static int acc_title_hint = 2131296310;
        public static int arrow_iv = 2131296386;
        public static int battery = 2131296400;
        public static int beeline_ll = 2131296403;
        public static int beeline_mode_ing_tv = 2131296404;
        public static int beeline_mode_iv = 2131296405;
        public static int bluetooth_iv = 2131296412;
        public static int bluetooth_iv2 = 2131296413;
        public static int bluetooth_point_iv = 2131296414;
        public static int bluetooth_point_iv2 = 2131296415;
        public static int btn = 2131296435;
        public static int btn1 = 2131296436;
        public static int button_rl = 2131296450;
        public static int button_rl2 = 2131296451;
        public static int cancel = 2131296452;
        public static int chart = 2131296464;
        public static int chart2 = 2131296465;
        public static int chart3 = 2131296466;
        public static int chart_title_ll = 2131296469;
        public static int cleanCache_rl = 2131296481;
        public static int clean_iv = 2131296482;
        public static int customize_tv = 2131296508;
        public static int data_valid = 2131296512;
        public static int device_switch_iv = 2131296528;
        public static int device_switch_iv2 = 2131296529;
        public static int device_switch_tv = 2131296530;
        public static int device_switch_tv2 = 2131296531;
        public static int dhop_iv = 2131296532;
        public static int dhop_iv2 = 2131296533;
        public static int dhop_point_iv = 2131296534;
        public static int dhop_point_iv2 = 2131296535;
        public static int dhop_tv = 2131296536;
        public static int dhop_tv2 = 2131296537;
        public static int distance_ll = 2131296545;
        public static int distance_tv = 2131296546;
        public static int distance_tv2 = 2131296547;
        public static int electricity_iv2 = 2131296568;
        public static int electricity_num_tv = 2131296569;
        public static int electricity_num_tv2 = 2131296570;
        public static int f1 = 2131296599;
        public static int fly_mode_ing_tv = 2131296610;
        public static int fly_mode_iv = 2131296611;
        public static int hdop_ll = 2131296628;
        public static int hdop_ll2 = 2131296629;
        public static int height_hint = 2131296631;
        public static int height_hint3 = 2131296632;
        public static int height_tv = 2131296633;
        public static int height_tv3 = 2131296634;
        public static int history_rl = 2131296637;
        public static int img_button = 2131296650;
        public static int items_rl = 2131296686;
        public static int km_choose_iv = 2131296722;
        public static int km_rl = 2131296723;
        public static int lay = 2131296726;
        public static int lay_cancel = 2131296731;
        public static int lay_old = 2131296749;
        public static int mBackTv = 2131296782;
        public static int mCircleIv = 2131296783;
        public static int mPercentageTv = 2131296784;
        public static int mRetryTv = 2131296785;
        public static int mStatusTv = 2131296786;
        public static int main_device_switch_rl = 2131296787;
        public static int main_device_switch_rl2 = 2131296788;
        public static int main_listview = 2131296789;
        public static int mile_choose_iv = 2131296821;
        public static int mile_rl = 2131296822;
        public static int mode_lay = 2131296825;
        public static int mode_tv = 2131296826;
        public static int name_edit = 2131296864;
        public static int name_iv = 2131296865;
        public static int name_rl = 2131296866;
        public static int name_tv = 2131296867;
        public static int read_data_rl = 2131296924;
        public static int read_data_rl2 = 2131296925;
        public static int read_result_iv2 = 2131296926;
        public static int read_result_tv = 2131296927;
        public static int read_result_tv2 = 2131296928;
        public static int red_point_new_msg_iv = 2131296931;
        public static int red_point_new_msg_iv2 = 2131296932;
        public static int speed_ll = 2131297007;
        public static int speed_mode = 2131297008;
        public static int speed_title_hint = 2131297009;
        public static int start_btn_ll = 2131297024;
        public static int start_btn_ll2 = 2131297025;
        public static int start_btn_tv = 2131297026;
        public static int start_btn_tv2 = 2131297027;
        public static int status_ll = 2131297032;
        public static int status_ll2 = 2131297033;
        public static int tv = 2131297148;
        public static int test_dhop = 2131297059;
        public static int test_dhop2 = 2131297060;
        public static int test_max_speed = 2131297061;
        public static int test_max_speed2 = 2131297062;
        public static int test_max_speed_rl = 2131297063;
        public static int test_max_speed_rl2 = 2131297064;
        public static int test_slope = 2131297067;
        public static int test_slope2 = 2131297068;
        public static int test_slope_rl = 2131297069;
        public static int test_slope_rl2 = 2131297070;
        public static int test_speed = 2131297071;
        public static int test_speed2 = 2131297072;
        public static int test_speed_rl = 2131297073;
        public static int test_speed_rl2 = 2131297074;
        public static int test_time = 2131297075;
        public static int test_time2 = 2131297076;
        public static int test_time_rl = 2131297077;
        public static int test_time_rl2 = 2131297078;
        public static int times_tv = 2131297112;
        public static int tip_tv = 2131297113;
        public static int toolbar = 2131297122;
        public static int track_mode_ing_tv = 2131297132;
        public static int track_mode_iv = 2131297133;
        public static int unit_rl = 2131297178;
        public static int velocity_tv = 2131297184;
        public static int velocity_tv2 = 2131297185;
        public static int version_rl = 2131297187;
        public static int version_tv = 2131297188;
        public static int view = 2131297189;
        public static int web = 2131297200;
        public static int tv_camera = 2131297161;
        public static int tv_gallery = 2131297167;
        private id() {
        }
    }
}
