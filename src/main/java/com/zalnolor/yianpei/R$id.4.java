/*
 * Holds compile-time int constants that name 372 Android resource identifiers. Each value uses the
 * platform's 0xPPTTEEEE layout: package byte 0x7f, a type byte 0x0a that every entry shares, and a
 * 16-bit entry index. The values rise by exactly one per declaration, from 0x7f0a0a0f to
 * 0x7f0a0b82, in the same order as the names, so no two constants share a value. The class keeps
 * no state beyond these immutable fields and has no methods. It cannot be instantiated, so its
 * static fields are the only way to use it.
 */
package com.zalnolor.yianpei;

/**
 * The class is final, so no subclass can add fields or hide these identifiers. Together with the
 * private constructor, this makes the type nothing more than a namespace for the integer constants
 * below.
 */
public final class R$id {

  /**
   * Worked example of the packed layout: 0x7f0a0a0f splits into package 0x7f, type 0x0a and entry
   * 0x0a0f, which is 10 × 256 + 15 = 2575. Each field is static final and set from a constant
   * expression, so the Java compiler copies the literal into every class that reads it. If a
   * number here changes and those classes are not recompiled, they keep using the old value.
   */
  public static final int tianmu_interstitial_fl_envelope_paper_jump = 0x7f0a0a0f;

  public static final int tianmu_interstitial_full_screen_container = 0x7f0a0a10;

  public static final int tianmu_interstitial_iv_envelope_cover = 0x7f0a0a11;

  public static final int tianmu_interstitial_iv_image = 0x7f0a0a12;

  public static final int tianmu_interstitial_iv_logo = 0x7f0a0a13;

  public static final int tianmu_interstitial_ll_app_info_container = 0x7f0a0a14;

  public static final int tianmu_interstitial_ll_container = 0x7f0a0a15;

  public static final int tianmu_interstitial_rl_envelope_paper = 0x7f0a0a16;

  public static final int tianmu_interstitial_tv_action = 0x7f0a0a17;

  public static final int tianmu_interstitial_tv_ad_source = 0x7f0a0a18;

  public static final int tianmu_interstitial_tv_app_info = 0x7f0a0a19;

  public static final int tianmu_interstitial_tv_desc = 0x7f0a0a1a;

  public static final int tianmu_interstitial_tv_name = 0x7f0a0a1b;

  public static final int tianmu_interstitial_tv_title = 0x7f0a0a1c;

  public static final int tianmu_interstitial_view_envelope_back = 0x7f0a0a1d;

  public static final int tianmu_interstitial_view_envelope_mask = 0x7f0a0a1e;

  /**
   * A value here is only an int and says nothing by itself about which view carries it. Lookups
   * such as View.findViewById match on this exact number, so passing an identifier that no view in
   * the searched hierarchy has makes the lookup return null.
   */
  public static final int tianmu_iv_ad_target = 0x7f0a0a1f;

  public static final int tianmu_iv_close = 0x7f0a0a20;

  public static final int tianmu_iv_curve_view = 0x7f0a0a21;

  public static final int tianmu_iv_def_circle = 0x7f0a0a22;

  public static final int tianmu_iv_finger = 0x7f0a0a23;

  public static final int tianmu_iv_image = 0x7f0a0a24;

  public static final int tianmu_iv_logo = 0x7f0a0a25;

  public static final int tianmu_iv_splash_image = 0x7f0a0a26;

  public static final int tianmu_iv_video_mute = 0x7f0a0a27;

  public static final int tianmu_library_back_icon = 0x7f0a0a28;

  public static final int tianmu_library_backlayout = 0x7f0a0a29;

  public static final int tianmu_library_close_tv = 0x7f0a0a2a;

  public static final int tianmu_library_content = 0x7f0a0a2b;

  public static final int tianmu_library_fl_click = 0x7f0a0a2c;

