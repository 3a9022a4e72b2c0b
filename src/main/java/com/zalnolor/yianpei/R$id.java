/*
 * Maps 380 id names to fixed int values, one public static final field each, so Java code can name
 * an id instead of writing its number. The values run from 0x7f0a0000 to 0x7f0a017b with no gaps,
 * each one higher than the one before. They follow the character-code order of the names, which
 * puts every name that starts with a capital before every lowercase one. There are no methods and
 * no state that changes; code only reads these fields.
 */
package com.zalnolor.yianpei;

/**
 * Every field is a static final int set to a literal, so javac copies the number into each class
 * that reads it. A changed value therefore reaches those classes only when they are recompiled as
 * well. The class has no methods and no instance fields, so reading an id needs no object of this
 * type.
 */
public final class R$id {
  /**
   * An id's position in the list is its value minus 0x7f0a0000. ALT, the first name in sort order,
   * is at position 0, and BL_TR, one higher, is at position 1.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * BL_TR (0x7f0a0001) and TR_BL (0x7f0a0021) name opposite directions yet lie 32 apart, so an id
   * cannot be turned into its reverse by arithmetic; each direction has to be named.
   */
  public static final int BL_TR = 0x7f0a0001;

  public static final int BOTTOM_END = 0x7f0a0002;

  public static final int BOTTOM_START = 0x7f0a0003;

  public static final int BOTTOM_TOP = 0x7f0a0004;

  public static final int BR_TL = 0x7f0a0005;

  public static final int CTRL = 0x7f0a0006;

  public static final int EndLayout = 0x7f0a0007;

  public static final int FUNCTION = 0x7f0a0008;

  /**
   * FixedBehind follows FUNCTION, not the other way round, because names are compared by character
   * code: after the shared F, capital U (0x55) is lower than lowercase i (0x69).
   */
  public static final int FixedBehind = 0x7f0a0009;

  public static final int FixedFront = 0x7f0a000a;

  public static final int LEFT_RIGHT = 0x7f0a000b;

  /**
   * Option-style names such as LINE, LINEAR_GRADIENT, OVAL, RECTANGLE and RING are ids like any
   * other here and are placed by spelling, not by meaning. LINE is 0x7f0a000c, while RECTANGLE is
   * 0x7f0a0013.
   */
  public static final int LINE = 0x7f0a000c;

  public static final int LINEAR_GRADIENT = 0x7f0a000d;

  public static final int META = 0x7f0a000e;

  public static final int MatchLayout = 0x7f0a000f;

  public static final int NO_DEBUG = 0x7f0a0010;

  public static final int OVAL = 0x7f0a0011;

  public static final int RADIAL_GRADIENT = 0x7f0a0012;

  public static final int RECTANGLE = 0x7f0a0013;

  public static final int RIGHT_LEFT = 0x7f0a0014;

  public static final int RING = 0x7f0a0015;

  public static final int SHIFT = 0x7f0a0016;

  public static final int SHOW_ALL = 0x7f0a0017;

  public static final int SHOW_PATH = 0x7f0a0018;

  public static final int SHOW_PROGRESS = 0x7f0a0019;

  public static final int SWEEP_GRADIENT = 0x7f0a001a;

  public static final int SYM = 0x7f0a001b;

  /**
   * Scale sorts after SYM because, after the shared S, capital Y (0x59) is lower than lowercase c
   * (0x63).
   */
  public static final int Scale = 0x7f0a001c;

  public static final int TL_BR = 0x7f0a001d;

  public static final int TOP_BOTTOM = 0x7f0a001e;

  public static final int TOP_END = 0x7f0a001f;

  public static final int TOP_START = 0x7f0a0020;

  public static final int TR_BL = 0x7f0a0021;

  /**
   * Toolbar (0x7f0a0022) is its own id, separate from activity_toolbar (0x7f0a00ac) and from each
   * screen-named toolbar id further down.
   */
  public static final int Toolbar = 0x7f0a0022;

  public static final int Translate = 0x7f0a0023;

