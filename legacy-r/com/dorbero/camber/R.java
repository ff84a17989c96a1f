package com.dorbero.camber;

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

    public static final class color {
        public static int backgroundcolor_online = 2131099689;
        public static int bgColor_overlay = 2131099693;
        public static int black66 = 2131099697;
        public static int colorAccent = 2131099726;
        public static int colorBg = 2131099729;
        public static int colorControlNormal = 2131099731;
        public static int colorPrimary = 2131099733;
        public static int colorPrimaryDark = 2131099734;
        public static int colorRed = 2131099735;
        public static int dialog_cancel = 2131099808;
        public static int dialog_item = 2131099809;
        public static int dialog_normal = 2131099810;
        public static int dialog_press = 2131099811;
        public static int dialog_stroke = 2131099812;
        public static int gray = 2131099833;
        public static int line_color = 2131099880;
        public static int off_color = 2131100021;
        public static int pickerview_timebtn_nor = 2131100042;
        public static int pickerview_timebtn_pre = 2131100043;
        public static int pickerview_topbar_title = 2131100044;
        public static int pickerview_wheelview_textcolor_center = 2131100045;
        public static int pickerview_wheelview_textcolor_divider = 2131100046;
        public static int pickerview_wheelview_textcolor_out = 2131100047;
        public static int text_gray = 2131100110;
        public static int white66 = 2131100135;

        private color() {
        }
    }

    public static final class drawable {
        public static int blue_normal_corner = 2131230815;
        public static int clip_battery_grey = 2131230849;
        public static int clip_battery_low = 2131230850;
        public static int clip_battery_normal = 2131230851;
        public static int corners_button = 2131230852;
        public static int cycle_weight = 2131230855;
        public static int device_switch = 2131230865;
        public static int device_switch_02 = 2131230866;
        public static int dialog_corner_white = 2131230867;
        public static int edit_cursor_color = 2131230869;
        public static int edittext_bg_selector = 2131230870;
        public static int et_underline_selected = 2131230875;
        public static int et_underline_unselected = 2131230876;
        public static int ic_angle_danger = 2131230897;
        public static int ic_angle_safe = 2131230898;
        public static int ic_arrow_green = 2131230900;
        public static int ic_arrow_red = 2131230901;
        public static int ic_camber_bg = 2131230906;
        public static int ic_camber_bg_grey = 2131230907;
        public static int ic_camber_point = 2131230908;
        public static int ic_camber_point_red = 2131230909;
        public static int ic_fail = 2131230927;
        public static int ic_journey_green = 2131230932;
        public static int ic_journey_red = 2131230933;
        public static int ic_nav_left = 2131230956;
        public static int ic_nav_right = 2131230957;
        public static int ic_success = 2131230978;
        public static int ic_tick = 2131230979;
        public static int ic_weight_center = 2131230981;
        public static int ic_weight_green = 2131230982;
        public static int ic_weight_red = 2131230983;
        public static int img_electricity_low0 = 2131230997;
        public static int img_electricity_max0 = 2131230999;
        public static int img_electricity_off = 2131231000;
        public static int loading = 2131231007;
        public static int rectangle_scan_btn_narmol = 2131231078;
        public static int rectangle_scan_btn_transparency = 2131231079;
        public static int rl_xian = 2131231081;
        public static int select_calibration = 2131231091;
        public static int select_item = 2131231100;
        public static int select_item2 = 2131231101;
        public static int select_item3 = 2131231102;
        public static int select_scan_btn = 2131231111;
        public static int select_scan_btn3 = 2131231113;
        public static int select_scan_btn4 = 2131231114;
        public static int shape_calibration_bg = 2131231134;
        public static int shape_calibration_normal = 2131231135;
        public static int shape_calibration_select = 2131231136;
        public static int shape_keyboard_bg = 2131231160;
        public static int shape_re_item_bg = 2131231176;
        public static int shape_re_item_bg_pressed = 2131231177;
        public static int shape_scan_btn2_gray = 2131231178;
        public static int shape_scan_btn2_narmol = 2131231179;
        public static int shape_scan_btn2_off = 2131231180;
        public static int shape_scan_btn2_select = 2131231181;
        public static int shape_scan_btn2_select2 = 2131231182;
        public static int shape_scan_btn_narmol = 2131231183;
        public static int shape_scan_btn_select = 2131231184;

        private drawable() {
        }
    }

    public static final class id {
        public static int activity_settings_arrow = 2131296367;
        public static int btn1 = 2131296436;
        public static int btn2 = 2131296437;
        public static int cancel = 2131296452;
        public static int clean_iv = 2131296482;
        public static int device_switch_iv = 2131296528;
        public static int device_switch_tv = 2131296530;
        public static int et1 = 2131296578;
        public static int et2 = 2131296579;
        public static int et3 = 2131296580;
        public static int iv_anim = 2131296689;
        public static int kb_tv_0 = 2131296710;
        public static int kb_tv_1 = 2131296711;
        public static int kb_tv_2 = 2131296712;
        public static int kb_tv_3 = 2131296713;
        public static int kb_tv_4 = 2131296714;
        public static int kb_tv_5 = 2131296715;
        public static int kb_tv_6 = 2131296716;
        public static int kb_tv_7 = 2131296717;
        public static int kb_tv_8 = 2131296718;
        public static int kb_tv_9 = 2131296719;
        public static int kb_tv_dian = 2131296720;
        public static int lay = 2131296726;
        public static int mBackTv = 2131296782;
        public static int mCircleIv = 2131296783;
        public static int mPercentageTv = 2131296784;
        public static int mRetryTv = 2131296785;
        public static int mStatusTv = 2131296786;
        public static int name_edit = 2131296864;
        public static int name_tv = 2131296867;
        public static int radio = 2131296922;
        public static int recycler = 2131296930;
        public static int toolbar = 2131297122;
        public static int tv_core = 2131297163;
        public static int tv_post = 2131297171;
        public static int tv_pre = 2131297172;
        public static int tv_weight = 2131297174;
        public static int version_tv = 2131297188;

        private id() {
        }
    }

    public static final class layout {
        public static int air_main_dialog_devices = 2131492898;
        public static int barycenter_dialog_devices = 2131492920;
        public static int barycenter_dialog_setting = 2131492921;
        public static int barycenter_dialog_shelf = 2131492922;
        public static int barycenter_dialog_type = 2131492923;
        public static int c_devices_activity = 2131492926;
        public static int c_devices_item = 2131492927;
        public static int c_layout_toolbar = 2131492928;
        public static int c_scan_activity = 2131492929;
        public static int c_setting_activity = 2131492930;
        public static int c_setting_lay_name = 2131492931;
        public static int c_unit_activity = 2131492932;
        public static int c_upgrade_activity = 2131492933;
        public static int camber_activity = 2131492938;
        public static int camber_main_activity = 2131492939;
        public static int layout_keyboard = 2131493089;
        public static int model_activity = 2131493116;
        public static int weight_dialog_devices = 2131493279;
        public static int weight_dialog_shelf = 2131493280;
        public static int weight_dialog_type = 2131493281;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int btn_revoke2x = 2131623945;
        public static int ic_angle_center = 2131623958;
        public static int ic_arrows_false = 2131623962;
        public static int ic_arrows_true = 2131623963;
        public static int ic_barycenter_post = 2131623965;
        public static int ic_barycenter_pre = 2131623966;
        public static int ic_battery3 = 2131623967;
        public static int ic_battery3_gray = 2131623968;
        public static int ic_del_button = 2131623978;
        public static int ic_devices_setting_pressed = 2131623981;
        public static int ic_exclamation = 2131623986;
        public static int ic_journey_bg = 2131623997;
        public static int ic_journey_point = 2131623998;
        public static int ic_lock = 2131624002;
        public static int ic_noscan = 2131624005;
        public static int ic_scale_pan2 = 2131624009;
        public static int ic_scale_weight = 2131624010;
        public static int ic_search = 2131624011;
        public static int ic_search_bluetooth = 2131624012;
        public static int ic_weight_fu_off = 2131624026;
        public static int ic_weight_fu_on = 2131624027;
        public static int ic_weight_off = 2131624028;
        public static int ic_weight_on = 2131624029;
        public static int version_update_icon = 2131624066;
        public static int version_update_vancel = 2131624067;

        private mipmap() {
        }
    }

    public static final class style {
        public static int KeyboardDialogStyle = 2131820789;
        public static int buttomNav = 2131821284;
        public static int keyboard_text_style = 2131821287;
        public static int keyboard_ver_line = 2131821288;
        public static int textSelTheme = 2131821291;

        private style() {
        }
    }
}