  /**
   * This name and the one with the trailing 2 map to adjacent but distinct values, 0x0a2d and
   * 0x0a2e. Swapping them in code still compiles, but it reaches whatever carries the other
   * identifier, and nothing reports the mistake.
   */
  public static final int tianmu_library_fl_reward_detention_dialog_container = 0x7f0a0a2d;

  public static final int tianmu_library_fl_reward_detention_dialog_container2 = 0x7f0a0a2e;

  public static final int tianmu_library_full_screen_container = 0x7f0a0a2f;

  public static final int tianmu_library_gradient_end = 0x7f0a0a30;

  public static final int tianmu_library_gradient_start = 0x7f0a0a31;

  public static final int tianmu_library_iv_ad_icon = 0x7f0a0a32;

  public static final int tianmu_library_iv_app_icon = 0x7f0a0a33;

  public static final int tianmu_library_iv_close = 0x7f0a0a34;

  public static final int tianmu_library_iv_close_inside = 0x7f0a0a35;

  public static final int tianmu_library_iv_image = 0x7f0a0a36;

  public static final int tianmu_library_iv_mute = 0x7f0a0a37;

  public static final int tianmu_library_iv_pause = 0x7f0a0a38;

  public static final int tianmu_library_iv_play = 0x7f0a0a39;

  public static final int tianmu_library_iv_skip = 0x7f0a0a3a;

  public static final int tianmu_library_iv_small_interaction = 0x7f0a0a3b;

  /**
   * The value does not reflect the kind of thing the name suggests. Like its neighbours, this
   * entry is an int whose low 16 bits, 0x0a3c = 2620, only fix its place in the sorted run.
   */
  public static final int tianmu_library_json_loading = 0x7f0a0a3c;

  public static final int tianmu_library_layout_webView = 0x7f0a0a3d;

  public static final int tianmu_library_ll_ad_content = 0x7f0a0a3e;

  public static final int tianmu_library_ll_ad_webview_container = 0x7f0a0a3f;

  public static final int tianmu_library_ll_parent_container = 0x7f0a0a40;

  public static final int tianmu_library_ll_target = 0x7f0a0a41;

  public static final int tianmu_library_pb_progress = 0x7f0a0a42;

  public static final int tianmu_library_progress_bar = 0x7f0a0a43;

  public static final int tianmu_library_rl_ad_content = 0x7f0a0a44;

  public static final int tianmu_library_rl_cover = 0x7f0a0a45;

  public static final int tianmu_library_rl_download_pause_layout = 0x7f0a0a46;

  public static final int tianmu_library_rl_downloading_layout = 0x7f0a0a47;

  public static final int tianmu_library_rl_parent = 0x7f0a0a48;

  public static final int tianmu_library_rl_title = 0x7f0a0a49;

  public static final int tianmu_library_rl_video_container = 0x7f0a0a4a;

  public static final int tianmu_library_title = 0x7f0a0a4b;

  public static final int tianmu_library_tv_action = 0x7f0a0a4c;

  public static final int tianmu_library_tv_action_bg = 0x7f0a0a4d;

  public static final int tianmu_library_tv_action_text = 0x7f0a0a4e;

  public static final int tianmu_library_tv_ad_app_developer = 0x7f0a0a4f;

  public static final int tianmu_library_tv_ad_app_icp = 0x7f0a0a50;

  public static final int tianmu_library_tv_ad_app_permissions = 0x7f0a0a51;

  public static final int tianmu_library_tv_ad_btn_container = 0x7f0a0a52;

  public static final int tianmu_library_tv_ad_desc = 0x7f0a0a53;

  public static final int tianmu_library_tv_ad_downloading_desc = 0x7f0a0a54;

  public static final int tianmu_library_tv_ad_pause_desc = 0x7f0a0a55;

  public static final int tianmu_library_tv_ad_source = 0x7f0a0a56;

  public static final int tianmu_library_tv_ad_status = 0x7f0a0a57;

  public static final int tianmu_library_tv_ad_title = 0x7f0a0a58;