  /**
   * accelerate, at 0x7f0a0024 or position 36, comes directly after Translate at 0x7f0a0023 and
   * opens the lowercase part of the list. Every name from here to the end starts with a lowercase
   * letter.
   */
  public static final int accelerate = 0x7f0a0024;

  public static final int accessibility_action_clickable_span = 0x7f0a0025;

  /**
   * The custom action ids are ordered by name as text, not by the trailing number. _0 is
   * 0x7f0a0026 and _1 is 0x7f0a0027, then _10 through _19 fill 0x7f0a0028 to 0x7f0a0031 before _2
   * arrives at 0x7f0a0032. So the id for action n is not the id of _0 plus n: for n = 2 that sum
   * gives 0x7f0a0028, which is _10. Map each n to its named field instead.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0026;

  public static final int accessibility_custom_action_1 = 0x7f0a0027;

  public static final int accessibility_custom_action_10 = 0x7f0a0028;

  public static final int accessibility_custom_action_11 = 0x7f0a0029;

  public static final int accessibility_custom_action_12 = 0x7f0a002a;

  public static final int accessibility_custom_action_13 = 0x7f0a002b;

  public static final int accessibility_custom_action_14 = 0x7f0a002c;

  public static final int accessibility_custom_action_15 = 0x7f0a002d;

  public static final int accessibility_custom_action_16 = 0x7f0a002e;

  public static final int accessibility_custom_action_17 = 0x7f0a002f;

  public static final int accessibility_custom_action_18 = 0x7f0a0030;

  public static final int accessibility_custom_action_19 = 0x7f0a0031;

  /**
   * _2 is _0 plus 12 (0x32 minus 0x26), because _1 and the ten names _10 to _19 sort between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0032;

  public static final int accessibility_custom_action_20 = 0x7f0a0033;

  public static final int accessibility_custom_action_21 = 0x7f0a0034;

  public static final int accessibility_custom_action_22 = 0x7f0a0035;

  public static final int accessibility_custom_action_23 = 0x7f0a0036;

  public static final int accessibility_custom_action_24 = 0x7f0a0037;

  public static final int accessibility_custom_action_25 = 0x7f0a0038;

  public static final int accessibility_custom_action_26 = 0x7f0a0039;

  public static final int accessibility_custom_action_27 = 0x7f0a003a;

  public static final int accessibility_custom_action_28 = 0x7f0a003b;

  public static final int accessibility_custom_action_29 = 0x7f0a003c;

  public static final int accessibility_custom_action_3 = 0x7f0a003d;

  public static final int accessibility_custom_action_30 = 0x7f0a003e;

  public static final int accessibility_custom_action_31 = 0x7f0a003f;

  public static final int accessibility_custom_action_4 = 0x7f0a0040;

  public static final int accessibility_custom_action_5 = 0x7f0a0041;

  public static final int accessibility_custom_action_6 = 0x7f0a0042;

  public static final int accessibility_custom_action_7 = 0x7f0a0043;

  public static final int accessibility_custom_action_8 = 0x7f0a0044;

  /**
   * _9 closes the run at 0x7f0a0045. The 32 custom action ids, _0 through _31, fill 0x7f0a0026 to
   * 0x7f0a0045 with no other name among them.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0045;

  public static final int action = 0x7f0a0046;

  /**
   * action0 sits between action and actionDown because the digit 0 (0x30) has a lower code than D
   * (0x44).
   */
  public static final int action0 = 0x7f0a0047;

  public static final int actionDown = 0x7f0a0048;

  public static final int actionDownUp = 0x7f0a0049;

  public static final int actionUp = 0x7f0a004a;

  /**
   * action_bar follows actionUp rather than coming before actionDown, since the underscore (0x5f)
   * sorts above every capital letter. The camel-case names at 0x7f0a0048 to 0x7f0a004a therefore
   * come before all action_ names.
   */
  public static final int action_bar = 0x7f0a004b;

  public static final int action_bar_activity_content = 0x7f0a004c;

  public static final int action_bar_container = 0x7f0a004d;

