package com.valtarix.libbottomdialog;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099695;
        public static int black2 = 2131099696;
        public static int blue_007a = 2131099700;
        public static int blue_33007A = 2131099701;
        public static int blue_bdd = 2131099702;
        public static int grays_01 = 2131099835;
        public static int grays_03 = 2131099836;
        public static int green_69BE28 = 2131099838;
        public static int onPrimaryColor = 2131100026;
        public static int onSecondaryColor = 2131100027;
        public static int primaryBlue = 2131100051;
        public static int primaryBlue40 = 2131100052;
        public static int primaryColor = 2131100053;
        public static int primaryColor_80 = 2131100054;
        public static int pureBlack = 2131100063;
        public static int register_input_bg_color = 2131100067;
        public static int transparent = 2131100127;
        public static int white = 2131100133;
        public static int white33 = 2131100134;
        public static int yellow_color = 2131100138;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int dp_0 = 2131165329;
        public static int dp_0_1 = 2131165330;
        public static int dp_0_7 = 2131165331;
        public static int dp_1 = 2131165332;
        public static int dp_10 = 2131165333;
        public static int dp_100 = 2131165334;
        public static int dp_104 = 2131165335;
        public static int dp_105 = 2131165336;
        public static int dp_107 = 2131165337;
        public static int dp_10_5 = 2131165338;
        public static int dp_11 = 2131165339;
        public static int dp_110 = 2131165340;
        public static int dp_111 = 2131165341;
        public static int dp_112 = 2131165342;
        public static int dp_113 = 2131165343;
        public static int dp_114 = 2131165344;
        public static int dp_115 = 2131165345;
        public static int dp_116 = 2131165346;
        public static int dp_117 = 2131165347;
        public static int dp_118 = 2131165348;
        public static int dp_119 = 2131165349;
        public static int dp_11_5 = 2131165350;
        public static int dp_12 = 2131165351;
        public static int dp_120 = 2131165352;
        public static int dp_122 = 2131165353;
        public static int dp_123 = 2131165354;
        public static int dp_124 = 2131165355;
        public static int dp_125 = 2131165356;
        public static int dp_128 = 2131165357;
        public static int dp_129 = 2131165358;
        public static int dp_13 = 2131165359;
        public static int dp_132 = 2131165360;
        public static int dp_133 = 2131165361;
        public static int dp_134 = 2131165362;
        public static int dp_135 = 2131165363;
        public static int dp_137 = 2131165364;
        public static int dp_138 = 2131165365;
        public static int dp_139 = 2131165366;
        public static int dp_14 = 2131165367;
        public static int dp_140 = 2131165368;
        public static int dp_142 = 2131165369;
        public static int dp_143 = 2131165370;
        public static int dp_144 = 2131165371;
        public static int dp_146 = 2131165372;
        public static int dp_148 = 2131165373;
        public static int dp_14_4 = 2131165374;
        public static int dp_14_5 = 2131165375;
        public static int dp_15 = 2131165376;
        public static int dp_150 = 2131165377;
        public static int dp_156 = 2131165378;
        public static int dp_15_4 = 2131165379;
        public static int dp_16 = 2131165380;
        public static int dp_161 = 2131165381;
        public static int dp_163 = 2131165382;
        public static int dp_164 = 2131165383;
        public static int dp_166 = 2131165384;
        public static int dp_16_3 = 2131165385;
        public static int dp_16_5 = 2131165386;
        public static int dp_16_6 = 2131165387;
        public static int dp_17 = 2131165388;
        public static int dp_170 = 2131165389;
        public static int dp_176 = 2131165390;
        public static int dp_177 = 2131165391;
        public static int dp_178 = 2131165392;
        public static int dp_18 = 2131165393;
        public static int dp_180 = 2131165394;
        public static int dp_183 = 2131165395;
        public static int dp_188 = 2131165396;
        public static int dp_18_1 = 2131165397;
        public static int dp_19 = 2131165398;
        public static int dp_19_5 = 2131165399;
        public static int dp_1_5 = 2131165400;
        public static int dp_2 = 2131165401;
        public static int dp_20 = 2131165402;
        public static int dp_200 = 2131165403;
        public static int dp_205 = 2131165404;
        public static int dp_206 = 2131165405;
        public static int dp_20_5 = 2131165406;
        public static int dp_21 = 2131165407;
        public static int dp_210 = 2131165408;
        public static int dp_211 = 2131165409;
        public static int dp_213 = 2131165410;
        public static int dp_22 = 2131165411;
        public static int dp_220 = 2131165412;
        public static int dp_224 = 2131165413;
        public static int dp_227 = 2131165414;
        public static int dp_229 = 2131165415;
        public static int dp_22_4 = 2131165416;
        public static int dp_22_5 = 2131165417;
        public static int dp_22_67 = 2131165418;
        public static int dp_22_8 = 2131165419;
        public static int dp_23 = 2131165420;
        public static int dp_233 = 2131165421;
        public static int dp_235 = 2131165422;
        public static int dp_237 = 2131165423;
        public static int dp_238 = 2131165424;
        public static int dp_23_5 = 2131165425;
        public static int dp_24 = 2131165426;
        public static int dp_243 = 2131165427;
        public static int dp_244 = 2131165428;
        public static int dp_246 = 2131165429;
        public static int dp_249 = 2131165430;
        public static int dp_25 = 2131165431;
        public static int dp_26 = 2131165432;
        public static int dp_261 = 2131165433;
        public static int dp_266 = 2131165434;
        public static int dp_269 = 2131165435;
        public static int dp_27 = 2131165436;
        public static int dp_270 = 2131165437;
        public static int dp_28 = 2131165438;
        public static int dp_285 = 2131165439;
        public static int dp_29 = 2131165440;
        public static int dp_293 = 2131165441;
        public static int dp_3 = 2131165442;
        public static int dp_30 = 2131165443;
        public static int dp_300 = 2131165444;
        public static int dp_301 = 2131165445;
        public static int dp_31 = 2131165446;
        public static int dp_310 = 2131165447;
        public static int dp_317 = 2131165448;
        public static int dp_32 = 2131165449;
        public static int dp_328 = 2131165450;
        public static int dp_33 = 2131165451;
        public static int dp_333 = 2131165452;
        public static int dp_339 = 2131165453;
        public static int dp_34 = 2131165454;
        public static int dp_340 = 2131165455;
        public static int dp_342 = 2131165456;
        public static int dp_344 = 2131165457;
        public static int dp_346 = 2131165458;
        public static int dp_349 = 2131165459;
        public static int dp_35 = 2131165460;
        public static int dp_359 = 2131165461;
        public static int dp_36 = 2131165462;
        public static int dp_360 = 2131165463;
        public static int dp_362 = 2131165464;
        public static int dp_365 = 2131165465;
        public static int dp_37 = 2131165466;
        public static int dp_370 = 2131165467;
        public static int dp_371 = 2131165468;
        public static int dp_372 = 2131165469;
        public static int dp_38 = 2131165470;
        public static int dp_39 = 2131165471;
        public static int dp_392 = 2131165472;
        public static int dp_396 = 2131165473;
        public static int dp_398 = 2131165474;
        public static int dp_4 = 2131165475;
        public static int dp_40 = 2131165476;
        public static int dp_400 = 2131165477;
        public static int dp_40_8 = 2131165478;
        public static int dp_41 = 2131165479;
        public static int dp_42 = 2131165480;
        public static int dp_42_5 = 2131165481;
        public static int dp_42_8 = 2131165482;
        public static int dp_43 = 2131165483;
        public static int dp_43_2 = 2131165484;
        public static int dp_44 = 2131165485;
        public static int dp_449 = 2131165486;
        public static int dp_45 = 2131165487;
        public static int dp_45_9 = 2131165488;
        public static int dp_46 = 2131165489;
        public static int dp_47 = 2131165490;
        public static int dp_48 = 2131165491;
        public static int dp_49 = 2131165492;
        public static int dp_5 = 2131165493;
        public static int dp_50 = 2131165494;
        public static int dp_51 = 2131165495;
        public static int dp_52 = 2131165496;
        public static int dp_53 = 2131165497;
        public static int dp_530 = 2131165498;
        public static int dp_54 = 2131165499;
        public static int dp_55 = 2131165500;
        public static int dp_56 = 2131165501;
        public static int dp_57 = 2131165502;
        public static int dp_58 = 2131165503;
        public static int dp_5_5 = 2131165504;
        public static int dp_6 = 2131165505;
        public static int dp_60 = 2131165506;
        public static int dp_61 = 2131165507;
        public static int dp_62 = 2131165508;
        public static int dp_64 = 2131165509;
        public static int dp_65 = 2131165510;
        public static int dp_66 = 2131165511;
        public static int dp_67 = 2131165512;
        public static int dp_68 = 2131165513;
        public static int dp_69 = 2131165514;
        public static int dp_6_8 = 2131165515;
        public static int dp_7 = 2131165516;
        public static int dp_70 = 2131165517;
        public static int dp_700 = 2131165518;
        public static int dp_70_1 = 2131165519;
        public static int dp_71 = 2131165520;
        public static int dp_72 = 2131165521;
        public static int dp_73 = 2131165522;
        public static int dp_74 = 2131165523;
        public static int dp_75 = 2131165524;
        public static int dp_752 = 2131165525;
        public static int dp_76 = 2131165526;
        public static int dp_78 = 2131165527;
        public static int dp_78_3 = 2131165528;
        public static int dp_79 = 2131165529;
        public static int dp_7_5 = 2131165530;
        public static int dp_8 = 2131165531;
        public static int dp_80 = 2131165532;
        public static int dp_81 = 2131165533;
        public static int dp_82 = 2131165534;
        public static int dp_82_3 = 2131165535;
        public static int dp_83 = 2131165536;
        public static int dp_831 = 2131165537;
        public static int dp_84 = 2131165538;
        public static int dp_85 = 2131165539;
        public static int dp_86_2 = 2131165540;
        public static int dp_88 = 2131165541;
        public static int dp_8_5 = 2131165542;
        public static int dp_9 = 2131165543;
        public static int dp_90 = 2131165544;
        public static int dp_92 = 2131165545;
        public static int dp_94 = 2131165546;
        public static int dp_95 = 2131165547;
        public static int dp_96 = 2131165548;
        public static int dp_96_9 = 2131165549;
        public static int dp_97 = 2131165550;
        public static int dp_9_5 = 2131165551;
        public static int sp_10 = 2131165840;
        public static int sp_11 = 2131165841;
        public static int sp_12 = 2131165842;
        public static int sp_13 = 2131165843;
        public static int sp_14 = 2131165844;
        public static int sp_15 = 2131165845;
        public static int sp_16 = 2131165846;
        public static int sp_17 = 2131165847;
        public static int sp_18 = 2131165848;
        public static int sp_19 = 2131165849;
        public static int sp_20 = 2131165850;
        public static int sp_22 = 2131165851;
        public static int sp_24 = 2131165852;
        public static int sp_26 = 2131165853;
        public static int sp_28 = 2131165854;
        public static int sp_30 = 2131165855;
        public static int sp_32 = 2131165856;
        public static int sp_34 = 2131165857;
        public static int sp_36 = 2131165858;
        public static int sp_4 = 2131165859;
        public static int sp_44 = 2131165860;
        public static int sp_58 = 2131165861;
        public static int sp_6 = 2131165862;
        public static int sp_7 = 2131165863;
        public static int sp_8 = 2131165864;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_button_full_border_white = 2131230808;
        public static int bg_button_full_green = 2131230809;
        public static int bg_dialog_bottom_gray_c7f = 2131230810;
        public static int bg_dialog_cancel_full_radius_14_white = 2131230811;
        public static int bg_dialog_full_gray_c7f = 2131230812;
        public static int bg_dialog_top_gray_c7f = 2131230813;
        public static int shape_dialog_divider = 2131231141;
    }

    public static final class id {
        private id() {
        }

        public static int rv_dialog = 2131296962;
        public static int tv_bt_cancel = 2131297159;
        public static int tv_bt_ok = 2131297160;
        public static int tv_content = 2131297162;
        public static int tv_dialog_cancel = 2131297166;
        public static int tv_item = 2131297168;
        public static int tv_title = 2131297173;
        public static int v_item_divider = 2131297183;
        public static int view_bg = 2131297190;
    }

    public static final class layout {
        private layout() {
        }

        public static int dialog_bottom_choose = 2131492960;
        public static int item_bottom_dialog = 2131493072;
        public static int ui_common_bottom_alert = 2131493240;
    }

    public static final class string {
        private string() {
        }

        public static int dialog_btn_cancel = 2131755266;
        public static int dialog_btn_ok = 2131755267;
    }
}