  public static final int tianmu_library_tv_ad_version = 0x7f0a0a59;

  public static final int tianmu_library_tv_ad_webview_back = 0x7f0a0a5a;

  public static final int tianmu_library_tv_app_info = 0x7f0a0a5b;

  public static final int tianmu_library_tv_btn_function = 0x7f0a0a5c;

  public static final int tianmu_library_tv_btn_function_bg = 0x7f0a0a5d;

  public static final int tianmu_library_tv_click_to_view_more = 0x7f0a0a5e;

  public static final int tianmu_library_tv_continue_watch = 0x7f0a0a5f;

  public static final int tianmu_library_tv_count_down = 0x7f0a0a60;

  public static final int tianmu_library_tv_desc = 0x7f0a0a61;

  public static final int tianmu_library_tv_exit = 0x7f0a0a62;

  public static final int tianmu_library_tv_feedback = 0x7f0a0a63;

  public static final int tianmu_library_tv_function = 0x7f0a0a64;

  public static final int tianmu_library_tv_tips = 0x7f0a0a65;

  public static final int tianmu_library_tv_title = 0x7f0a0a66;

  public static final int tianmu_library_video_fullView = 0x7f0a0a67;

  public static final int tianmu_library_view_gradient_end = 0x7f0a0a68;

  public static final int tianmu_library_view_gradient_start = 0x7f0a0a69;

  public static final int tianmu_library_view_more = 0x7f0a0a6a;

  public static final int tianmu_library_webview_info = 0x7f0a0a6b;

  public static final int tianmu_library_webview_progress = 0x7f0a0a6c;

  public static final int tianmu_ll_actionbar = 0x7f0a0a6d;

  public static final int tianmu_ll_download_list_empty = 0x7f0a0a6e;

  public static final int tianmu_ll_splash_ad_content = 0x7f0a0a6f;

  public static final int tianmu_more_pop_web_browser = 0x7f0a0a70;

  public static final int tianmu_progressbar_container = 0x7f0a0a71;

  public static final int tianmu_riv_logo = 0x7f0a0a72;

  public static final int tianmu_rl_ad_container = 0x7f0a0a73;

  public static final int tianmu_rl_ad_interact = 0x7f0a0a74;

  public static final int tianmu_rl_animal = 0x7f0a0a75;

  public static final int tianmu_rl_inner_ad_container = 0x7f0a0a76;

  public static final int tianmu_rl_reward_action_container = 0x7f0a0a77;

  public static final int tianmu_rl_reward_interact_container = 0x7f0a0a78;

  public static final int tianmu_rl_splash_container = 0x7f0a0a79;

  public static final int tianmu_rv_download_list = 0x7f0a0a7a;

  public static final int tianmu_sfd_iv_bg = 0x7f0a0a7b;

  public static final int tianmu_sfd_iv_finger = 0x7f0a0a7c;

  public static final int tianmu_splash_action_button_container = 0x7f0a0a7d;

  public static final int tianmu_splash_arc_slide_image = 0x7f0a0a7e;

  public static final int tianmu_splash_iv_image = 0x7f0a0a7f;

  public static final int tianmu_splash_ll_container = 0x7f0a0a80;

  public static final int tianmu_splash_tv_action_button = 0x7f0a0a81;

  public static final int tianmu_splash_video_view = 0x7f0a0a82;

  public static final int tianmu_status_download_app_image = 0x7f0a0a83;

  public static final int tianmu_status_download_app_image_mask = 0x7f0a0a84;

  public static final int tianmu_status_download_app_name = 0x7f0a0a85;

  public static final int tianmu_status_download_container = 0x7f0a0a86;

  public static final int tianmu_status_download_ll_btns = 0x7f0a0a87;

  public static final int tianmu_status_download_pause = 0x7f0a0a88;

  public static final int tianmu_status_download_progress_bar = 0x7f0a0a89;

  public static final int tianmu_status_download_progress_tv = 0x7f0a0a8a;