  public static final int action_bar_root = 0x7f0a004e;

  public static final int action_bar_spinner = 0x7f0a004f;

  public static final int action_bar_subtitle = 0x7f0a0050;

  public static final int action_bar_title = 0x7f0a0051;

  public static final int action_container = 0x7f0a0052;

  public static final int action_context_bar = 0x7f0a0053;

  public static final int action_divider = 0x7f0a0054;

  public static final int action_image = 0x7f0a0055;

  public static final int action_menu_divider = 0x7f0a0056;

  public static final int action_menu_presenter = 0x7f0a0057;

  public static final int action_mode_bar = 0x7f0a0058;

  public static final int action_mode_bar_stub = 0x7f0a0059;

  public static final int action_mode_close_button = 0x7f0a005a;

  public static final int action_text = 0x7f0a005b;

  /**
   * actions comes after every action_ name, at 0x7f0a005c, because lowercase s (0x73) is above the
   * underscore.
   */
  public static final int actions = 0x7f0a005c;

  public static final int activity_agreement_toolbar = 0x7f0a005d;

  public static final int activity_change_password_register_et_oldPassword = 0x7f0a005e;

  public static final int activity_change_password_register_et_password = 0x7f0a005f;

  public static final int activity_change_password_register_et_password_again = 0x7f0a0060;

  public static final int activity_change_password_register_toolbar = 0x7f0a0061;

  public static final int activity_change_password_txt_modify = 0x7f0a0062;

  public static final int activity_chooser_view_content = 0x7f0a0063;

  public static final int activity_enterprise_detail_toolbar = 0x7f0a0064;

  /**
   * Three separate ids name a login or register password field: activity_et_login_password
   * (0x7f0a0065), activity_login_et_password (0x7f0a007c) and activity_register_et_password
   * (0x7f0a0089). Because the numbers differ, a view lookup with one of them does not find a view
   * that was given another, so code has to use the exact id the layout assigns.
   */
  public static final int activity_et_login_password = 0x7f0a0065;

  public static final int activity_hand_write_txt_save = 0x7f0a0066;

  public static final int activity_hand_write_txt_writeAgain = 0x7f0a0067;

  public static final int activity_history_locus_tab = 0x7f0a0068;

  public static final int activity_history_locus_viewpager = 0x7f0a0069;

  public static final int activity_history_video_contentList = 0x7f0a006a;

  public static final int activity_history_video_toolbar = 0x7f0a006b;

  public static final int activity_identity_ver_finish_steps = 0x7f0a006c;

  public static final int activity_identity_ver_finish_toolbar = 0x7f0a006d;

  public static final int activity_identity_ver_info_FLayout = 0x7f0a006e;

  public static final int activity_identity_ver_info_toolbar = 0x7f0a006f;

  public static final int activity_identity_ver_next_steps = 0x7f0a0070;

  public static final int activity_identity_ver_next_toolbar = 0x7f0a0071;

  public static final int activity_identity_ver_tabLayout = 0x7f0a0072;

  public static final int activity_identity_ver_toolbar = 0x7f0a0073;

  public static final int activity_identity_ver_viewPager = 0x7f0a0074;

  public static final int activity_imagepager_toolbar = 0x7f0a0075;

  public static final int activity_install_and_share_img_mySelf_play = 0x7f0a0076;

  public static final int activity_install_and_share_img_mySelf_share = 0x7f0a0077;

  public static final int activity_install_and_share_img_play = 0x7f0a0078;

  public static final int activity_install_and_share_img_share = 0x7f0a0079;

  public static final int activity_install_and_share_txt_share = 0x7f0a007a;

  public static final int activity_login_btn_toLogin = 0x7f0a007b;

  public static final int activity_login_et_password = 0x7f0a007c;

  public static final int activity_login_et_userName = 0x7f0a007d;

  public static final int activity_login_img_passwordShow = 0x7f0a007e;

  public static final int activity_login_txt_toRegister = 0x7f0a007f;

  public static final int activity_login_txt_xieyi = 0x7f0a0080;

