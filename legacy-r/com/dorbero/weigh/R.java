package com.dorbero.weigh;

public final class R {
    private R() {}

    public static final class anim {
        public static int black = 2130771982;
        public static int nosearching = 2130772003;
        public static int rotate = 2130772004;
        public static int searching = 2130772005;
        public static int slide_in_bottom = 2130772006;
        public static int slide_out_bottom = 2130772007;

        private anim() {}
    }

    public static final class array {
        public static int batteryNames = 2130903049;

        private array() {}
    }

    public static final class attr {
        public static int dividerColor = 2130968863;
        public static int gravity = 2130968972;
        public static int indicator_colors = 2130969020;
        public static int indicators = 2130969021;
        public static int labletextSize_ = 2130969057;
        public static int textColorCenter = 2130969427;
        public static int textColorOut = 2130969428;
        public static int textSize = 2130969434;

        private attr() {}
    }

    public static final class color {
        public static int backgroundcolor_online = 2131099689;
        public static int bgColor_overlay = 2131099693;
        public static int colorAccent = 2131099726;
        public static int colorBg = 2131099729;
        public static int colorControlNormal = 2131099731;
        public static int colorPrimary = 2131099733;
        public static int colorPrimaryDark = 2131099734;
        public static int colorRed = 2131099735;
        public static int line_color = 2131099880;
        public static int off_color = 2131100021;
        public static int pickerview_timebtn_nor = 2131100042;
        public static int pickerview_timebtn_pre = 2131100043;
        public static int pickerview_topbar_title = 2131100044;
        public static int pickerview_wheelview_textcolor_center = 2131100045;
        public static int pickerview_wheelview_textcolor_divider = 2131100046;
        public static int pickerview_wheelview_textcolor_out = 2131100047;

        private color() {}
    }

    public static final class dimen {
        public static int searching_width = 2131165839;

        private dimen() {}
    }

    public static final class drawable {
        public static int corners_button = 2131230852;
        public static int ic_fail = 2131230927;
        public static int ic_success = 2131230978;
        public static int select_btn = 2131231084;
        public static int select_calibration = 2131231091;
        public static int select_item = 2131231100;
        public static int select_password_select1 = 2131231107;
        public static int select_password_tab = 2131231108;
        public static int select_scan_btn = 2131231111;
        public static int select_scan_btn2 = 2131231112;
        public static int select_scan_btn3 = 2131231113;
        public static int select_setting = 2131231115;
        public static int shape_button = 2131231130;
        public static int shape_button_press = 2131231131;
        public static int shape_calibration_bg = 2131231134;
        public static int shape_calibration_normal = 2131231135;
        public static int shape_calibration_select = 2131231136;
        public static int shape_main_blue = 2131231163;
        public static int shape_main_red = 2131231171;
        public static int shape_main_white = 2131231172;
        public static int shape_scan_btn2_gray = 2131231178;
        public static int shape_scan_btn2_narmol = 2131231179;
        public static int shape_scan_btn2_off = 2131231180;
        public static int shape_scan_btn2_select = 2131231181;
        public static int shape_scan_btn_narmol = 2131231183;
        public static int shape_scan_btn_select = 2131231184;
        public static int shape_solid_bottom_line = 2131231188;

        private drawable() {}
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
        public static int activity_settings_arrow = 2131296367;
        public static int btn1 = 2131296436;
        public static int btnCancel = 2131296438;
        public static int btnSubmit = 2131296445;
        public static int btn_cancel = 2131296446;
        public static int btn_ok = 2131296448;
        public static int center = 2131296458;
        public static int content_container = 2131296497;
        public static int iv_anim = 2131296689;
        public static int iv_body = 2131296695;
        public static int iv_lock = 2131296700;
        public static int lay = 2131296726;
        public static int lay1 = 2131296727;
        public static int lay2 = 2131296728;
        public static int lay3 = 2131296729;
        public static int lay_car = 2131296732;
        public static int lay_cross = 2131296734;
        public static int lay_fl_rr = 2131296735;
        public static int lay_fr_rl = 2131296736;
        public static int lay_frontLeftWeight = 2131296737;
        public static int lay_frontRightWeight = 2131296738;
        public static int lay_frontWeight = 2131296739;
        public static int lay_leftWeight = 2131296743;
        public static int lay_rearLeftWeight = 2131296754;
        public static int lay_rearRightWeight = 2131296755;
        public static int lay_rearWeight = 2131296756;
        public static int lay_rightWeight = 2131296758;
        public static int lay_totalWeight = 2131296761;
        public static int left = 2131296768;
        public static int mBackTv = 2131296782;
        public static int mCircleIv = 2131296783;
        public static int mPercentageTv = 2131296784;
        public static int mRetryTv = 2131296785;
        public static int mStatusTv = 2131296786;
        public static int num1 = 2131296880;
        public static int options1 = 2131296889;
        public static int options2 = 2131296890;
        public static int options3 = 2131296891;
        public static int optionspicker = 2131296892;
        public static int outmost_container = 2131296894;
        public static int picker = 2131296909;
        public static int right = 2131296939;
        public static int toolbar = 2131297122;
        public static int tvTitle = 2131297157;
        public static int tv_cross = 2131297164;
        public static int tv_percent = 2131297169;
        public static int tv_weight = 2131297174;
        public static int viewpager = 2131297197;