  public static final int tianmu_status_download_start = 0x7f0a0a8b;

  public static final int tianmu_status_download_status = 0x7f0a0a8c;

  public static final int tianmu_status_download_stop = 0x7f0a0a8d;

  public static final int tianmu_suspend_iv_close = 0x7f0a0a8e;

  public static final int tianmu_suspend_iv_pic = 0x7f0a0a8f;

  public static final int tianmu_suspend_ll_container = 0x7f0a0a90;

  /**
   * A name and the same name with _root appended sit next to each other at 0x0a91 and 0x0a92.
   * Being adjacent reflects only the sort order of the names, not any link between the things that
   * use them.
   */
  public static final int tianmu_sway_progressbar = 0x7f0a0a91;

  public static final int tianmu_sway_progressbar_root = 0x7f0a0a92;

  public static final int tianmu_teetertotter_ll_container = 0x7f0a0a93;

  public static final int tianmu_teetertotter_progressbar = 0x7f0a0a94;

  public static final int tianmu_tsfl_slide = 0x7f0a0a95;

  public static final int tianmu_tsfl_transparency_view = 0x7f0a0a96;

  public static final int tianmu_tv_action = 0x7f0a0a97;

  public static final int tianmu_tv_ad_source = 0x7f0a0a98;

  public static final int tianmu_tv_ad_target = 0x7f0a0a99;

  public static final int tianmu_tv_close = 0x7f0a0a9a;

  public static final int tianmu_tv_content = 0x7f0a0a9b;

  public static final int tianmu_tv_desc = 0x7f0a0a9c;

  public static final int tianmu_tv_name = 0x7f0a0a9d;

  public static final int tianmu_tv_splash_desc = 0x7f0a0a9e;

  public static final int tianmu_tv_tip = 0x7f0a0a9f;

  public static final int tianmu_tv_title = 0x7f0a0aa0;

  /**
   * The digits in names such as 16_9 and 4_3 are just part of Java identifiers and carry no
   * numeric meaning to the code. The values 0x0aa1 and 0x0aa2 simply continue the run.
   */
  public static final int tianmu_type_16_9 = 0x7f0a0aa1;

  public static final int tianmu_type_4_3 = 0x7f0a0aa2;

  public static final int tianmu_type_center_crop = 0x7f0a0aa3;

  public static final int tianmu_type_default = 0x7f0a0aa4;

  public static final int tianmu_type_match_parent = 0x7f0a0aa5;

  public static final int tianmu_type_original = 0x7f0a0aa6;

  public static final int tianmu_video_complete_container = 0x7f0a0aa7;

  public static final int tianmu_video_iv_replay = 0x7f0a0aa8;

  public static final int tianmu_video_loading = 0x7f0a0aa9;

  public static final int tianmu_video_message = 0x7f0a0aaa;

  public static final int tianmu_video_net_warning_layout = 0x7f0a0aab;

  public static final int tianmu_video_sound = 0x7f0a0aac;

  public static final int tianmu_video_start_play = 0x7f0a0aad;

  public static final int tianmu_video_status_btn = 0x7f0a0aae;

  public static final int tianmu_video_thumb = 0x7f0a0aaf;

  public static final int tianmu_view_mask_shade = 0x7f0a0ab0;

  public static final int tianmu_webView = 0x7f0a0ab1;

  public static final int tianmu_widget_iv_close = 0x7f0a0ab2;

  public static final int tianmu_widget_iv_phone = 0x7f0a0ab3;

  public static final int tianmu_widget_iv_shake = 0x7f0a0ab4;

  public static final int tianmu_widget_iv_slide = 0x7f0a0ab5;

  public static final int tianmu_widget_ll_container = 0x7f0a0ab6;

  public static final int tianmu_widget_tv_interaction_tips = 0x7f0a0ab7;

  public static final int tianmu_widget_tv_jump = 0x7f0a0ab8;

  public static final int tianmu_widget_tv_jump_tips = 0x7f0a0ab9;

