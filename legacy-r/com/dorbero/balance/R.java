package com.dorbero.balance;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int black = 2130771982;
        public static int nosearching = 2130772003;
        /**  旋转的动画   */
        public static int rotate = 2130772004;
        public static int searching = 2130772005;
        public static int slide_in_bottom = 2130772006;
        public static int slide_out_bottom = 2130772007;
    }


    public static final class array {
        private array() {}

        public static int BalanceArray = 2130903041;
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
        public static int detectioni_done = 2131230862;
        public static int detectioni_error = 2131230863;
        public static int detectioning = 2131230864;
        public static int dialog_corner_white = 2131230867;
        public static int edit_bg_gray = 2131230868;
        public static int edit_cursor_color = 2131230869;
        public static int energy_share_normal = 2131230871;
        public static int energy_share_pressed = 2131230872;
        public static int energy_title_radio_left_select = 2131230873;
        public static int energy_title_radio_right_select = 2131230874;
        public static int history_list_status_selector = 2131230888;
        public static int ic_radio_group_shape = 2131230964;
        public static int img_bluetooth_offline = 2131230992;
        public static int img_bluetooth_online = 2131230993;
        public static int img_hook = 2131231003;
        public static int loading = 2131231007;
        public static int new_temp_bg_corner_press = 2131231057;
        public static int progressbar_bg = 2131231075;
        public static int progressbar_shape = 2131231076;
        public static int ready_btn_bg = 2131231077;
        public static int rl_xian = 2131231081;
        public static int select_btn_text = 2131231090;
        public static int select_grdiobutton_text = 2131231097;
        public static int select_normal_radiogroup = 2131231104;
        public static int select_press_radiogroup = 2131231109;
        public static int select_radiogroup = 2131231110;
        public static int shape_energy_bg_radiogroup = 2131231143;
        public static int shape_history_correct = 2131231154;
        public static int shape_history_incorrect = 2131231155;
        public static int shape_history_name = 2131231156;
        public static int shape_history_remark = 2131231157;
        public static int shape_line_white = 2131231161;
        public static int temp_bg_corner = 2131231204;
        public static int temp_bg_corner_press = 2131231205;
        public static int temp_bg_corner_radius6 = 2131231206;
        public static int temp_bg_dialog_corner = 2131231207;
        public static int white_backgroundcolor_select = 2131231218;
    }


    public static final class id {
        private id() {}

        public static int bluetooth_iv = 2131296412;
        public static int btn1 = 2131296436;
        public static int cancel = 2131296452;
        public static int cleanCache_rl = 2131296481;
        public static int clean_iv = 2131296482;
        public static int close_dialog_iv = 2131296487;
        public static int connect_success_ll = 2131296492;
        public static int content_iv = 2131296498;
        public static int img = 2131296647;
        public static int img1 = 2131296648;
        public static int img2 = 2131296649;
        public static int iv = 2131296687;
        public static int lay = 2131296726;
        public static int mBackTv = 2131296782;
        public static int mCircleIv = 2131296783;
        public static int mPercentageTv = 2131296784;
        public static int mRetryTv = 2131296785;
        public static int mStatusTv = 2131296786;
        public static int name_edit = 2131296864;
        public static int name_iv = 2131296865;
        public static int name_rl = 2131296866;
        public static int name_tv = 2131296867;
        public static int ok_tv = 2131296882;
        public static int roll_rl = 2131296945;
        public static int search_rl = 2131296984;
        public static int service_iv = 2131296991;
        public static int toolbar = 2131297122;
        public static int top_navigation = 2131297126;
        public static int top_tv = 2131297128;
        public static int version_rl = 2131297187;
        public static int version_tv = 2131297188;
    }


    public static final class layout {
        private layout() {}

        public static int b_devices_activity = 2131492908;
        public static int b_devices_item = 2131492909;
        public static int b_layout_toolbar = 2131492910;
        public static int b_low_power_tip_dialog = 2131492911;
        public static int b_offline_dialog = 2131492912;
        public static int b_search_activity = 2131492913;
        public static int b_setting_activity = 2131492914;
        public static int b_setting_lay_name = 2131492915;
        public static int b_upgrade_activity = 2131492916;
        public static int balance_main_activity = 2131492917;
        public static int test_step_1_animation = 2131493228;
        public static int test_step_2_animation = 2131493229;
    }


    public static final class mipmap {
        private mipmap() {}

        public static int bg_flying = 2131623936;
        public static int ble_disconnected = 2131623937;
        public static int ble_success = 2131623938;
        public static int btn_revoke2x = 2131623945;
        public static int btn_trackmode = 2131623950;
        public static int close_low_tip = 2131623951;
        public static int detectioni_body = 2131623952;
        public static int device_switch = 2131623953;
        public static int ic_arrow_right = 2131623960;
        public static int ic_devices_setting_pressed = 2131623981;
        public static int ic_edit = 2131623984;
        public static int ic_tip = 2131624021;
        public static int img_wanc = 2131624038;
        public static int loading_bg = 2131624043;
        public static int low_power_icon = 2131624044;
        public static int nut = 2131624046;
        public static int roll = 2131624055;
        public static int screw = 2131624056;
        public static int search_bluetooth = 2131624057;
        public static int tire = 2131624065;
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
