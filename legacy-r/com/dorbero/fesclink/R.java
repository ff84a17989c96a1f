package com.dorbero.fesclink;

/** 自动生成的帮助类，包含所有资源的ID引用*/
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
		public static int FESCLink = 2130903046;

		private array() {
		}
	}
	public static final class attr {
		public static int icv_et_bg_focus = 2130969003;
		public static int icv_et_bg_normal = 2130969004;
		public static int icv_et_divider_drawable = 2130969005;
		public static int icv_et_number = 2130969006;
		public static int icv_et_pwd = 2130969007;
		public static int icv_et_pwd_radius = 2130969008;
		public static int icv_et_text_color = 2130969009;
		public static int icv_et_text_size = 2130969010;
		public static int icv_et_width = 2130969011;

		private attr() {
		}
	}
	public static final class color {
		public static int backgroundcolor_online = 2131099689;
		public static int bgColor_overlay = 2131099693;
		public static int black66 = 2131099697;
		public static int colorAccent = 2131099726;
		public static int colorBg = 2131099729;
		public static int colorControlNormal = 2131099731;
		public static int colorNormal = 2131099732;
		public static int colorPrimary = 2131099733;
		public static int colorPrimaryDark = 2131099734;
		public static int colorRed = 2131099735;
		public static int colorSelect = 2131099736;
		public static int color_rl_bg = 2131099741;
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
		public static int spinnerBg = 2131100088;
		public static int text_gray = 2131100110;
		public static int text_gray1 = 2131100111;
		public static int text_gray1111 = 2131100112;
		public static int text_gray1112 = 2131100113;
		public static int white66 = 2131100135;

		private color() {
		}
	}
	public static final class drawable {
		public static int blue_normal_corner = 2131230815;
		public static int boost = 2131230816;
		public static int boost1 = 2131230817;
		public static int brake = 2131230819;
		public static int brake1 = 2131230820;
		public static int btn_select_normal = 2131230832;
		public static int btn_select_press = 2131230833;
		public static int clip_battery_grey = 2131230849;
		public static int clip_battery_low = 2131230850;
		public static int clip_battery_normal = 2131230851;
		public static int corners_button = 2131230852;
		public static int cycle_weight = 2131230855;
		public static int dialog_corner_white = 2131230867;
		public static int edit_cursor_color = 2131230869;
		public static int edittext_bg_selector = 2131230870;
		public static int et_underline_selected = 2131230875;
		public static int et_underline_unselected = 2131230876;
		public static int general = 2131230883;
		public static int general1 = 2131230884;
		public static int gf_ic_300080 = 2131230885;
		public static int gradient_shape = 2131230887;
		public static int ic_300080 = 2131230889;
		public static int ic_bottom_bg = 2131230905;
		public static int ic_esclink_bg = 2131230923;
		public static int ic_esclink_bg_grey = 2131230924;
		public static int ic_esclink_point = 2131230925;
		public static int ic_esclink_point_red = 2131230926;
		public static int ic_fail = 2131230927;
		public static int ic_fesc_bg = 2131230928;
		public static int ic_fesc_bg1 = 2131230929;
		public static int ic_fesc_bg2 = 2131230930;
		public static int ic_fesc_point = 2131230931;
		public static int ic_line_0 = 2131230935;
		public static int ic_line_1 = 2131230936;
		public static int ic_line_2 = 2131230937;
		public static int ic_success = 2131230978;
		public static int img_bluetooth_offline = 2131230992;
		public static int img_bluetooth_online = 2131230993;
		public static int img_electricity_low0 = 2131230997;
		public static int img_electricity_max0 = 2131230999;
		public static int img_electricity_off = 2131231000;
		public static int loading = 2131231007;
		public static int rectangle_scan_btn_narmol = 2131231078;
		public static int rectangle_scan_btn_transparency = 2131231079;
		public static int red_round_shape = 2131231080;
		public static int rl_xian = 2131231081;
		public static int seekbar_progress_drawable = 2131231083;
		public static int select_calibration = 2131231091;
		public static int select_esc_tab1 = 2131231092;
		public static int select_esc_tab2 = 2131231093;
		public static int select_esc_tab3 = 2131231094;
		public static int select_esc_tab4 = 2131231095;
		public static int select_esc_tab5 = 2131231096;
		public static int select_item = 2131231100;
		public static int select_item2 = 2131231101;
		public static int select_item3 = 2131231102;
		public static int select_main_tab = 2131231103;
		public static int select_scan_btn = 2131231111;
		public static int select_scan_btn3 = 2131231113;
		public static int select_scan_btn4 = 2131231114;
		public static int shape_calibration_bg = 2131231134;
		public static int shape_calibration_normal = 2131231135;
		public static int shape_calibration_select = 2131231136;
		public static int shape_divider_identifying = 2131231142;
		public static int shape_icv_et_bg_focus = 2131231158;
		public static int shape_icv_et_bg_normal = 2131231159;
		public static int shape_keyboard_bg = 2131231160;
		public static int shape_main_grey_bg = 2131231168;
		public static int shape_main_yellow_bg = 2131231173;
		public static int shape_re_item_bg = 2131231176;
		public static int shape_re_item_bg_pressed = 2131231177;
		public static int shape_scan_btn2_gray = 2131231178;
		public static int shape_scan_btn2_narmol = 2131231179;
		public static int shape_scan_btn2_off = 2131231180;
		public static int shape_scan_btn2_select = 2131231181;
		public static int shape_scan_btn2_select2 = 2131231182;
		public static int shape_scan_btn_narmol = 2131231183;
		public static int shape_scan_btn_select = 2131231184;
		public static int shape_seek_bar_bg = 2131231185;
		public static int shape_transparency_bg = 2131231189;
		public static int throttle = 2131231210;
		public static int throttle1 = 2131231211;
		public static int turbo = 2131231215;
		public static int turbo1 = 2131231216;
		public static int underline = 2131231217;

		private drawable() {
		}
	}
	public static final class id {
		public static int add_tv = 2131296369;
		/** 蓝牙图标 */
		public static int bluetooth_iv = 2131296412;
		public static int boost = 2131296416;
		public static int bottom_ll = 2131296429;
		/** 制动力 */
		public static int brake = 2131296431;
		public static int btn1 = 2131296436;
		public static int btn2 = 2131296437;
		public static int cancel = 2131296452;
		public static int cancel_tv = 2131296456;
		/** 清空输入框图标 */
		public static int clean_iv = 2131296482;
		public static int content_ll = 2131296499;
		/** 曲线 */
		public static int curveView = 2131296504;
		/** ESC图标 */
		public static int dev_iv = 2131296526;
		public static int dragBrakeForceRl = 2131296548;
		public static int dragBrakeForceTv = 2131296549;
		public static int edit_password_confirm_password = 2131296562;
		public static int edit_password_ok = 2131296563;
		public static int edit_password_password = 2131296564;
		public static int edit_rl = 2131296566;
		/** 背景 */
		public static int esclink_bg_ll = 2131296576;
		/** 普通模式 */
		public static int general = 2131296619;
		public static int img_button = 2131296650;
		public static int items_rl = 2131296686;
		public static int iv_arrow = 2131296690;
		public static int iv_arrow1 = 2131296691;
		public static int lay = 2131296726;
		public static int left_tv = 2131296770;
		public static int line_tv = 2131296773;
		public static int lowVoltageProtectionRl = 2131296780;
		public static int lowVoltageProtectionTv = 2131296781;
		/** 返回 */
		public static int mBackTv = 2131296782;
		public static int mCircleIv = 2131296783;
		public static int mPercentageTv = 2131296784;
		/** 重试 */
		public static int mRetryTv = 2131296785;
		public static int mStatusTv = 2131296786;
		public static int maxBrakeForceRl = 2131296811;
		public static int maxBrakeForceTv = 2131296812;
		public static int maxReverseForceRl = 2131296814;
		public static int maxReverseForceTv = 2131296815;
		public static int max_tv = 2131296817;
		public static int mode_tv = 2131296826;
		public static int motorPoleNumberRl = 2131296835;
		public static int motorPoleNumberTv = 2131296836;
		public static int name_edit = 2131296864;
		public static int name_iv = 2131296865;
		public static int name_tv = 2131296867;
		public static int ok_tv = 2131296882;
		public static int operationModeRl = 2131296886;
		public static int operationModeTv = 2131296887;
		public static int outputVoltageSettingRl = 2131296895;
		public static int outputVoltageSettingTv = 2131296896;
		public static int rpm_tv = 2131296958;
		public static int seekBar = 2131296987;
		public static int start_rl = 2131297029;
		public static int sub_tv = 2131297037;
		/** 刷新布局 */
		public static int swipe_layout = 2131297040;
		public static int temperatureProtectionRl = 2131297055;
		public static int temperatureProtectionTv = 2131297056;
		public static int textView = 2131297087;
		public static int throttle = 2131297098;
		public static int throttleCenterRl = 2131297100;
		public static int throttleCenterTv = 2131297101;
		public static int throttleMidpointForewordRl = 2131297105;
		public static int throttleMidpointForewordTv = 2131297106;
		public static int throttleMidpointReverseRl = 2131297107;
		public static int throttleMidpointReverseTv = 2131297108;
		/** 时间 */
		public static int time_tv = 2131297111;
		public static int title_ll = 2131297117;
		public static int toolbar = 2131297122;
		public static int toolbarLine = 2131297123;
		/** 涡轮模式 */
		public static int turbo = 2131297143;
		public static int tv = 2131297148;
		public static int unit_iv = 2131297177;
		public static int version_tv = 2131297188;

		private id() {
		}
	}
	public static final class layout {
		public static int black_layout_toolbar = 2131492925;
		public static int f_device_setting_activity = 2131493031;
		public static int f_devices_activity = 2131493032;
		public static int f_devices_item = 2131493033;
		public static int f_esc_setting_activity = 2131493034;
		public static int f_esclink_activity = 2131493035;
		public static int f_history_activity = 2131493036;
		public static int f_history_item = 2131493037;
		public static int f_layout_toolbar = 2131493038;
		public static int f_layout_toolbar1 = 2131493039;
		public static int f_line_activity = 2131493040;
		public static int f_new_spinner_item = 2131493041;
		public static int f_new_spinner_item1 = 2131493042;
		public static int f_password_activity = 2131493043;
		public static int f_save_history_dialog = 2131493044;
		/** 选择ESC模式弹窗 */
		public static int f_select_esc_mode_dialog = 2131493045;
		public static int f_set_layout_toolbar = 2131493046;
		public static int f_setting_activity = 2131493047;
		/** 设置界面名字布局 */
		public static int f_setting_lay_name = 2131493048;
		public static int f_spinner_item = 2131493049;
		public static int f_spinner_item_right_aligned = 2131493050;
		public static int f_upgrade_activity = 2131493051;

		private layout() {
		}
	}
	public static final class menu {
		public static int tab_menu = 2131558402;

		private menu() {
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
		public static int ActionSheetDialogStyle = 2131820545;
		/** 按钮样式 */
		public static int ButtonStyle = 2131820777;
		/** seekbar的样式 */
		public static int CustomSeekbarStyle = 2131820783;
		public static int EditViewStyle = 2131820785;
		public static int ItemLine = 2131820788;
		/** 键盘样式 */
		public static int KeyboardDialogStyle = 2131820789;
		public static int buttomNav = 2131821284;
		public static int keyboard_text_style = 2131821287;
		/** 线条样式 */
		public static int keyboard_ver_line = 2131821288;
		/** 文本选择主题 */
		public static int textSelTheme = 2131821291;

		private style() {
		}
	}
	public static final class styleable {
		/**
		 * <p>Includes 9 attributes:
		 * <ul>
		 * <li>{@link #VerificationCodeView_icv_et_bg_focus com.dorbero.fesclink:icv_et_bg_focus}</li>
		 * <li>{@link #VerificationCodeView_icv_et_bg_normal com.dorbero.fesclink:icv_et_bg_normal}</li>
		 * <li>{@link #VerificationCodeView_icv_et_divider_drawable com.dorbero.fesclink:icv_et_divider_drawable}</li>
		 * <li>{@link #VerificationCodeView_icv_et_number com.dorbero.fesclink:icv_et_number}</li>
		 * <li>{@link #VerificationCodeView_icv_et_pwd com.dorbero.fesclink:icv_et_pwd}</li>
		 * <li>{@link #VerificationCodeView_icv_et_pwd_radius com.dorbero.fesclink:icv_et_pwd_radius}</li>
		 * <li>{@link #VerificationCodeView_icv_et_text_color com.dorbero.fesclink:icv_et_text_color}</li>
		 * <li>{@link #VerificationCodeView_icv_et_text_size com.dorbero.fesclink:icv_et_text_size}</li>
		 * <li>{@link #VerificationCodeView_icv_et_width com.dorbero.fesclink:icv_et_width}</li>
		 * </ul>
		 * @see #VerificationCodeView_icv_et_bg_focus
		 * @see #VerificationCodeView_icv_et_bg_normal
		 * @see #VerificationCodeView_icv_et_divider_drawable
		 * @see #VerificationCodeView_icv_et_number
		 * @see #VerificationCodeView_icv_et_pwd
		 * @see #VerificationCodeView_icv_et_pwd_radius
		 * @see #VerificationCodeView_icv_et_text_color
		 * @see #VerificationCodeView_icv_et_text_size
		 * @see #VerificationCodeView_icv_et_width
		 */
		public static int[] VerificationCodeView = {
			2130969003, 2130969004, 2130969005, 2130969006, 
			2130969007, 2130969008, 2130969009, 2130969010, 
			2130969011
		};
		public static int VerificationCodeView_icv_et_bg_focus = 0;
		public static int VerificationCodeView_icv_et_bg_normal = 1;
		public static int VerificationCodeView_icv_et_divider_drawable = 2;
		public static int VerificationCodeView_icv_et_number = 3;
		public static int VerificationCodeView_icv_et_pwd = 4;
		public static int VerificationCodeView_icv_et_pwd_radius = 5;
		public static int VerificationCodeView_icv_et_text_color = 6;
		public static int VerificationCodeView_icv_et_text_size = 7;
		public static int VerificationCodeView_icv_et_width = 8;

		private styleable() {
		}
	};
}