  public static final int activity_my_message_toolbar = 0x7f0a0081;

  public static final int activity_my_study_prl_content = 0x7f0a0082;

  public static final int activity_my_study_toolbar = 0x7f0a0083;

  public static final int activity_ok = 0x7f0a0084;

  public static final int activity_poi_type_gv_car = 0x7f0a0085;

  public static final int activity_poi_type_gv_service = 0x7f0a0086;

  public static final int activity_quick_setting_txt_reset = 0x7f0a0087;

  public static final int activity_quick_setting_txt_summit = 0x7f0a0088;

  public static final int activity_register_et_password = 0x7f0a0089;

  public static final int activity_register_et_userName = 0x7f0a008a;

  public static final int activity_register_et_verCode = 0x7f0a008b;

  public static final int activity_register_img_passwordShow = 0x7f0a008c;

  public static final int activity_register_llayout_notice = 0x7f0a008d;

  public static final int activity_register_llayout_toRegister = 0x7f0a008e;

  public static final int activity_register_txt_getVerificationCode = 0x7f0a008f;

  public static final int activity_register_txt_register = 0x7f0a0090;

  public static final int activity_register_txt_second = 0x7f0a0091;

  public static final int activity_register_txt_xieyi = 0x7f0a0092;

  public static final int activity_select_car_tab = 0x7f0a0093;

  public static final int activity_select_car_viewpager = 0x7f0a0094;

  /**
   * The 21 ids from here through activity_select_history_locus_time_txt_summit (0x7f0a0095 to
   * 0x7f0a00a9) share one prefix and stay together because nothing else sorts between them. Within
   * the group they follow the widget-kind part of the name: cb, et, llayout, tv, then txt.
   */
  public static final int activity_select_history_locus_time_cb_bu = 0x7f0a0095;

  public static final int activity_select_history_locus_time_cb_stop = 0x7f0a0096;

  public static final int activity_select_history_locus_time_cb_unLocation = 0x7f0a0097;

  public static final int activity_select_history_locus_time_et_filterSpeed = 0x7f0a0098;

  public static final int activity_select_history_locus_time_et_filterStopTime = 0x7f0a0099;

  public static final int activity_select_history_locus_time_llayout_channel = 0x7f0a009a;

  public static final int activity_select_history_locus_time_llayout_endTime = 0x7f0a009b;

  public static final int activity_select_history_locus_time_llayout_filter = 0x7f0a009c;

  public static final int activity_select_history_locus_time_llayout_filterTip = 0x7f0a009d;

  public static final int activity_select_history_locus_time_llayout_maliu = 0x7f0a009e;

  public static final int activity_select_history_locus_time_llayout_selectCar = 0x7f0a009f;

  public static final int activity_select_history_locus_time_llayout_speed = 0x7f0a00a0;

  public static final int activity_select_history_locus_time_llayout_startTime = 0x7f0a00a1;

  public static final int activity_select_history_locus_time_llayout_stopTime = 0x7f0a00a2;

  public static final int activity_select_history_locus_time_llayout_videoParam = 0x7f0a00a3;

  public static final int activity_select_history_locus_time_llayout_videoParamTip = 0x7f0a00a4;

  public static final int activity_select_history_locus_time_tv_beginTime = 0x7f0a00a5;

  public static final int activity_select_history_locus_time_tv_channel = 0x7f0a00a6;

  public static final int activity_select_history_locus_time_tv_endTime = 0x7f0a00a7;

  public static final int activity_select_history_locus_time_txt_carMark = 0x7f0a00a8;

  public static final int activity_select_history_locus_time_txt_summit = 0x7f0a00a9;

  public static final int activity_setting_toolbar = 0x7f0a00aa;

  public static final int activity_study_detail_llayout_all = 0x7f0a00ab;

  public static final int activity_toolbar = 0x7f0a00ac;

  public static final int activity_unremember_password_register_et_password = 0x7f0a00ad;

  public static final int activity_unremember_password_register_et_password_again = 0x7f0a00ae;