        private id() {}
    }

    public static final class layout {
        public static int w_about_activity = 2131493244;
        public static int w_calibration2_activity = 2131493245;
        public static int w_calibration_activity = 2131493246;
        public static int w_calibration_dialog = 2131493247;
        public static int w_calibration_error = 2131493248;
        public static int w_devices_activity = 2131493249;
        public static int w_devices_dialog_location = 2131493250;
        public static int w_devices_item = 2131493251;
        public static int w_language_activity = 2131493252;
        public static int w_language_item = 2131493253;
        public static int w_launch_activity = 2131493254;
        public static int w_layout_toolbar = 2131493255;
        public static int w_main_activity = 2131493256;
        public static int w_main_item_data = 2131493257;
        public static int w_password_activity = 2131493258;
        public static int w_password_fragment_page1 = 2131493259;
        public static int w_password_fragment_page2 = 2131493260;
        public static int w_pickerview_bottom = 2131493261;
        public static int w_pickerview_float = 2131493262;
        public static int w_pickerview_integer = 2131493263;
        public static int w_pickerview_layout_basepickerview = 2131493264;
        public static int w_pickerview_options = 2131493265;
        public static int w_pickerview_topbar = 2131493266;
        public static int w_scan_activity = 2131493267;
        public static int w_setting_activity = 2131493268;
        public static int w_sleep_activity = 2131493269;
        public static int w_unit_activity = 2131493270;
        public static int w_unit_item = 2131493271;
        public static int w_upgrade_activity = 2131493272;
        public static int w_version_activity = 2131493273;
        public static int weigh_main_activity = 2131493276;

        private layout() {}
    }

    public static final class mipmap {
        public static int bluetooth = 2131623939;
        public static int ic_arrow_down = 2131623959;
        public static int ic_arrow_right = 2131623960;
        public static int ic_arrow_up = 2131623961;
        public static int ic_car = 2131623970;
        public static int ic_devices_setting_normal = 2131623980;
        public static int ic_devices_setting_pressed = 2131623981;
        public static int ic_exclamation = 2131623986;
        public static int ic_launcher = 2131623999;
        public static int ic_launcher_cir = 2131624000;
        public static int ic_lock = 2131624002;
        public static int ic_noscan = 2131624005;
        public static int ic_scale_pan = 2131624008;
        public static int ic_scale_weight = 2131624010;
        public static int ic_search = 2131624011;
        public static int ic_search_bluetooth = 2131624012;
        public static int ic_tick = 2131624020;
        public static int icon_car_bg = 2131624031;
        public static int loading_bg = 2131624043;
        public static int nav_icon_back = 2131624045;
        public static int start_logo = 2131624059;

        private mipmap() {}
    }

    public static final class style {
        public static int AppTheme = 2131820554;
        public static int dialog = 2131821285;

        private style() {}
    }

    public static final class styleable {
        public static int AVLoadingIndicatorViews_indicator_colors = 0;
        public static int AVLoadingIndicatorViews_indicators = 1;
        public static int[] AVLoadingIndicatorViews = { 2130969020, 2130969021 };
        public static int wheelview_dividerColor = 0;
        public static int wheelview_gravity = 1;
        public static int wheelview_labletextSize_ = 2;
        public static int wheelview_textColorCenter = 3;
        public static int wheelview_textColorOut = 4;
        public static int wheelview_textSize = 5;
        public static int[] wheelview = { 2130968863, 2130968972, 2130969057, 2130969427, 2130969428, 2130969434 };

        private styleable() {}
    }

    public static final class xml {
        public static int network_security_config = 2131951616;

        private xml() {}
    }
}
