package com.dorbero.warmer;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int black = 0x7f01000e;

    public static int nosearching = 0x7f010023;

    public static int rotate = 0x7f010024;

    public static int searching = 0x7f010025;

    public static int slide_in_bottom = 0x7f010026;

    public static int slide_out_bottom = 0x7f010027;
  }

  public static final class array {
    private array() {}

    public static int tempErrorArray = 0x7f03000d;

    public static int warmerArray = 0x7f03000f;
  }

  public static final class color {
    private color() {}

    public static int blue_normal = 0x7f060037;

    public static int blue_press = 0x7f060038;

    public static int btn_gray = 0x7f060041;

    public static int colorAccent = 0x7f06004e;

    public static int colorBackground = 0x7f06004f;

    public static int colorBackgroundPressed = 0x7f060050;

    public static int colorBlack = 0x7f060052;

    public static int colorPrimary = 0x7f060055;

    public static int colorPrimaryDark = 0x7f060056;

    public static int colorWhite = 0x7f060059;

    public static int color_circle_round_in = 0x7f06005a;

    public static int color_circle_round_line = 0x7f06005b;

    public static int color_circle_round_line2 = 0x7f06005c;

    public static int color_rl_bg = 0x7f06005d;

    public static int grayColor = 0x7f0600ba;

    public static int hdop_bg = 0x7f0600c2;

    public static int hdop_green = 0x7f0600c3;

    public static int hdop_orange = 0x7f0600c4;

    public static int hdop_red = 0x7f0600c5;

    public static int hdop_yellow = 0x7f0600c6;

    public static int history_correct = 0x7f0600c9;

    public static int item_normal_background_color = 0x7f0600ce;

    public static int item_pressed_background_color = 0x7f0600cf;

    public static int line = 0x7f0600e7;

    public static int main_color = 0x7f0600ec;

    public static int red = 0x7f0601a2;

    public static int temp_test_bg_color = 0x7f0601c7;

    public static int temp_test_color = 0x7f0601c8;

    public static int test_hint = 0x7f0601c9;

    public static int text_gray = 0x7f0601ce;

    public static int transparent = 0x7f0601df;

    public static int transparent10 = 0x7f0601e0;

    public static int transparent5 = 0x7f0601e1;
  }

  public static final class drawable {
    private drawable() {}

    public static int blue_normal_corner = 0x7f08005f;

    public static int btn_select_normal = 0x7f080070;

    public static int btn_select_press = 0x7f080071;

    public static int btn_test_ready = 0x7f080072;

    public static int btn_test_start = 0x7f080073;

    public static int btn_test_stop = 0x7f080074;

    public static int circle_blue_bg = 0x7f080076;

    public static int circle_blue_normal_bg = 0x7f080077;

    public static int circle_blue_press_bg = 0x7f080078;

    public static int circle_gray_bg = 0x7f080079;

    public static int circle_gray_bg2 = 0x7f08007a;

    public static int circle_green_bg = 0x7f08007b;

    public static int circle_green_color_bg = 0x7f08007c;

    public static int circle_green_press_bg = 0x7f08007d;

    public static int circle_main_color_bg = 0x7f08007f;

    public static int corners_button = 0x7f080084;

    public static int cost_share_normal = 0x7f080085;

    public static int cost_share_pressed = 0x7f080086;

    public static int device_switch = 0x7f080091;

    public static int dialog_corner_white = 0x7f080093;

    public static int edit_bg_gray = 0x7f080094;

    public static int edit_cursor_color = 0x7f080095;

    public static int energy_share_normal = 0x7f080097;

    public static int energy_share_pressed = 0x7f080098;

    public static int energy_title_radio_left_select = 0x7f080099;

    public static int energy_title_radio_right_select = 0x7f08009a;

    public static int gf_ic_tire_warmer = 0x7f0800a6;

    public static int history_list_status_selector = 0x7f0800a8;

    public static int ic_bluetooth_offline = 0x7f0800b7;

    public static int ic_bluetooth_online = 0x7f0800b8;

    public static int ic_fail = 0x7f0800cf;

    public static int ic_radio_group_shape = 0x7f0800f4;

    public static int ic_start_arrow = 0x7f0800f8;

    public static int ic_stop = 0x7f0800f9;

    public static int ic_success = 0x7f080102;

    public static int ic_tire_warmer = 0x7f080104;

    public static int ic_work_done = 0x7f080108;

    public static int img_hook = 0x7f08011b;

    public static int loading = 0x7f08011f;

    public static int main_color_normal_corner = 0x7f080120;

    public static int new_temp_bg_corner_press = 0x7f080151;

    public static int progressbar_bg = 0x7f080163;

    public static int progressbar_shape = 0x7f080164;

    public static int ready_btn_bg = 0x7f080165;

    public static int rl_xian = 0x7f080169;

    public static int shape_history_correct = 0x7f0801b2;

    public static int shape_history_incorrect = 0x7f0801b3;

    public static int shape_history_name = 0x7f0801b4;

    public static int shape_history_remark = 0x7f0801b5;

    public static int shape_line_white = 0x7f0801b9;

    public static int switch_close = 0x7f0801e3;

    public static int temp_bg_corner = 0x7f0801e4;

    public static int temp_bg_corner_press = 0x7f0801e5;

    public static int temp_bg_corner_radius6 = 0x7f0801e6;

    public static int temp_bg_dialog_corner = 0x7f0801e7;

    public static int white_backgroundcolor_select = 0x7f0801f2;
  }

  public static final class id {
    private id() {}

    public static int arrow_iv = 0x7f090082;

    public static int beep_tone_iv = 0x7f090096;

    public static int bluetooth_iv = 0x7f09009c;

    public static int btn1 = 0x7f0900b4;

    public static int btn_ll = 0x7f0900bf;

    public static int cancel = 0x7f0900c4;

    public static int clean_iv = 0x7f0900e2;

    public static int close_dialog_iv = 0x7f0900e7;

    public static int comma_tv = 0x7f0900e9;

    public static int connect_success_ll = 0x7f0900ec;

    public static int content_iv = 0x7f0900f2;

    public static int content_ll = 0x7f0900f3;

    public static int cut_off_iv = 0x7f0900fe;

    public static int delete_iv = 0x7f090107;

    public static int dev_iv = 0x7f09010e;

    public static int edit_password_confirm_password = 0x7f090132;

    public static int edit_password_ok = 0x7f090133;

    public static int edit_password_password = 0x7f090134;

    public static int frame_iv = 0x7f090169;

    public static int item_iv1 = 0x7f090192;

    public static int item_iv2 = 0x7f090193;

    public static int item_iv3 = 0x7f090194;

    public static int item_iv4 = 0x7f090195;

    public static int item_iv5 = 0x7f090196;

    public static int item_iv6 = 0x7f090197;

    public static int item_iv7 = 0x7f090198;

    public static int item_iv8 = 0x7f090199;

    public static int item_iv9 = 0x7f09019a;

    public static int item_rl1 = 0x7f09019b;

    public static int item_rl2 = 0x7f09019c;

    public static int item_rl3 = 0x7f09019d;

    public static int item_rl4 = 0x7f09019e;

    public static int item_rl5 = 0x7f09019f;

    public static int item_rl6 = 0x7f0901a0;

    public static int item_rl7 = 0x7f0901a1;

    public static int item_rl8 = 0x7f0901a2;

    public static int item_rl9 = 0x7f0901a3;

    public static int item_tv1 = 0x7f0901a5;

    public static int item_tv2 = 0x7f0901a6;

    public static int item_tv3 = 0x7f0901a7;

    public static int item_tv4 = 0x7f0901a8;

    public static int item_tv5 = 0x7f0901a9;

    public static int item_tv6 = 0x7f0901aa;

    public static int item_tv7 = 0x7f0901ab;

    public static int item_tv8 = 0x7f0901ac;

    public static int item_tv9 = 0x7f0901ad;

    public static int iv = 0x7f0901af;

    public static int iv_wave_1 = 0x7f0901c2;

    public static int iv_wave_2 = 0x7f0901c3;

    public static int language_iv = 0x7f0901d5;

    public static int lay = 0x7f0901d6;

    public static int loading_view = 0x7f09020b;

    public static int mBackTv = 0x7f09020e;

    public static int mCircleIv = 0x7f09020f;

    public static int mPercentageTv = 0x7f090210;

    public static int mRetryTv = 0x7f090211;

    public static int mStatusTv = 0x7f090212;

    public static int mark = 0x7f090216;

    public static int min_temp_iv = 0x7f090237;

    public static int name_edit = 0x7f090260;

    public static int name_tv = 0x7f090263;

    public static int ok_tv = 0x7f090272;

    public static int safety_time_iv = 0x7f0902c3;

    public static int search_rl = 0x7f0902d8;

    public static int service_iv = 0x7f0902df;

    public static int step_rl = 0x7f09030a;

    public static int title1_tv = 0x7f09035b;

    public static int title_rl = 0x7f09035e;

    public static int title_tv = 0x7f090360;

    public static int toolbar = 0x7f090362;

    public static int top_navigation = 0x7f090366;

    public static int top_tv = 0x7f090368;

    public static int unit_iv = 0x7f090399;

    public static int unit_tv = 0x7f09039b;

    public static int version_tv = 0x7f0903a4;

    public static int wheel_view1 = 0x7f0903b2;

    public static int wheel_view2 = 0x7f0903b3;

    public static int work_mode_iv = 0x7f0903b6;
  }

  public static final class layout {
    private layout() {}

    public static int adjust_activity = 0x7f0c0020;

    public static int layout_all_work_mode_popup = 0x7f0c00dc;

    public static int layout_beep_tone_popup = 0x7f0c00de;

    public static int layout_language_popup = 0x7f0c00e2;

    public static int layout_sk_pd_popup = 0x7f0c00e3;

    public static int layout_sk_popup = 0x7f0c00e4;

    public static int layout_unit_popup = 0x7f0c00e8;

    public static int layout_work_mode_popup = 0x7f0c00e9;

    public static int r_black_layout_toolbar = 0x7f0c013c;

    public static int r_device_setting_activity = 0x7f0c013d;

    public static int r_devices_activity = 0x7f0c013e;

    public static int r_devices_item = 0x7f0c013f;

    public static int r_layout_toolbar = 0x7f0c0140;

    public static int r_low_power_tip_dialog = 0x7f0c0141;

    public static int r_offline_dialog = 0x7f0c0142;

    public static int r_password_activity = 0x7f0c0143;

    public static int r_search_activity = 0x7f0c0144;

    public static int r_setting_activity = 0x7f0c0145;

    public static int r_setting_lay_name = 0x7f0c0146;

    public static int r_thermometer_animation_layout = 0x7f0c0147;

    public static int r_upgrade_activity = 0x7f0c0148;

    public static int r_wheel_view_dialog = 0x7f0c0149;

    public static int warmer_main_activity = 0x7f0c019a;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int bg_flying = 0x7f0e0000;

    public static int ble_disconnected = 0x7f0e0001;

    public static int ble_success = 0x7f0e0002;

    public static int btn_back = 0x7f0e0004;

    public static int btn_flightmode = 0x7f0e0005;

    public static int btn_off = 0x7f0e0006;

    public static int btn_on = 0x7f0e0007;

    public static int btn_read = 0x7f0e0008;

    public static int btn_revoke2x = 0x7f0e0009;

    public static int btn_rocket = 0x7f0e000a;

    public static int btn_start = 0x7f0e000c;

    public static int btn_straighttrack = 0x7f0e000d;

    public static int btn_trackmode = 0x7f0e000e;

    public static int close_low_tip = 0x7f0e000f;

    public static int device_switch = 0x7f0e0011;

    public static int frame = 0x7f0e0012;

    public static int ic_arrow_right = 0x7f0e0018;

    public static int ic_checkmark = 0x7f0e0027;

    public static int ic_delete = 0x7f0e002b;

    public static int ic_devices_setting_pressed = 0x7f0e002d;

    public static int ic_drag = 0x7f0e002f;

    public static int ic_edit = 0x7f0e0030;

    public static int ic_flying = 0x7f0e0036;

    public static int ic_rocket = 0x7f0e0047;

    public static int ic_start_arrow = 0x7f0e004d;

    public static int ic_start_bg_roddog = 0x7f0e004f;

    public static int ic_stop = 0x7f0e0050;

    public static int ic_track = 0x7f0e0057;

    public static int ic_warn = 0x7f0e0059;

    public static int ic_xt60 = 0x7f0e005e;

    public static int icon_main_bg = 0x7f0e0060;

    public static int img_electricity_max = 0x7f0e0061;

    public static int img_historyrecord = 0x7f0e0062;

    public static int img_hook = 0x7f0e0063;

    public static int img_select = 0x7f0e0064;

    public static int img_time = 0x7f0e0065;

    public static int img_wanc = 0x7f0e0066;

    public static int left_front_wheel = 0x7f0e0067;

    public static int left_front_wheel_done = 0x7f0e0068;

    public static int left_rear_wheel = 0x7f0e0069;

    public static int left_rear_wheel_done = 0x7f0e006a;

    public static int loading_bg = 0x7f0e006b;

    public static int low_power_icon = 0x7f0e006c;

    public static int point_blue = 0x7f0e006f;

    public static int point_green = 0x7f0e0070;

    public static int point_orange = 0x7f0e0071;

    public static int point_red = 0x7f0e0072;

    public static int right_front_wheel = 0x7f0e0073;

    public static int right_front_wheel_done = 0x7f0e0074;

    public static int right_rear_wheel = 0x7f0e0075;

    public static int right_rear_wheel_done = 0x7f0e0076;

    public static int search_bluetooth = 0x7f0e0079;

    public static int testing_tempure1 = 0x7f0e007c;

    public static int testing_tempure2 = 0x7f0e007d;

    public static int testing_tempure3 = 0x7f0e007e;

    public static int ther_battery = 0x7f0e007f;

    public static int thermometer = 0x7f0e0080;

    public static int work_mode_select = 0x7f0e0084;
  }

  public static final class style {
    private style() {}

    public static int ActionSheetDialogStyle = 0x7f110001;

    public static int ButtonStyle = 0x7f1100e9;

    public static int EditViewStyle = 0x7f1100f1;

    public static int ItemLine = 0x7f1100f4;

    public static int MyProgressBar = 0x7f110101;

    public static int fullDialog = 0x7f1102e6;

    public static int line = 0x7f1102e9;

    public static int line_margin_10 = 0x7f1102ea;

    public static int text_match_white_12 = 0x7f1102ec;

    public static int text_match_white_14 = 0x7f1102ed;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f130000;

    public static int provider_paths = 0x7f130001;
  }
}