  public static final int activity_unremember_password_txt_modify = 0x7f0a00af;

  public static final int activity_verify_phone_et_getVerificationCode = 0x7f0a00b0;

  public static final int activity_verify_phone_et_telphone = 0x7f0a00b1;

  public static final int activity_verify_phone_txt_getVerificationCode = 0x7f0a00b2;

  public static final int activity_verify_phone_txt_next = 0x7f0a00b3;

  public static final int activity_verify_txt_second = 0x7f0a00b4;

  public static final int activity_video_videoPlayer = 0x7f0a00b5;

  /**
   * adMarkIv (0x7f0a00b6) sorts before add because capital M (0x4d) is below lowercase d (0x64).
   */
  public static final int adMarkIv = 0x7f0a00b6;

  public static final int add = 0x7f0a00b7;

  public static final int address_txt = 0x7f0a00b8;

  public static final int adjust_height = 0x7f0a00b9;

  public static final int adjust_width = 0x7f0a00ba;

  /**
   * This id opens a block of 66 ids that share one name prefix, running 0x7f0a00bb through
   * 0x7f0a00fc. The next name, alertTitle, follows right after at 0x7f0a00fd.
   */
  public static final int adsuyi_click_container = 0x7f0a00bb;

  public static final int adsuyi_gdt_ad_info_background = 0x7f0a00bc;

  public static final int adsuyi_gdt_ad_info_container = 0x7f0a00bd;

  public static final int adsuyi_gdt_ad_info_view = 0x7f0a00be;

  public static final int adsuyi_gdt_btn_download = 0x7f0a00bf;

  public static final int adsuyi_gdt_btn_download_text = 0x7f0a00c0;

  public static final int adsuyi_gdt_click_container = 0x7f0a00c1;

  public static final int adsuyi_gdt_container_class_recycler = 0x7f0a00c2;

  public static final int adsuyi_gdt_container_tag_recycler = 0x7f0a00c3;

  public static final int adsuyi_gdt_custom_container = 0x7f0a00c4;

  public static final int adsuyi_gdt_download_confirm_close = 0x7f0a00c5;

  public static final int adsuyi_gdt_download_confirm_confirm = 0x7f0a00c6;

  public static final int adsuyi_gdt_download_confirm_content = 0x7f0a00c7;

  public static final int adsuyi_gdt_download_confirm_holder = 0x7f0a00c8;

  public static final int adsuyi_gdt_download_confirm_progress_bar = 0x7f0a00c9;

  public static final int adsuyi_gdt_download_confirm_reload_button = 0x7f0a00ca;

  public static final int adsuyi_gdt_gdt_media_view = 0x7f0a00cb;

  public static final int adsuyi_gdt_img_1 = 0x7f0a00cc;

  public static final int adsuyi_gdt_img_2 = 0x7f0a00cd;

  public static final int adsuyi_gdt_img_3 = 0x7f0a00ce;

  public static final int adsuyi_gdt_img_logo = 0x7f0a00cf;

  public static final int adsuyi_gdt_img_logo_download = 0x7f0a00d0;

  public static final int adsuyi_gdt_img_poster = 0x7f0a00d1;

  public static final int adsuyi_gdt_iv_close = 0x7f0a00d2;

  public static final int adsuyi_gdt_iv_image = 0x7f0a00d3;

  public static final int adsuyi_gdt_native_3img = 0x7f0a00d4;

  public static final int adsuyi_gdt_native_3img_ad_container = 0x7f0a00d5;

  public static final int adsuyi_gdt_native_3img_desc = 0x7f0a00d6;

  public static final int adsuyi_gdt_native_3img_title = 0x7f0a00d7;

  public static final int adsuyi_gdt_native_ad_container = 0x7f0a00d8;

  public static final int adsuyi_gdt_native_container = 0x7f0a00d9;

  public static final int adsuyi_gdt_notice_ad_container = 0x7f0a00da;

  public static final int adsuyi_gdt_text_desc = 0x7f0a00db;