  public static final int tianmu_widget_tv_skip = 0x7f0a0aba;

  /**
   * The index does not restart when the name prefix changes. This entry follows the last
   * long-prefixed one at 0x0abb, one above 0x0aba, because names are sorted as strings and 'a'
   * comes before 'm' in the third letter.
   */
  public static final int time = 0x7f0a0abb;

  public static final int time_txt = 0x7f0a0abc;

  public static final int timerText = 0x7f0a0abd;

  public static final int timerTextLayout = 0x7f0a0abe;

  public static final int title = 0x7f0a0abf;

  /**
   * This name sits between title and title_bar because sorting compares character codes. 'D'
   * (0x44) is below '_' (0x5F), so continuations that start with a capital come before ones that
   * start with an underscore.
   */
  public static final int titleDividerNoCustom = 0x7f0a0ac0;

  public static final int title_bar = 0x7f0a0ac1;

  public static final int title_bar_line = 0x7f0a0ac2;

  public static final int title_platform_layout = 0x7f0a0ac3;

  public static final int title_template = 0x7f0a0ac4;

  public static final int title_txt = 0x7f0a0ac5;

  public static final int toLogin = 0x7f0a0ac6;

  public static final int toggle = 0x7f0a0ac7;

  public static final int tool_bar = 0x7f0a0ac8;

  /**
   * tool_bar and toolbar are separate identifiers, 0x0ac8 and 0x0ac9. A lookup with one never
   * matches a view that carries the other, so the underscore matters.
   */
  public static final int toolbar = 0x7f0a0ac9;

  public static final int top = 0x7f0a0aca;

  public static final int topLayout = 0x7f0a0acb;

  public static final int topPanel = 0x7f0a0acc;

  public static final int top_line = 0x7f0a0acd;

  public static final int top_status_bar = 0x7f0a0ace;

  public static final int top_to_bottom = 0x7f0a0acf;

  public static final int total = 0x7f0a0ad0;

  public static final int totalDistanceLayout = 0x7f0a0ad1;

  public static final int totalDistanceText = 0x7f0a0ad2;

  public static final int touch_outside = 0x7f0a0ad3;

  public static final int trackText = 0x7f0a0ad4;

  public static final int transitionToEnd = 0x7f0a0ad5;

  public static final int transitionToStart = 0x7f0a0ad6;

  public static final int transition_current_scene = 0x7f0a0ad7;

  public static final int transition_layout_save = 0x7f0a0ad8;

  public static final int transition_position = 0x7f0a0ad9;

  public static final int transition_scene_layoutid_cache = 0x7f0a0ada;

  public static final int transition_transform = 0x7f0a0adb;

  public static final int triangle = 0x7f0a0adc;

  /**
   * Position check: this is the 207th constant, and 2575 + 206 = 2781 = 0x0add, which matches its
   * value. That holds only because every earlier line adds exactly one.
   */
  public static final int tt_appdownloader_action = 0x7f0a0add;

  public static final int tt_appdownloader_desc = 0x7f0a0ade;

  public static final int tt_appdownloader_download_progress = 0x7f0a0adf;

  public static final int tt_appdownloader_download_progress_new = 0x7f0a0ae0;

  public static final int tt_appdownloader_download_size = 0x7f0a0ae1;

  public static final int tt_appdownloader_download_status = 0x7f0a0ae2;

  public static final int tt_appdownloader_download_success = 0x7f0a0ae3;

  public static final int tt_appdownloader_download_success_size = 0x7f0a0ae4;

  public static final int tt_appdownloader_download_success_status = 0x7f0a0ae5;

  public static final int tt_appdownloader_download_text = 0x7f0a0ae6;

  public static final int tt_appdownloader_icon = 0x7f0a0ae7;

  public static final int tt_appdownloader_root = 0x7f0a0ae8;

  public static final int tt_id_render_tag = 0x7f0a0ae9;

