package com.dorbero.motoviz;

public final class R {

    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int black = 2130771982;
        public static int rotate = 2130772004;
    }

    public static final class color {
        private color() {
        }

        public static int mv_accent = 2131099984;
        public static int mv_accent_press = 2131099985;
        public static int mv_auto = 2131099986;
        public static int mv_auto_end = 2131099987;
        public static int mv_bg = 2131099988;
        public static int mv_bg_bottom = 2131099989;
        public static int mv_ble = 2131099990;
        public static int mv_cancel = 2131099991;
        public static int mv_card = 2131099992;
        public static int mv_card_alt = 2131099993;
        public static int mv_delete = 2131099994;
        public static int mv_dialog_text = 2131099995;
        public static int mv_disabled = 2131099996;
        public static int mv_expert = 2131099997;
        public static int mv_expert_end = 2131099998;
        public static int mv_input = 2131099999;
        public static int mv_line = 2131100000;
        public static int mv_modal = 2131100001;
        public static int mv_overlay = 2131100002;
        public static int mv_ph_a = 2131100003;
        public static int mv_ph_b = 2131100004;
        public static int mv_ph_c = 2131100005;
        public static int mv_progress = 2131100006;
        public static int mv_progress_track = 2131100007;
        public static int mv_rename = 2131100008;
        public static int mv_roto = 2131100009;
        public static int mv_roto_end = 2131100010;
        public static int mv_sensor = 2131100011;
        public static int mv_sensor_end = 2131100012;
        public static int mv_text = 2131100013;
        public static int mv_text_dim = 2131100014;
        public static int mv_text_teal = 2131100015;
        public static int mv_text_value = 2131100016;
    }

    public static final class dimen {
        private dimen() {
        }

        /**
         * 卡片圆角
         */
        public static int mv_card_radius = 2131165795;
        public static int mv_label_size = 2131165796;
        public static int mv_modal_radius = 2131165797;
        public static int mv_page_pad_h = 2131165798;
        public static int mv_page_pad_top = 2131165799;
        public static int mv_row_h = 2131165800;
        public static int mv_section_gap = 2131165801;
        public static int mv_section_title = 2131165802;
        public static int mv_tile_gap = 2131165803;
        public static int mv_title_size = 2131165804;
        public static int mv_toolbar_h = 2131165805;
        public static int mv_value_size = 2131165806;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int corners_button = 2131230852;
        public static int ic_500052 = 2131230892;
        public static int ic_mv_arrow_right = 2131230944;
        public static int ic_mv_back = 2131230945;
        public static int ic_mv_ble_off = 2131230946;
        public static int ic_mv_ble_on = 2131230947;
        public static int ic_mv_chart = 2131230948;
        public static int ic_mv_check_done = 2131230949;
        public static int ic_mv_history = 2131230950;
        public static int ic_mv_save = 2131230951;
        public static int ic_mv_settings = 2131230952;
        public static int ic_mv_target = 2131230953;
        public static int ic_mv_trash = 2131230954;
        public static int ic_mv_warning = 2131230955;
        public static int img_mv_device_product = 2131231004;
        public static int img_mv_roto_hardware = 2131231005;
        public static int img_mv_roto_lcd = 2131231006;
        public static int mv_bg_gradient = 2131231029;
        public static int mv_btn_accent = 2131231030;
        public static int mv_btn_orange = 2131231031;
        public static int mv_calib_dot_off = 2131231032;
        public static int mv_calib_dot_on = 2131231033;
        public static int mv_card = 2131231034;
        public static int mv_check_circle = 2131231035;
        public static int mv_check_off = 2131231036;
        public static int mv_check_on = 2131231037;
        public static int mv_dot_update = 2131231038;
        public static int mv_history_pill = 2131231039;
        public static int mv_input_bg = 2131231040;
        public static int mv_modal_bg = 2131231041;
        /**
         * 弹窗
         */
        public static int mv_popup_bg = 2131231042;
        public static int mv_seg_bg = 2131231043;
        public static int mv_seg_selected = 2131231044;
        public static int mv_seg_transparent = 2131231045;
        public static int mv_select_device_bg = 2131231046;
        public static int mv_select_device_cancel = 2131231047;
        public static int mv_tile_auto = 2131231048;
        public static int mv_tile_disabled_bl = 2131231049;
        public static int mv_tile_disabled_br = 2131231050;
        public static int mv_tile_disabled_tl = 2131231051;
        public static int mv_tile_disabled_tr = 2131231052;
        public static int mv_tile_expert = 2131231053;
        public static int mv_tile_roto = 2131231054;
        public static int mv_tile_sensor = 2131231055;
    }

    public static final class id {
        private id() {
        }

        public static int a1 = 2131296301;
        public static int arrow1 = 2131296378;
        public static int arrow2 = 2131296379;
        public static int arrow3 = 2131296380;
        public static int arrow4 = 2131296381;
        public static int arrow5 = 2131296382;
        public static int arrow6 = 2131296383;
        public static int arrow7 = 2131296384;
        public static int arrowLow = 2131296385;
        public static int bar1 = 2131296393;
        public static int bar2 = 2131296394;
        public static int bar3 = 2131296395;
        public static int bar4 = 2131296396;
        public static int bar5 = 2131296397;
        public static int btnCancel = 2131296438;
        public static int btnDelete = 2131296440;
        public static int btnOk = 2131296442;
        public static int btnRename = 2131296443;
        public static int btnSave = 2131296444;
        public static int chartContainer = 2131296467;
        public static int check = 2131296470;
        public static int deviceList = 2131296527;
        public static int etName = 2131296587;
        public static int etPwd1 = 2131296588;
        public static int etPwd2 = 2131296589;
        public static int foreground = 2131296612;
        public static int ivCheck = 2131296688;
        public static int lay = 2131296726;
        public static int mBackTv = 2131296782;
        public static int mCircleIv = 2131296783;
        public static int mPercentageTv = 2131296784;
        public static int mRetryTv = 2131296785;
        public static int mStatusTv = 2131296786;
        public static int optionList = 2131296888;
        public static int recycler = 2131296930;
        public static int ringProgress = 2131296944;
        public static int rowAlarmVol = 2131296948;
        public static int rowBrightness = 2131296949;
        public static int rowKeyVol = 2131296950;
        public static int rowLanguage = 2131296951;
        public static int rowLowVolt = 2131296952;
        public static int rowPoles = 2131296953;
        public static int rowTempUnit = 2131296954;
        public static int rowVolt = 2131296955;
        public static int rows = 2131296957;
        public static int throttleBar = 2131297099;
        public static int tvLabel = 2131297154;
        public static int tvMsg = 2131297155;
        public static int tvName = 2131297156;
        public static int tvTitle = 2131297157;
        public static int tvValue = 2131297158;
    }

    public static final class layout {
        private layout() {
        }

        public static int mv_auto_activity = 2131493146;
        public static int mv_device_info_activity = 2131493147;
        public static int mv_dialog_alert = 2131493148;
        public static int mv_dialog_rename = 2131493149;
        public static int mv_dialog_save = 2131493150;
        public static int mv_dialog_select_device = 2131493151;
        public static int mv_dialog_select_device_row = 2131493152;
        public static int mv_expert_activity = 2131493153;
        public static int mv_history_compare_activity = 2131493154;
        public static int mv_history_detail_activity = 2131493155;
        public static int mv_history_detail_row = 2131493156;
        public static int mv_history_item = 2131493157;
        public static int mv_history_list_activity = 2131493158;
        public static int mv_home_activity = 2131493159;
        public static int mv_layout_toolbar = 2131493160;
        public static int mv_metric_cell = 2131493161;
        public static int mv_password_activity = 2131493162;
        public static int mv_popup_options = 2131493163;
        public static int mv_rotoviz_activity = 2131493164;
        public static int mv_sensor_activity = 2131493165;
        public static int mv_setting_activity = 2131493166;
        public static int mv_upgrade_activity = 2131493167;
    }
}