  public static final int adsuyi_gdt_text_title = 0x7f0a00dc;

  public static final int adsuyi_gdt_tv_des = 0x7f0a00dd;

  public static final int adsuyi_gdt_tv_title = 0x7f0a00de;

  public static final int adsuyi_id_view_expose_tag = 0x7f0a00df;

  public static final int adsuyi_id_view_response = 0x7f0a00e0;

  /**
   * The ids in this block whose names end in close are all different numbers: 0x7f0a00c5,
   * 0x7f0a00d2, 0x7f0a00e1, 0x7f0a00e5, 0x7f0a00ea, 0x7f0a00ee and 0x7f0a00f5. None of them equals
   * closeBtn, closeView or close_txt at 0x7f0a0179 to 0x7f0a017b, so a handler that matches one
   * close id will not match a view carrying another.
   */
  public static final int adsuyi_iv_close = 0x7f0a00e1;

  public static final int adsuyi_iv_image = 0x7f0a00e2;

  public static final int adsuyi_iv_target = 0x7f0a00e3;

  public static final int adsuyi_jadyun_ad = 0x7f0a00e4;

  public static final int adsuyi_jadyun_banner_iv_close = 0x7f0a00e5;

  public static final int adsuyi_jadyun_banner_iv_pic = 0x7f0a00e6;

  public static final int adsuyi_jadyun_banner_rl_container = 0x7f0a00e7;

  public static final int adsuyi_jadyun_banner_tv_ad_target = 0x7f0a00e8;

  public static final int adsuyi_jadyun_banner_tv_desc = 0x7f0a00e9;

  public static final int adsuyi_jadyun_close = 0x7f0a00ea;

  public static final int adsuyi_jadyun_logo = 0x7f0a00eb;

  public static final int adsuyi_jadyun_native_insert_ad_img = 0x7f0a00ec;

  public static final int adsuyi_jadyun_native_insert_ad_root = 0x7f0a00ed;

  public static final int adsuyi_kuaishou_banner_iv_close = 0x7f0a00ee;

  public static final int adsuyi_kuaishou_banner_iv_pic = 0x7f0a00ef;

  public static final int adsuyi_kuaishou_banner_rl_container = 0x7f0a00f0;

  public static final int adsuyi_kuaishou_banner_tv_ad_target = 0x7f0a00f1;

  public static final int adsuyi_kuaishou_banner_tv_desc = 0x7f0a00f2;

  public static final int adsuyi_notice_ad_container = 0x7f0a00f3;

  public static final int adsuyi_rcd_ring_bg = 0x7f0a00f4;

  public static final int adsuyi_tianmu_suspend_iv_close = 0x7f0a00f5;

  public static final int adsuyi_tianmu_suspend_iv_pic = 0x7f0a00f6;

  public static final int adsuyi_tianmu_suspend_ll_container = 0x7f0a00f7;

  public static final int adsuyi_tianmu_suspend_tv_ad_target = 0x7f0a00f8;

  public static final int adsuyi_tv_action_button = 0x7f0a00f9;

  public static final int adsuyi_tv_auto_close_text = 0x7f0a00fa;

  public static final int adsuyi_tv_des = 0x7f0a00fb;

  public static final int adsuyi_tv_title = 0x7f0a00fc;

  public static final int alertTitle = 0x7f0a00fd;

  public static final int align = 0x7f0a00fe;

  public static final int aligned = 0x7f0a00ff;

  public static final int all = 0x7f0a0100;

  public static final int allCarButton = 0x7f0a0101;

  public static final int allLocationTimeText = 0x7f0a0102;

  public static final int allStates = 0x7f0a0103;

  public static final int allsize_textview = 0x7f0a0104;

  public static final int always = 0x7f0a0105;

  public static final int animateToEnd = 0x7f0a0106;

  public static final int animateToStart = 0x7f0a0107;

  public static final int animation_view = 0x7f0a0108;

  public static final int antiClockwise = 0x7f0a0109;

  public static final int anticipate = 0x7f0a010a;

  public static final int appsize_textview = 0x7f0a010b;