  public static final int tt_id_root_web_view = 0x7f0a0aea;

  public static final int tt_install_button = 0x7f0a0aeb;

  public static final int tt_install_desc = 0x7f0a0aec;

  public static final int tt_install_icon = 0x7f0a0aed;

  public static final int tt_install_root = 0x7f0a0aee;

  public static final int tt_install_subtitle = 0x7f0a0aef;

  /**
   * Every constant here has package byte 0x7f, which View.setTag(int, Object) needs for its key.
   * That method throws IllegalArgumentException for keys whose top byte marks the framework or no
   * package, so a small literal such as 5 cannot replace these values.
   */
  public static final int tt_mediation_admob_developer_view_root_tag_key = 0x7f0a0af0;

  public static final int tt_mediation_admob_developer_view_tag_key = 0x7f0a0af1;

  public static final int tt_mediation_gdt_developer_view_logo_tag_key = 0x7f0a0af2;

  public static final int tt_mediation_gdt_developer_view_root_tag_key = 0x7f0a0af3;

  public static final int tt_mediation_gdt_developer_view_tag_key = 0x7f0a0af4;

  public static final int tt_mediation_mtg_ad_choice = 0x7f0a0af5;

  public static final int tt_shake_tag_key = 0x7f0a0af6;

  /**
   * The same character-code order applies at this boundary. tv comes before tvCamera because a
   * prefix sorts first. tvTitle at 0x0afd comes before tv_accept_and_continue at 0x0afe because
   * 'T' (0x54) is below '_' (0x5F).
   */
  public static final int tv = 0x7f0a0af7;

  public static final int tvCamera = 0x7f0a0af8;

  public static final int tvCheck = 0x7f0a0af9;

  public static final int tvClose = 0x7f0a0afa;

  public static final int tvLoadingText = 0x7f0a0afb;

  public static final int tvSkip = 0x7f0a0afc;

  public static final int tvTitle = 0x7f0a0afd;

  public static final int tv_accept_and_continue = 0x7f0a0afe;

  public static final int tv_app_detail = 0x7f0a0aff;

  /**
   * The entry index crosses a byte boundary here, going from 0x0aff to 0x0b00 (2815 to 2816). The
   * layout treats this as nothing special, because the entry field is 16 bits wide and has room up
   * to 0xffff.
   */
  public static final int tv_app_developer = 0x7f0a0b00;

  public static final int tv_app_info = 0x7f0a0b01;

  public static final int tv_app_name = 0x7f0a0b02;

  public static final int tv_app_privacy = 0x7f0a0b03;

  public static final int tv_app_version = 0x7f0a0b04;

  public static final int tv_audio_name = 0x7f0a0b05;

  public static final int tv_choose_date = 0x7f0a0b06;

  public static final int tv_content = 0x7f0a0b07;

  public static final int tv_content_title = 0x7f0a0b08;

  public static final int tv_count = 0x7f0a0b09;

  public static final int tv_current_data_time = 0x7f0a0b0a;

  public static final int tv_current_time = 0x7f0a0b0b;

  public static final int tv_data_empty = 0x7f0a0b0c;

  public static final int tv_desc = 0x7f0a0b0d;

  public static final int tv_description = 0x7f0a0b0e;

  public static final int tv_dialog_title = 0x7f0a0b0f;

  public static final int tv_download_tip = 0x7f0a0b10;

  public static final int tv_duration = 0x7f0a0b11;

  public static final int tv_empty = 0x7f0a0b12;

  public static final int tv_folder_name = 0x7f0a0b13;

  public static final int tv_give_up = 0x7f0a0b14;

  public static final int tv_go_back = 0x7f0a0b15;

  public static final int tv_media_tag = 0x7f0a0b16;

  public static final int tv_message = 0x7f0a0b17;

  public static final int tv_not_accept = 0x7f0a0b18;

  public static final int tv_permission_description = 0x7f0a0b19;

  public static final int tv_permission_title = 0x7f0a0b1a;

