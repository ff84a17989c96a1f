package com.lorririx.app;

public final class R {
    private R() {}

    public static final class array {
        public static int AllDevice = 0x7f030000;
        public static int customCalendar_currentDay_bg_DashPath = 0x7f03000a;

        private array() {}
    }

    public static final class attr {
        public static int indicator_colors = 0x7f0401bc;
        public static int indicators = 0x7f0401bd;

        private attr() {}
    }

    public static final class color {
        public static int colorAccent = 0x7f06004e;
        public static int colorBg = 0x7f060051;
        public static int colorPrimary = 0x7f060055;
        public static int colorPrimaryDark = 0x7f060056;

        private color() {}
    }

    public static final class drawable {
        public static int add2 = 0x7f080055;
        public static int bg_edittext = 0x7f08005e;
        public static int btn_back = 0x7f080065;
        public static int btn_back_goup = 0x7f080066;
        public static int btn_back_next = 0x7f080067;
        public static int checkbox_selector = 0x7f080075;
        public static int delete = 0x7f080088;
        public static int ic_motoviz = 0x7f0800db;
        public static int ic_submit_error = 0x7f0800fa;
        public static int ic_submit_error_cn = 0x7f0800fb;
        public static int ic_submit_success = 0x7f0800fe;
        public static int ic_submit_success_cn = 0x7f0800ff;
        public static int photo = 0x7f080162;
        public static int select_haha_select1 = 0x7f08017a;
        public static int select_haha_tab = 0x7f08017b;
        public static int select_pages_select1 = 0x7f080181;
        public static int select_pages_tab = 0x7f080182;
        public static int shape_calendar_background = 0x7f08019c;
        public static int shape_calendar_background2 = 0x7f08019d;
        public static int shape_feedback_email = 0x7f0801a8;
        public static int shape_feedback_normal = 0x7f0801a9;
        public static int shape_feedback_select = 0x7f0801aa;

        private drawable() {}
    }

    public static final class id {
        public static int about_meter = 0x7f09002e;
        public static int about_meter_icon = 0x7f09002f;
        public static int about_update = 0x7f090030;
        public static int about_update_arrow = 0x7f090031;
        public static int about_update_rl = 0x7f090032;
        public static int about_version = 0x7f090033;
        public static int about_version_current_msg = 0x7f090034;
        public static int about_version_new_msg = 0x7f090035;
        public static int action_delete = 0x7f090062;
        public static int action_edit = 0x7f090064;
        public static int action_select_all = 0x7f09006b;
        public static int btn1 = 0x7f0900b4;
        public static int checkBox = 0x7f0900d7;
        public static int f1 = 0x7f090157;
        public static int iv_device = 0x7f0901b9;
        public static int lay = 0x7f0901d6;
        public static int lay_cancel = 0x7f0901db;
        public static int main_listview = 0x7f090215;
        public static int msg_tv = 0x7f090247;
        public static int queren_tv = 0x7f090297;
        public static int quxiao_tv = 0x7f090298;
        public static int rv_devices = 0x7f0902c1;
        public static int swipe_layout = 0x7f090310;
        public static int title_tv = 0x7f090360;
        public static int toolbar = 0x7f090362;
        public static int tv = 0x7f09037c;
        public static int tvAdded = 0x7f090381;
        public static int tv_camera = 0x7f090389;
        public static int tv_device_name = 0x7f09038d;
        public static int tv_gallery = 0x7f09038f;
        public static int web = 0x7f0903b0;

        private id() {}
    }

    public static final class layout {
        public static int about_activity = 0x7f0c001f;
        public static int dialog_photo = 0x7f0c0066;
        public static int feedback_activity = 0x7f0c00bc;
        public static int feedback_file_item = 0x7f0c00bd;
        public static int feedback_item = 0x7f0c00be;
        public static int language_activity = 0x7f0c00d9;
        public static int language_item = 0x7f0c00da;
        public static int launch_activity = 0x7f0c00db;
        public static int layout_toolbar = 0x7f0c00e6;
        public static int layout_toolbar1 = 0x7f0c00e7;
        public static int main_activity = 0x7f0c00ec;
        public static int main_item = 0x7f0c00ed;
        public static int nearby_device_dialog = 0x7f0c0130;
        public static int select_activity_device = 0x7f0c014b;
        public static int select_device_item = 0x7f0c014c;
        public static int select_scan_device_item = 0x7f0c0151;
        public static int select_scanning_hint_item = 0x7f0c0152;
        public static int select_section_header_item = 0x7f0c0153;
        public static int setting_activity = 0x7f0c0154;
        public static int sk_main_item = 0x7f0c0158;
        public static int x5_web_activity = 0x7f0c01a4;

        private layout() {}
    }

    public static final class menu {
        public static int menu_edit_mode = 0x7f0d0000;
        public static int menu_normal = 0x7f0d0001;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_add = 0x7f0e0013;
        public static int ic_balancer = 0x7f0e001c;
        public static int ic_car = 0x7f0e0022;
        public static int ic_center_of_gravity_gauge = 0x7f0e0023;
        public static int ic_check = 0x7f0e0024;
        public static int ic_checkbox_checked = 0x7f0e0025;
        public static int ic_checkbox_unchecked = 0x7f0e0026;
        public static int ic_corner_weight_system = 0x7f0e0028;
        public static int ic_ctg = 0x7f0e0029;
        public static int ic_esc_link = 0x7f0e0031;
        public static int ic_f_81_esc_link = 0x7f0e0033;
        public static int ic_f_84_esc_link = 0x7f0e0034;
        public static int ic_f_esc_link = 0x7f0e0035;
        public static int ic_gnss_performance_analyzer = 0x7f0e0037;
        public static int ic_icon = 0x7f0e003c;
        public static int ic_launcher = 0x7f0e003f;
        public static int ic_launcher_round = 0x7f0e0041;
        public static int ic_main_setting = 0x7f0e0043;
        public static int ic_menu_bg = 0x7f0e0044;
        public static int ic_start_bg = 0x7f0e004e;
        public static int ic_thermometer = 0x7f0e0053;
        public static int ic_warmer = 0x7f0e0058;
        public static int loading_bg = 0x7f0e006b;
        public static int start_bg = 0x7f0e007a;

        private mipmap() {}
    }

    public static final class string {
        public static int agree = 0x7f100082;
        public static int app_id = 0x7f100090;
        public static int app_name = 0x7f100091;
        public static int disagree = 0x7f100105;
        public static int esc_link = 0x7f100128;
        public static int gps_app = 0x7f100162;
        public static int gps_app_ruddog = 0x7f100163;
        public static int weight_app = 0x7f1002e7;
        public static int weight_app_ruddog = 0x7f1002e8;
        public static int welcome_message = 0x7f1002ea;
        public static int welcome_title = 0x7f1002eb;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f11000a;
        public static int AppTheme1 = 0x7f11000c;
        public static int AppTheme_FullScreen = 0x7f11000b;

        private style() {}
    }

    public static final class styleable {
        public static int AVLoadingIndicatorViews_indicator_colors = 0;
        public static int AVLoadingIndicatorViews_indicators = 1;
        public static int[] AVLoadingIndicatorViews = {
            0x7f0401bc, 0x7f0401bd
        };

        private styleable() {}
    }

    public static final class xml {
        public static int network_security_config = 0x7f130000;

        private xml() {}
    }

}