  public static final int arc = 0x7f0a010c;

  public static final int arrow = 0x7f0a010d;

  public static final int asConfigured = 0x7f0a010e;

  public static final int ascending = 0x7f0a010f;

  public static final int async = 0x7f0a0110;

  public static final int author_icon = 0x7f0a0111;

  public static final int author_name = 0x7f0a0112;

  public static final int auto = 0x7f0a0113;

  public static final int autoComplete = 0x7f0a0114;

  public static final int autoCompleteToEnd = 0x7f0a0115;

  public static final int autoCompleteToStart = 0x7f0a0116;

  public static final int auto_focus = 0x7f0a0117;

  public static final int automatic = 0x7f0a0118;

  public static final int avgSpeedText = 0x7f0a0119;

  /**
   * avtivity_hand_write_view_linePathView sits at 0x7f0a011a among the av names, because placement
   * follows the exact spelling. It is far from activity_hand_write_txt_save and
   * activity_hand_write_txt_writeAgain at 0x7f0a0066 and 0x7f0a0067, and a search by the
   * activity_hand_write prefix will not list it.
   */
  public static final int avtivity_hand_write_view_linePathView = 0x7f0a011a;

  public static final int back = 0x7f0a011b;

  /**
   * back, backBtn and back_btn take three neighbouring but different values, 0x7f0a011b,
   * 0x7f0a011c and 0x7f0a011d, so each names its own view. backBtn precedes back_btn because B
   * (0x42) sorts below the underscore.
   */
  public static final int backBtn = 0x7f0a011c;

  public static final int back_btn = 0x7f0a011d;

  public static final int backgroundView = 0x7f0a011e;

  public static final int bannerLayout = 0x7f0a011f;

  public static final int banner_back_bg_view = 0x7f0a0120;

  public static final int banner_data_key = 0x7f0a0121;

  public static final int banner_full_tk_card_view = 0x7f0a0122;

  public static final int banner_pos_key = 0x7f0a0123;

  public static final int barrier = 0x7f0a0124;

  public static final int base_retry_button = 0x7f0a0125;

  public static final int base_text_view = 0x7f0a0126;

  public static final int baseline = 0x7f0a0127;

  public static final int beginOnFirstDraw = 0x7f0a0128;

  /**
   * begin_time_label (0x7f0a0129) and channel_label (0x7f0a016d) are distinct from
   * activity_select_history_locus_time_tv_beginTime (0x7f0a00a5) and
   * activity_select_history_locus_time_tv_channel (0x7f0a00a6). Code reading one pair of views
   * cannot use the other pair's ids.
   */
  public static final int begin_time_label = 0x7f0a0129;

  public static final int beginning = 0x7f0a012a;

  public static final int bestChoice = 0x7f0a012b;

  public static final int bkg = 0x7f0a012c;

  public static final int blocking = 0x7f0a012d;

  public static final int bold = 0x7f0a012e;

  public static final int bottom = 0x7f0a012f;

  public static final int bottomLayout = 0x7f0a0130;

  public static final int bottom_line = 0x7f0a0131;

  public static final int bottom_nar_bar = 0x7f0a0132;

  public static final int bottom_to_top = 0x7f0a0133;

  public static final int bounce = 0x7f0a0134;

  public static final int bounceBoth = 0x7f0a0135;

  public static final int bounceEnd = 0x7f0a0136;

  public static final int bounceStart = 0x7f0a0137;

  public static final int box_bkg = 0x7f0a0138;

  public static final int box_body = 0x7f0a0139;

  public static final int box_button = 0x7f0a013a;

  public static final int box_content = 0x7f0a013b;

  public static final int box_custom = 0x7f0a013c;

  public static final int box_customView = 0x7f0a013d;

  public static final int box_item = 0x7f0a013e;

  public static final int box_list = 0x7f0a013f;

  public static final int box_progress = 0x7f0a0140;

  public static final int box_root = 0x7f0a0141;

  public static final int bridgeWebView = 0x7f0a0142;