  public static final int tv_select_tag = 0x7f0a0b1b;

  public static final int tv_shake_first_content = 0x7f0a0b1c;

  public static final int tv_shake_second_content = 0x7f0a0b1d;

  public static final int tv_size = 0x7f0a0b1e;

  public static final int tv_title = 0x7f0a0b1f;

  public static final int tv_total_duration = 0x7f0a0b20;

  public static final int txt_dialog_tip = 0x7f0a0b21;

  public static final int txt_dialog_title = 0x7f0a0b22;

  public static final int txt_dialogx_button = 0x7f0a0b23;

  public static final int txt_dialogx_menu_text = 0x7f0a0b24;

  public static final int txt_dialogx_pop_message = 0x7f0a0b25;

  public static final int txt_dialogx_pop_text = 0x7f0a0b26;

  public static final int txt_dialogx_pop_title = 0x7f0a0b27;

  public static final int txt_info = 0x7f0a0b28;

  public static final int txt_input = 0x7f0a0b29;

  public static final int txt_label_time = 0x7f0a0b2a;

  public static final int umeng_back = 0x7f0a0b2b;

  public static final int umeng_del = 0x7f0a0b2c;

  public static final int umeng_image_edge = 0x7f0a0b2d;

  public static final int umeng_share_btn = 0x7f0a0b2e;

  public static final int umeng_share_icon = 0x7f0a0b2f;

  public static final int umeng_socialize_follow = 0x7f0a0b30;

  public static final int umeng_socialize_follow_check = 0x7f0a0b31;

  public static final int umeng_socialize_share_bottom_area = 0x7f0a0b32;

  public static final int umeng_socialize_share_edittext = 0x7f0a0b33;

  public static final int umeng_socialize_share_titlebar = 0x7f0a0b34;

  public static final int umeng_socialize_share_word_num = 0x7f0a0b35;

  public static final int umeng_socialize_titlebar = 0x7f0a0b36;

  public static final int umeng_title = 0x7f0a0b37;

  public static final int umeng_web_title = 0x7f0a0b38;

  /**
   * Short everyday words such as unchecked, uniform and up are used here only as identifiers.
   * Their values, 0x0b39 through 0x0b3d, continue the same one-step sequence as every other entry.
   */
  public static final int unchecked = 0x7f0a0b39;

  public static final int underline = 0x7f0a0b3a;

  public static final int uniform = 0x7f0a0b3b;

  public static final int unlabeled = 0x7f0a0b3c;

  public static final int up = 0x7f0a0b3d;

  public static final int update_dialog_button = 0x7f0a0b3e;

  public static final int update_sdk_image_tag = 0x7f0a0b3f;

  public static final int useLogo = 0x7f0a0b40;

  public static final int user_icon_img = 0x7f0a0b41;

  public static final int username_dropdown = 0x7f0a0b42;

  /**
   * versionLayout (0x0b43) and version_layout (0x0b45) differ only in how they are written, yet
   * they are distinct identifiers. versionText sits between them because 'L' < 'T' < '_'.
   */
  public static final int versionLayout = 0x7f0a0b43;

  public static final int versionText = 0x7f0a0b44;

  public static final int version_layout = 0x7f0a0b45;

  public static final int version_textview = 0x7f0a0b46;

  public static final int vertical = 0x7f0a0b47;

  public static final int vertical_only = 0x7f0a0b48;

  public static final int videoText = 0x7f0a0b49;

  public static final int video_cover = 0x7f0a0b4a;

  public static final int video_decoder_gl_surface_view = 0x7f0a0b4b;

  public static final int video_line = 0x7f0a0b4c;

  public static final int viewBorder = 0x7f0a0b4d;

  public static final int viewLocusMessageLayout = 0x7f0a0b4e;

  public static final int viewLocusMessageLayoutCloseBtn = 0x7f0a0b4f;

  public static final int viewLocusMessageLayoutDistanceText = 0x7f0a0b50;