  public static final int btnCheck = 0x7f0a0143;

  /**
   * btnCheck and btnOk come before every btn_ name because capitals sort below the underscore.
   * btnOk, at 0x7f0a0144, is also unrelated to activity_ok at 0x7f0a0084.
   */
  public static final int btnOk = 0x7f0a0144;

  public static final int btn_cancel = 0x7f0a0145;

  public static final int btn_commit = 0x7f0a0146;

  public static final int btn_done = 0x7f0a0147;

  public static final int btn_selectNegative = 0x7f0a0148;

  public static final int btn_selectOther = 0x7f0a0149;

  public static final int btn_selectPositive = 0x7f0a014a;

  public static final int btn_stop = 0x7f0a014b;

  public static final int btn_today = 0x7f0a014c;

  public static final int btn_update = 0x7f0a014d;

  public static final int bufferTip = 0x7f0a014e;

  public static final int burger = 0x7f0a014f;

  public static final int buttonPanel = 0x7f0a0150;

  public static final int button_container = 0x7f0a0151;

  public static final int buyView = 0x7f0a0152;

  public static final int cacheLayout = 0x7f0a0153;

  public static final int cacheText = 0x7f0a0154;

  public static final int cache_measures = 0x7f0a0155;

  public static final int callMeasure = 0x7f0a0156;

  public static final int cameraCover = 0x7f0a0157;

  public static final int cancel = 0x7f0a0158;

  public static final int cancel_action = 0x7f0a0159;

  public static final int cancel_bg = 0x7f0a015a;

  public static final int cancel_button = 0x7f0a015b;

  public static final int cancel_imageview = 0x7f0a015c;

  public static final int cancel_tv = 0x7f0a015d;

  public static final int carInfoListView = 0x7f0a015e;

  /**
   * carMarkText (0x7f0a015f) is a different id from activity_select_history_locus_time_txt_carMark
   * (0x7f0a00a8), though both names mention a car mark.
   */
  public static final int carMarkText = 0x7f0a015f;

  public static final int carSelectionText = 0x7f0a0160;

  public static final int cardView = 0x7f0a0161;

  public static final int carryVelocity = 0x7f0a0162;

  public static final int cb_original = 0x7f0a0163;

  public static final int center = 0x7f0a0164;

  public static final int centerCrop = 0x7f0a0165;

  public static final int centerInside = 0x7f0a0166;

  public static final int center_horizontal = 0x7f0a0167;

  public static final int center_vertical = 0x7f0a0168;

  public static final int chain = 0x7f0a0169;

  /**
   * chain2 lands between chain and chains because the digit 2 (0x32) sorts below s (0x73).
   */
  public static final int chain2 = 0x7f0a016a;

  public static final int chains = 0x7f0a016b;

  public static final int channelText = 0x7f0a016c;

  public static final int channel_label = 0x7f0a016d;

  public static final int chapter_lin = 0x7f0a016e;

  public static final int chapter_title_txt = 0x7f0a016f;

  public static final int check = 0x7f0a0170;

  public static final int checkbox = 0x7f0a0171;

  public static final int checked = 0x7f0a0172;

  public static final int chronometer = 0x7f0a0173;

  public static final int circle_center = 0x7f0a0174;

  public static final int clear_text = 0x7f0a0175;

  public static final int clip_horizontal = 0x7f0a0176;

  public static final int clip_vertical = 0x7f0a0177;

  public static final int clockwise = 0x7f0a0178;

  /**
   * closeBtn, closeView and close_txt follow in that order, since B (0x42) and V (0x56) both sort
   * below the underscore (0x5f).
   */
  public static final int closeBtn = 0x7f0a0179;

  public static final int closeView = 0x7f0a017a;

  /**
   * close_txt is the highest id, 0x7f0a017b, which is 0x7f0a0000 plus 379, so the class holds 380
   * ids. A constant added here needs a value outside 0x7f0a0000 to 0x7f0a017b to stay distinct
   * from every id in the class.
   */
  public static final int close_txt = 0x7f0a017b;
}