  public static final int viewLocusMessageLayoutSpeedText = 0x7f0a0b51;

  public static final int viewPager = 0x7f0a0b52;

  public static final int view_amap_cars_carMark = 0x7f0a0b53;

  public static final int view_amap_cars_carMark2 = 0x7f0a0b54;

  public static final int view_bind_platform_spinner = 0x7f0a0b55;

  public static final int view_empty_tv_emptyMessage = 0x7f0a0b56;

  public static final int view_group_text = 0x7f0a0b57;

  public static final int view_indicator_img = 0x7f0a0b58;

  public static final int view_indicator_tab = 0x7f0a0b59;

  public static final int view_offset_helper = 0x7f0a0b5a;

  public static final int view_play_control_imgb_play = 0x7f0a0b5b;

  public static final int view_play_control_imgb_refresh = 0x7f0a0b5c;

  public static final int view_play_control_pb = 0x7f0a0b5d;

  public static final int view_play_control_txt_detail = 0x7f0a0b5e;

  public static final int view_play_control_txt_setting = 0x7f0a0b5f;

  public static final int view_stub_action_bar = 0x7f0a0b60;

  public static final int view_stub_action_bar_landscape = 0x7f0a0b61;

  public static final int view_transition = 0x7f0a0b62;

  /**
   * These four consecutive entries, 0x0b63 to 0x0b66, differ only in their middle words. Each is
   * its own int, so code that matches on one never matches another, however alike the names look.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a0b63;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0b64;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0b65;

  public static final int view_tree_view_model_store_owner = 0x7f0a0b66;

  public static final int viewfinder_content = 0x7f0a0b67;

  public static final int viewsFlipper = 0x7f0a0b68;

  public static final int visible = 0x7f0a0b69;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0b6a;

  public static final int vodPlayerView = 0x7f0a0b6b;

  /**
   * webView (0x0b6c), webViewLayout, web_lin and webview (0x0b6f) show the full ordering:
   * uppercase 'V' (0x56), then '_' (0x5F), then lowercase 'v' (0x76). Java names are
   * case-sensitive, so webView and webview are two constants three apart. Picking the wrong one
   * compiles without error but refers to a different identifier.
   */
  public static final int webView = 0x7f0a0b6c;

  public static final int webViewLayout = 0x7f0a0b6d;

  public static final int web_lin = 0x7f0a0b6e;

  public static final int webview = 0x7f0a0b6f;

  public static final int webviewLoadingLayout = 0x7f0a0b70;

  public static final int webviewNetworkErrorLayout = 0x7f0a0b71;

  public static final int west = 0x7f0a0b72;

  public static final int when_playing = 0x7f0a0b73;

  public static final int wide = 0x7f0a0b74;

  public static final int withText = 0x7f0a0b75;

  public static final int with_icon = 0x7f0a0b76;

  public static final int withinBounds = 0x7f0a0b77;

  public static final int wrap = 0x7f0a0b78;

  public static final int wrap_content = 0x7f0a0b79;

  public static final int wrap_content_constrained = 0x7f0a0b7a;

  public static final int wrap_layout = 0x7f0a0b7b;

  public static final int x = 0x7f0a0b7c;

  public static final int x_left = 0x7f0a0b7d;

  public static final int x_right = 0x7f0a0b7e;

  public static final int y = 0x7f0a0b7f;

  public static final int z = 0x7f0a0b80;

  public static final int zhan = 0x7f0a0b81;

  /**
   * This is the highest value, 0x7f0a0b82, entry 0x0b82 = 2946. 2946 − 2575 = 371, and 371 + 1 =
   * 372 constants, which fits a run that rises by one per line with no gaps.
   */
  public static final int zoom = 0x7f0a0b82;

  /**
   * The private, empty constructor stops code outside the class from creating instances. Every
   * member is static, so an instance would hold nothing, and the fields are reachable as R$id.name
   * without one.
   */
  private R$id() {
  }
}
