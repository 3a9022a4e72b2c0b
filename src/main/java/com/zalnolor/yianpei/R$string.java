/*
 * Maps 956 string-resource names to int ids, one public static final constant per name, for
 * Android code that looks up text through calls such as Resources.getString(int). The values run
 * without a gap from 2131886080 to 2131887035, each exactly one above the constant before it. The
 * names are in case-sensitive ASCII order, so a name's place in that order fixes its value. The
 * class has no instance state and no methods besides a private constructor, so every use is a
 * static field read such as R$string.app_name. Each field is a compile-time constant, so any class
 * compiled against it holds the literal value rather than a reference to the field.
 */
package com.zalnolor.yianpei;

/**
 * The '$' is a legal Java identifier character, so callers write R$string in full. Declaring the
 * class final blocks subclasses. Since no value differs from any other, a given int matches
 * exactly one name here, and a reverse lookup from value to name can never be ambiguous.
 */
public final class R$string {
  /**
   * This entry sets the base value, and every later value equals 2131886080 plus the entry's
   * zero-based position. It sorts ahead of all the lowercase names because uppercase 'L' (76) is
   * lower than every lowercase letter (97 to 122) in ASCII. Because it is a constant expression,
   * it can serve as a case label in a switch over resource ids, which a non-constant field could
   * not.
   */
  public final static int LOADING=2131886080;

  /**
   * Position 1: 2131886080 + 1 = 2131886081. It precedes abc_ because after the shared 'a', '_'
   * (95) is lower than 'b' (98), and it comes right after LOADING by the uppercase-first rule.
   */
  public final static int a_cache=2131886081;

  /**
   * Position 2, value 2131886082. a_cache and a_delay sit next to each other because 'c' is lower
   * than 'd', the first character where the two names differ.
   */
  public final static int a_delay=2131886082;

  /**
   * First of 27 abc_ entries, spanning 2131886083 through 2131886109. Their order follows the text
   * after the prefix, so abc_action_bar_home_description (83) precedes
   * abc_action_bar_up_description (84) because 'h' is lower than 'u'.
   */
  public final static int abc_action_bar_home_description=2131886083;

  public final static int abc_action_bar_up_description=2131886084;

  public final static int abc_action_menu_overflow_description=2131886085;

  public final static int abc_action_mode_done=2131886086;

  public final static int abc_activity_chooser_view_see_all=2131886087;

  public final static int abc_activitychooserview_choose_application=2131886088;

  public final static int abc_capital_off=2131886089;

  public final static int abc_capital_on=2131886090;

  /**
   * abc_menu_alt through abc_menu_sym form a run of nine labels valued 2131886091 to 2131886099.
   * Each step is exactly +1, so alt = 91, ctrl = 92, delete = 93 and so on, in alphabetical order
   * of the word after abc_menu_.
   */
  public final static int abc_menu_alt_shortcut_label=2131886091;

  public final static int abc_menu_ctrl_shortcut_label=2131886092;

  public final static int abc_menu_delete_shortcut_label=2131886093;

  public final static int abc_menu_enter_shortcut_label=2131886094;

  public final static int abc_menu_function_shortcut_label=2131886095;

  public final static int abc_menu_meta_shortcut_label=2131886096;

  public final static int abc_menu_shift_shortcut_label=2131886097;

  public final static int abc_menu_space_shortcut_label=2131886098;

  public final static int abc_menu_sym_shortcut_label=2131886099;

  public final static int abc_prepend_shortcut_label=2131886100;

  public final static int abc_search_hint=2131886101;

  public final static int abc_searchview_description_clear=2131886102;

  public final static int abc_searchview_description_query=2131886103;

  public final static int abc_searchview_description_search=2131886104;

  public final static int abc_searchview_description_submit=2131886105;

  public final static int abc_searchview_description_voice=2131886106;

  public final static int abc_shareactionprovider_share_with=2131886107;

  public final static int abc_shareactionprovider_share_with_application=2131886108;

  public final static int abc_toolbar_collapse_description=2131886109;

  /**
   * Three adapter_ ids (error, loading, no_data) take 2131886110, 2131886111 and 2131886112.
   * adapter_ follows abc_ because 'd' (100) is higher than 'b' (98) at the second character.
   */
  public final static int adapter_error=2131886110;

  public final static int adapter_loading=2131886111;

  public final static int adapter_no_data=2131886112;

  public final static int aenc_init=2131886113;

  public final static int aes_seed=2131886114;

  public final static int after_first_frame_decode=2131886115;

  public final static int ag_sdk_cbg_root=2131886116;

  public final static int androidx_startup=2131886117;

  public final static int aout_info=2131886118;

  /**
   * Start of 20 app_ entries running from 2131886119 to 2131886138. The last 13 of them,
   * 2131886126 through 2131886138, share the prefix app_update_.
   */
  public final static int app_download_cancel=2131886119;

  public final static int app_download_continue=2131886120;

  public final static int app_list_item_update_version_name=2131886121;

  public final static int app_list_net_not_connect_des=2131886122;

  public final static int app_market_provider_uri_string=2131886123;

  /**
   * Position 44: 2131886124 − 2131886080 = 44, so app_name is the 45th constant. Any lookup by
   * this id resolves through the same int that code compiled against this class holds inline.
   */
  public final static int app_name=2131886124;

  public final static int app_package_dialog_tip=2131886125;

  public final static int app_update_background_downloading=2131886126;

  public final static int app_update_click_hint=2131886127;

  public final static int app_update_close=2131886128;

  public final static int app_update_continue_downloading=2131886129;

  public final static int app_update_dialog_new=2131886130;

  public final static int app_update_dialog_new_size=2131886131;

  public final static int app_update_download_completed=2131886132;

  public final static int app_update_download_error=2131886133;

  public final static int app_update_latest_version=2131886134;

  public final static int app_update_start_download=2131886135;

  public final static int app_update_start_download_hint=2131886136;

  public final static int app_update_start_downloading=2131886137;

  public final static int app_update_update=2131886138;

  /**
   * This name follows the whole app_ run because, after the shared "app", '_' (95) is lower than
   * 'b' (98). That puts every app_* name ahead of appbar_*, and gives this entry 2131886139.
   */
  public final static int appbar_scrolling_view_behavior=2131886139;

  public final static int audio_codec=2131886140;

  public final static int back=2131886141;

  public final static int banner_adapter_null_error=2131886142;

  public final static int banner_app_name=2131886143;

  public final static int basic_info=2131886144;

  /**
   * The name bottom_sheet_behavior (2131886145) precedes the five bottomsheet_ entries (2131886146
   * to 2131886150) because '_' (95) is lower than 's' (115) at the first differing character.
   */
  public final static int bottom_sheet_behavior=2131886145;

  public final static int bottomsheet_action_collapse=2131886146;

  public final static int bottomsheet_action_expand=2131886147;

  public final static int bottomsheet_action_expand_halfway=2131886148;

  public final static int bottomsheet_drag_handle_clicked=2131886149;

  public final static int bottomsheet_drag_handle_content_description=2131886150;

  /**
   * The two btn_bind_ ids are adjacent: bindPlatform 2131886151, then unbindPlatform 2131886152,
   * since 'b' is lower than 'u'.
   */
  public final static int btn_bind_bindPlatform=2131886151;

  public final static int btn_bind_unbindPlatform=2131886152;

  /**
   * First of 28 bundle_ entries, valued 2131886153 through 2131886180. The six whose suffix starts
   * with an uppercase letter (Bitmap to TextView, 153 to 158) come before bundle_activity_type_key
   * (159) because uppercase letters sort below lowercase ones.
   */
  public final static int bundle_Bitmap_key=2131886153;

  public final static int bundle_ImageView_key=2131886154;

  public final static int bundle_OutLineBean_key=2131886155;

  public final static int bundle_PlaySourcesRemoteBean_key=2131886156;

  public final static int bundle_String_key=2131886157;

  public final static int bundle_TextView_key=2131886158;

  public final static int bundle_activity_type_key=2131886159;

  public final static int bundle_car_bean_key=2131886160;

  public final static int bundle_channel_key=2131886161;

  public final static int bundle_comment_list_bean_key=2131886162;

  public final static int bundle_course_detail_bean_key=2131886163;

  public final static int bundle_enterprise_detail_bean_key=2131886164;

  public final static int bundle_face_type_key=2131886165;

  /**
   * The seven bundle_history_video_ names take 2131886166 to 2131886172. bundle_history_video_key
   * (170) falls between the end_time and list entries because 'k' lies between 'e' and 'l'.
   */
  public final static int bundle_history_video_beishu_key=2131886166;

  public final static int bundle_history_video_channel_key=2131886167;

  public final static int bundle_history_video_control_key=2131886168;

  public final static int bundle_history_video_end_time_key=2131886169;

  public final static int bundle_history_video_key=2131886170;

  public final static int bundle_history_video_list_key=2131886171;

  public final static int bundle_history_video_start_time_key=2131886172;

  public final static int bundle_news_bean_key=2131886173;

  public final static int bundle_plan_sign_bean_key=2131886174;

  public final static int bundle_play_sources_remote_key=2131886175;

  public final static int bundle_study_detail_bean_key=2131886176;

  public final static int bundle_tuijian_course_detail_bean_key=2131886177;

  public final static int bundle_upload_image_key=2131886178;

  public final static int bundle_video_bean_key=2131886179;

  public final static int bundle_video_url_key=2131886180;

  /**
   * Five cache_ ids span 2131886181 to 2131886185. The next name, cached_total, gets 2131886186
   * and comes after them all, because '_' (95) is lower than 'd' (100) at the sixth character.
   */
  public final static int cache_buffer_ds_info=2131886181;

  public final static int cache_enabled=2131886182;

  public final static int cache_http_connect_ms=2131886183;

  public final static int cache_total_room=2131886184;

  public final static int cache_type_info=2131886185;

  public final static int cached_total=2131886186;

  /**
   * Two cert_ ids, begin_tag 2131886187 and end_tag 2131886188, ordered by 'b' before 'e'.
   */
  public final static int cert_begin_tag=2131886187;

  public final static int cert_end_tag=2131886188;

  /**
   * Three character_counter_ ids from 2131886189 to 2131886191. content_description precedes
   * overflowed_content_description because 'c' is lower than 'o'.
   */
  public final static int character_counter_content_description=2131886189;

  public final static int character_counter_overflowed_content_description=2131886190;

  public final static int character_counter_pattern=2131886191;

  public final static int clear_text_end_icon_content_description=2131886192;

  public final static int comment=2131886193;

  /**
   * First of 18 common_ ids, 2131886194 through 2131886211. Within them the
   * common_google_play_services_ group takes 15 values (194 to 208), followed by
   * common_open_on_phone and two signin entries.
   */
  public final static int common_google_play_services_enable_button=2131886194;

  public final static int common_google_play_services_enable_text=2131886195;

  public final static int common_google_play_services_enable_title=2131886196;

  public final static int common_google_play_services_install_button=2131886197;

  public final static int common_google_play_services_install_text=2131886198;

  public final static int common_google_play_services_install_title=2131886199;

  public final static int common_google_play_services_notification_channel_name=2131886200;

  public final static int common_google_play_services_notification_ticker=2131886201;

  public final static int common_google_play_services_unknown_issue=2131886202;

  public final static int common_google_play_services_unsupported_text=2131886203;

  public final static int common_google_play_services_update_button=2131886204;

  public final static int common_google_play_services_update_text=2131886205;

  public final static int common_google_play_services_update_title=2131886206;

  public final static int common_google_play_services_updating_text=2131886207;

  public final static int common_google_play_services_wear_update_text=2131886208;

  public final static int common_open_on_phone=2131886209;

  public final static int common_signin_button_text=2131886210;

  public final static int common_signin_button_text_long=2131886211;

  public final static int connect_time=2131886212;

  public final static int current_read_uri=2131886213;

  public final static int current_state=2131886214;

  public final static int default_na_value=2131886215;

  /**
   * The three dialog_ ids are cancel (216), default_title (217) and ok (218). Because the values
   * are consecutive, cancel and ok are two apart, with default_title between them.
   */
  public final static int dialog_cancel=2131886216;

  public final static int dialog_default_title=2131886217;

  public final static int dialog_ok=2131886218;

  public final static int dns_analyze_time=2131886219;

  public final static int dropped_duration=2131886220;

  public final static int empty_text=2131886221;

  /**
   * Four error_ ids run from 2131886222 to 2131886225. error_a11y_label comes first because 'a' is
   * lower than 'b' (beginTime), 'i' (icon) and 't' (time).
   */
  public final static int error_a11y_label=2131886222;

  public final static int error_beginTime_bigger_endTime=2131886223;

  public final static int error_icon_content_description=2131886224;

  public final static int error_time=2131886225;

  /**
   * First of 13 exception_ ids (2131886226 to 2131886238). Each _code name sits directly before
   * its _message partner, since 'c' is lower than 'm'. For example, exception_net_work_io_code is
   * 233 and exception_net_work_io_message is 234.
   */
  public final static int exception_local_json_code=2131886226;

  public final static int exception_local_json_message=2131886227;

  public final static int exception_login_passwordIsEmpty=2131886228;

  public final static int exception_login_passwordIsShort=2131886229;

  public final static int exception_login_userNameIsEmpty=2131886230;

  public final static int exception_login_userNameIsNotMobie=2131886231;

  public final static int exception_login_verifyCodeIsEmpty=2131886232;

  public final static int exception_net_work_io_code=2131886233;

  public final static int exception_net_work_io_message=2131886234;

  public final static int exception_net_work_json_code=2131886235;

  public final static int exception_net_work_json_message=2131886236;

  public final static int exception_net_work_time_out_code=2131886237;

  public final static int exception_net_work_time_out_message=2131886238;

  /**
   * First of 52 exo_ ids, 2131886239 through 2131886290. exo_controls_ accounts for 2131886239 to
   * 2131886264, exo_download_ for 265 to 273, and exo_track_ with related names for 274 onward.
   */
  public final static int exo_controls_cc_disabled_description=2131886239;

  public final static int exo_controls_cc_enabled_description=2131886240;

  public final static int exo_controls_custom_playback_speed=2131886241;

  public final static int exo_controls_fastforward_description=2131886242;

  public final static int exo_controls_fullscreen_enter_description=2131886243;

  public final static int exo_controls_fullscreen_exit_description=2131886244;

  public final static int exo_controls_hide=2131886245;

  public final static int exo_controls_next_description=2131886246;

  public final static int exo_controls_overflow_hide_description=2131886247;

  public final static int exo_controls_overflow_show_description=2131886248;

  public final static int exo_controls_pause_description=2131886249;

  public final static int exo_controls_play_description=2131886250;

  public final static int exo_controls_playback_speed=2131886251;

  public final static int exo_controls_previous_description=2131886252;

  public final static int exo_controls_repeat_all_description=2131886253;

  public final static int exo_controls_repeat_off_description=2131886254;

  public final static int exo_controls_repeat_one_description=2131886255;

  public final static int exo_controls_rewind_description=2131886256;

  public final static int exo_controls_seek_bar_description=2131886257;

  public final static int exo_controls_settings_description=2131886258;

  public final static int exo_controls_show=2131886259;

  public final static int exo_controls_shuffle_off_description=2131886260;

  public final static int exo_controls_shuffle_on_description=2131886261;

  public final static int exo_controls_stop_description=2131886262;

  public final static int exo_controls_time_placeholder=2131886263;

  public final static int exo_controls_vr_description=2131886264;

  public final static int exo_download_completed=2131886265;

  public final static int exo_download_description=2131886266;

  public final static int exo_download_downloading=2131886267;

  public final static int exo_download_failed=2131886268;

  public final static int exo_download_notification_channel_name=2131886269;

  public final static int exo_download_paused=2131886270;

  public final static int exo_download_paused_for_network=2131886271;

  public final static int exo_download_paused_for_wifi=2131886272;

  public final static int exo_download_removing=2131886273;

  public final static int exo_item_list=2131886274;

  public final static int exo_track_bitrate=2131886275;

  public final static int exo_track_mono=2131886276;

  public final static int exo_track_resolution=2131886277;

  public final static int exo_track_role_alternate=2131886278;

  public final static int exo_track_role_closed_captions=2131886279;

  public final static int exo_track_role_commentary=2131886280;

  public final static int exo_track_role_supplementary=2131886281;

  public final static int exo_track_selection_auto=2131886282;

  public final static int exo_track_selection_none=2131886283;

  public final static int exo_track_selection_title_audio=2131886284;

  public final static int exo_track_stereo=2131886285;

  /**
   * Prefix before suffix: exo_track_surround (2131886286) precedes exo_track_surround_5_point_1
   * (287), which precedes _7_point_1 (288), since '5' is lower than '7'.
   */
  public final static int exo_track_surround=2131886286;

  public final static int exo_track_surround_5_point_1=2131886287;

  public final static int exo_track_surround_7_point_1=2131886288;

  public final static int exo_track_unknown=2131886289;

  public final static int exo_track_unknown_name=2131886290;

  public final static int exposed_dropdown_menu_content_description=2131886291;

  /**
   * Two fab_ ids, scrim_behavior 2131886292 and sheet_behavior 2131886293, ordered by 'c' before
   * 'h' in the second letter of the suffix.
   */
  public final static int fab_transformation_scrim_behavior=2131886292;

  public final static int fab_transformation_sheet_behavior=2131886293;

  public final static int find_stream_info=2131886294;

  public final static int first_frame_render=2131886295;

  public final static int first_screen_time=2131886296;

  public final static int fps=2131886297;

  public final static int hide_bottom_view_on_scroll_behavior=2131886298;

  /**
   * Two hint_ ids, 2131886299 (exit_program) and 2131886300 (identity_ver_fail).
   */
  public final static int hint_exit_program=2131886299;

  public final static int hint_identity_ver_fail=2131886300;

  /**
   * First of 29 hms_ ids, running from 2131886301 to 2131886329. Pairs such as hms_cancel (306)
   * and hms_cancel_after_cancel (307) show the shorter name placed first when one name is a prefix
   * of the other.
   */
  public final static int hms_abort=2131886301;

  public final static int hms_abort_message=2131886302;

  public final static int hms_apk_not_installed_hints=2131886303;

  public final static int hms_bindfaildlg_message=2131886304;

  public final static int hms_bindfaildlg_title=2131886305;

  public final static int hms_cancel=2131886306;

  public final static int hms_cancel_after_cancel=2131886307;

  public final static int hms_cancel_install_message=2131886308;

  public final static int hms_check_failure=2131886309;

  public final static int hms_checking=2131886310;

  public final static int hms_confirm=2131886311;

  public final static int hms_download_failure=2131886312;

  public final static int hms_download_no_space=2131886313;

  public final static int hms_download_retry=2131886314;

  public final static int hms_downloading_loading=2131886315;

  public final static int hms_install=2131886316;

  public final static int hms_install_after_cancel=2131886317;

  public final static int hms_install_confirm_message=2131886318;

  public final static int hms_install_message=2131886319;

  public final static int hms_is_spoof=2131886320;

  public final static int hms_retry=2131886321;

  public final static int hms_spoof_hints=2131886322;

  public final static int hms_update=2131886323;

  public final static int hms_update_continue=2131886324;

  public final static int hms_update_message=2131886325;

  public final static int hms_update_message_new=2131886326;

  public final static int hms_update_nettype=2131886327;

  public final static int hms_update_title=2131886328;

  public final static int hms_update_title_new=2131886329;

  /**
   * host (2131886330) comes just before host_info (2131886331) because a name that is a prefix of
   * another sorts ahead of it.
   */
  public final static int host=2131886330;

  public final static int host_info=2131886331;

  public final static int http_1st_pkt_time=2131886332;

  public final static int icon_content_description=2131886333;

  /**
   * identifier_hiad_str_2 and _3 take 2131886334 and 2131886335. Their order comes from '2' being
   * lower than '3'.
   */
  public final static int identifier_hiad_str_2=2131886334;

  public final static int identifier_hiad_str_3=2131886335;

  public final static int indicator_color_error=2131886336;

  /**
   * First of 21 intent_ ids, 2131886337 through 2131886357. intent_carThread_key (338) precedes
   * intent_city_key (339) because at the second letter 'a' is lower than 'i'; case only matters
   * where the letters differ.
   */
  public final static int intent_activity_type_key=2131886337;

  public final static int intent_carThread_key=2131886338;

  public final static int intent_city_key=2131886339;

  public final static int intent_companyIDs_key=2131886340;

  public final static int intent_current_time_key=2131886341;

  public final static int intent_end_time_key=2131886342;

  public final static int intent_errormessage_key=2131886343;

  public final static int intent_filter_speed_key=2131886344;

  public final static int intent_filter_stoptime_key=2131886345;

  public final static int intent_getProgress_key=2131886346;

  public final static int intent_hand_write=2131886347;

  public final static int intent_hand_write_course=2131886348;

  public final static int intent_hand_write_danger=2131886349;

  public final static int intent_notificationMessage_key=2131886350;

  public final static int intent_poi_key=2131886351;

  public final static int intent_selectone_key=2131886352;

  public final static int intent_start_time_key=2131886353;

  public final static int intent_telphone_key=2131886354;

  public final static int intent_verificationCode_key=2131886355;

  public final static int intent_video_title_key=2131886356;

  public final static int intent_video_url_key=2131886357;

  public final static int interstitial_app_name=2131886358;

  /**
   * isLiveAdaptive (2131886359) precedes is_playing (2131886360) because uppercase 'L' (76) is
   * lower than '_' (95).
   */
  public final static int isLiveAdaptive=2131886359;

  public final static int is_playing=2131886360;

  public final static int item_view_role_description=2131886361;

  /**
   * Five jad_ ids, 2131886362 to 2131886366. jad_ad (362) comes before jad_ad_txt (363) by the
   * prefix-first rule.
   */
  public final static int jad_ad=2131886362;

  public final static int jad_ad_txt=2131886363;

  public final static int jad_download_now=2131886364;

  public final static int jad_logo_txt=2131886365;

  public final static int jad_sdk_name=2131886366;

  /**
   * First of 80 ksad_ ids, the second-largest run, valued 2131886367 through 2131886446. The last
   * of them is 446 − 367 + 1 = 80 places on from this one, counting inclusively.
   */
  public final static int ksad_ad_default_adDescription_normal=2131886367;

  public final static int ksad_ad_default_author=2131886368;

  public final static int ksad_ad_default_username=2131886369;

  public final static int ksad_ad_default_username_normal=2131886370;

  public final static int ksad_ad_function_disable=2131886371;

  public final static int ksad_buy_good=2131886372;

  public final static int ksad_card_tips_interested=2131886373;

  public final static int ksad_card_tips_pre=2131886374;

  public final static int ksad_click_immediate=2131886375;

  public final static int ksad_click_to_next_video=2131886376;

  public final static int ksad_data_error_toast=2131886377;

  public final static int ksad_deep_link_dialog_content=2131886378;

  public final static int ksad_default_no_more_tip_or_toast_txt=2131886379;

  public final static int ksad_download_kwai_waiting=2131886380;

  public final static int ksad_draw_ad_force_look_count_down_format=2131886381;

  public final static int ksad_entry_tab_like_format=2131886382;

  public final static int ksad_half_page_loading_error_tip=2131886383;

  public final static int ksad_half_page_loading_no_comment_tip=2131886384;

  public final static int ksad_half_page_loading_no_related_tip=2131886385;

  public final static int ksad_has_joined_blacklist=2131886386;

  public final static int ksad_has_removed_blacklist=2131886387;

  public final static int ksad_home_banner_installed_format=2131886388;

  public final static int ksad_home_banner_uninstalled_format=2131886389;

  public final static int ksad_in_blacklist=2131886390;

  public final static int ksad_install_tips=2131886391;

  public final static int ksad_launch_tips=2131886392;

  public final static int ksad_leave_persist=2131886393;

  public final static int ksad_left_slide_to_next=2131886394;

  public final static int ksad_live_end=2131886395;

  public final static int ksad_look_related_button=2131886396;

  public final static int ksad_look_related_title=2131886397;

  public final static int ksad_network_dataFlow_tip=2131886398;

  public final static int ksad_network_error_toast=2131886399;

  public final static int ksad_news_expand_tip=2131886400;

  public final static int ksad_news_feed_title=2131886401;

  public final static int ksad_no_title_common_dialog_negativebtn_title=2131886402;

  public final static int ksad_no_title_common_dialog_positivebtn_title=2131886403;

  public final static int ksad_operation_failed_tips=2131886404;

  public final static int ksad_out_blacklist=2131886405;

  public final static int ksad_page_load_more_tip=2131886406;

  public final static int ksad_page_load_no_more_tip=2131886407;

  /**
   * Seven ksad_page_loading_ names occupy 2131886408 to 2131886414. data_error_sub_title precedes
   * data_error_title because 's' is lower than 't'.
   */
  public final static int ksad_page_loading_data_error_sub_title=2131886408;

  public final static int ksad_page_loading_data_error_title=2131886409;

  public final static int ksad_page_loading_data_limit_error_title=2131886410;

  public final static int ksad_page_loading_error_retry=2131886411;

  public final static int ksad_page_loading_network_error_sub_title=2131886412;

  public final static int ksad_page_loading_network_error_title=2131886413;

  public final static int ksad_page_loading_no_more_data_error_title=2131886414;

  public final static int ksad_photo_hot_enter_watch_count_format=2131886415;

  public final static int ksad_photo_hot_scroll_more_hot_label=2131886416;

  public final static int ksad_progress_panel_text_format=2131886417;

  public final static int ksad_request_install_content=2131886418;

  public final static int ksad_request_install_nagative=2131886419;

  public final static int ksad_request_install_positive=2131886420;

  public final static int ksad_request_install_title=2131886421;

  public final static int ksad_reward_playable_load_error_toast=2131886422;

  public final static int ksad_reward_success_tip=2131886423;

  public final static int ksad_right_slide_to_return=2131886424;

  public final static int ksad_see_detail=2131886425;

  public final static int ksad_shield_relief=2131886426;

  public final static int ksad_shield_tip=2131886427;

  public final static int ksad_skip_text=2131886428;

  public final static int ksad_slide_left_tips=2131886429;

  public final static int ksad_slide_up_tips=2131886430;

  public final static int ksad_splash_preload_tips_text=2131886431;

  public final static int ksad_splash_rotate_combo_rotate_text=2131886432;

  public final static int ksad_splash_shake_combo_action_text=2131886433;

  public final static int ksad_splash_shake_combo_sub_text=2131886434;

  public final static int ksad_splash_slide_combo_guide_text=2131886435;

  public final static int ksad_splash_slide_combo_sub_text=2131886436;

  public final static int ksad_splash_slide_guide_text=2131886437;

  public final static int ksad_trend_list_item_photo_count_format=2131886438;

  public final static int ksad_trend_list_panel_title=2131886439;

  public final static int ksad_trend_title_info_format=2131886440;

  public final static int ksad_tube_enter_title=2131886441;

  public final static int ksad_tube_no_more_tip=2131886442;

  public final static int ksad_tube_recommend_title=2131886443;

  public final static int ksad_video_no_found=2131886444;

  public final static int ksad_watch_continue=2131886445;

  public final static int ksad_watch_next_video=2131886446;

  /**
   * last_error (2131886447) precedes the live* run because "la" sorts below "li".
   */
  public final static int last_error=2131886447;

  /**
   * First of 27 camelCase live* ids, 2131886448 through 2131886474. All of them come before
   * live_in_loading because every uppercase letter from 'A' to 'V' is lower than '_' (95).
   */
  public final static int liveAEncInit=2131886448;

  public final static int liveAudioBufLen=2131886449;

  public final static int liveAudioBufTime=2131886450;

  public final static int liveAudioTotalBytes=2131886451;

  public final static int liveBandwidth=2131886452;

  public final static int liveComment=2131886453;

  public final static int liveDroppedTotal=2131886454;

  public final static int liveE2EDelay=2131886455;

  /**
   * The twelve liveFirstScreenTime* names fill 2131886456 to 2131886467, ordered by their
   * uppercase suffixes from CodecOpen to WaitForPlay.
   */
  public final static int liveFirstScreenTimeCodecOpen=2131886456;

  public final static int liveFirstScreenTimeDecode=2131886457;

  public final static int liveFirstScreenTimeDnsAnalyze=2131886458;

  public final static int liveFirstScreenTimeDroppedDuration=2131886459;

  public final static int liveFirstScreenTimeHttpConnect=2131886460;

  public final static int liveFirstScreenTimeInputOpen=2131886461;

  public final static int liveFirstScreenTimePktRecv=2131886462;

  public final static int liveFirstScreenTimePreDecode=2131886463;

  public final static int liveFirstScreenTimeRender=2131886464;

  public final static int liveFirstScreenTimeStreamFind=2131886465;

  public final static int liveFirstScreenTimeTotal=2131886466;

  public final static int liveFirstScreenTimeWaitForPlay=2131886467;

  public final static int liveHostInfo=2131886468;

  public final static int livePlayingBitrate=2131886469;

  public final static int liveVEncDynamic=2131886470;

  public final static int liveVEncInit=2131886471;

  public final static int liveVideoBufLen=2131886472;

  public final static int liveVideoBufTime=2131886473;

  public final static int liveVideoTotalBytes=2131886474;

  /**
   * live_in_loading is 2131886475 and live_in_loading_failed is 2131886476, next to each other by
   * the prefix-first rule and placed after all the camelCase live* names.
   */
  public final static int live_in_loading=2131886475;

  public final static int live_in_loading_failed=2131886476;

  public final static int loading_waitting_tip=2131886477;

  /**
   * First of 15 m3_ ids, 2131886478 through 2131886492. m3_ comes before material_ because '3'
   * (51) is lower than 'a' (97).
   */
  public final static int m3_ref_typeface_brand_medium=2131886478;

  public final static int m3_ref_typeface_brand_regular=2131886479;

  public final static int m3_ref_typeface_plain_medium=2131886480;

  public final static int m3_ref_typeface_plain_regular=2131886481;

  public final static int m3_sys_motion_easing_emphasized=2131886482;

  public final static int m3_sys_motion_easing_emphasized_accelerate=2131886483;

  public final static int m3_sys_motion_easing_emphasized_decelerate=2131886484;

  public final static int m3_sys_motion_easing_emphasized_path_data=2131886485;

  public final static int m3_sys_motion_easing_legacy=2131886486;

  public final static int m3_sys_motion_easing_legacy_accelerate=2131886487;

  public final static int m3_sys_motion_easing_legacy_decelerate=2131886488;

  public final static int m3_sys_motion_easing_linear=2131886489;

  public final static int m3_sys_motion_easing_standard=2131886490;

  public final static int m3_sys_motion_easing_standard_accelerate=2131886491;

  public final static int m3_sys_motion_easing_standard_decelerate=2131886492;

  /**
   * First of 22 material_ ids, 2131886493 through 2131886514. material_clock_ takes the first two
   * values, and material_timepicker_ takes the last seven, 508 to 514.
   */
  public final static int material_clock_display_divider=2131886493;

  public final static int material_clock_toggle_content_description=2131886494;

  public final static int material_hour_24h_suffix=2131886495;

  public final static int material_hour_selection=2131886496;

  public final static int material_hour_suffix=2131886497;

  public final static int material_minute_selection=2131886498;

  public final static int material_minute_suffix=2131886499;

  public final static int material_motion_easing_accelerated=2131886500;

  public final static int material_motion_easing_decelerated=2131886501;

  public final static int material_motion_easing_emphasized=2131886502;

  public final static int material_motion_easing_linear=2131886503;

  public final static int material_motion_easing_standard=2131886504;

  public final static int material_slider_range_end=2131886505;

  public final static int material_slider_range_start=2131886506;

  public final static int material_slider_value=2131886507;

  public final static int material_timepicker_am=2131886508;

  public final static int material_timepicker_clock_mode_description=2131886509;

  public final static int material_timepicker_hour=2131886510;

  public final static int material_timepicker_minute=2131886511;

  public final static int material_timepicker_pm=2131886512;

  public final static int material_timepicker_select_time=2131886513;

  public final static int material_timepicker_text_input_mode_description=2131886514;

  /**
   * mobile_network_remind_title (2131886515) falls between material_ and mtrl_ because 'o' lies
   * between 'a' and 't' at the second character.
   */
  public final static int mobile_network_remind_title=2131886515;

  /**
   * First of 62 mtrl_ ids, 2131886516 through 2131886577. mtrl_picker_ alone spans 2131886531 to
   * 2131886567, which is 37 entries.
   */
  public final static int mtrl_badge_numberless_content_description=2131886516;

  public final static int mtrl_checkbox_button_icon_path_checked=2131886517;

  public final static int mtrl_checkbox_button_icon_path_group_name=2131886518;

  public final static int mtrl_checkbox_button_icon_path_indeterminate=2131886519;

  public final static int mtrl_checkbox_button_icon_path_name=2131886520;

  public final static int mtrl_checkbox_button_path_checked=2131886521;

  public final static int mtrl_checkbox_button_path_group_name=2131886522;

  public final static int mtrl_checkbox_button_path_name=2131886523;

  public final static int mtrl_checkbox_button_path_unchecked=2131886524;

  public final static int mtrl_checkbox_state_description_checked=2131886525;

  public final static int mtrl_checkbox_state_description_indeterminate=2131886526;

  public final static int mtrl_checkbox_state_description_unchecked=2131886527;

  public final static int mtrl_chip_close_icon_content_description=2131886528;

  public final static int mtrl_exceed_max_badge_number_content_description=2131886529;

  public final static int mtrl_exceed_max_badge_number_suffix=2131886530;

  public final static int mtrl_picker_a11y_next_month=2131886531;

  public final static int mtrl_picker_a11y_prev_month=2131886532;

  public final static int mtrl_picker_announce_current_range_selection=2131886533;

  public final static int mtrl_picker_announce_current_selection=2131886534;

  public final static int mtrl_picker_announce_current_selection_none=2131886535;

  public final static int mtrl_picker_cancel=2131886536;

  public final static int mtrl_picker_confirm=2131886537;

  public final static int mtrl_picker_date_header_selected=2131886538;

  public final static int mtrl_picker_date_header_title=2131886539;

  public final static int mtrl_picker_date_header_unselected=2131886540;

  public final static int mtrl_picker_day_of_week_column_header=2131886541;

  public final static int mtrl_picker_end_date_description=2131886542;

  public final static int mtrl_picker_invalid_format=2131886543;

  public final static int mtrl_picker_invalid_format_example=2131886544;

  public final static int mtrl_picker_invalid_format_use=2131886545;

  public final static int mtrl_picker_invalid_range=2131886546;

  public final static int mtrl_picker_navigate_to_current_year_description=2131886547;

  public final static int mtrl_picker_navigate_to_year_description=2131886548;

  public final static int mtrl_picker_out_of_range=2131886549;

  public final static int mtrl_picker_range_header_only_end_selected=2131886550;

  public final static int mtrl_picker_range_header_only_start_selected=2131886551;

  public final static int mtrl_picker_range_header_selected=2131886552;

  public final static int mtrl_picker_range_header_title=2131886553;

  public final static int mtrl_picker_range_header_unselected=2131886554;

  public final static int mtrl_picker_save=2131886555;

  public final static int mtrl_picker_start_date_description=2131886556;

  public final static int mtrl_picker_text_input_date_hint=2131886557;

  public final static int mtrl_picker_text_input_date_range_end_hint=2131886558;

  public final static int mtrl_picker_text_input_date_range_start_hint=2131886559;

  public final static int mtrl_picker_text_input_day_abbr=2131886560;

  public final static int mtrl_picker_text_input_month_abbr=2131886561;

  public final static int mtrl_picker_text_input_year_abbr=2131886562;

  public final static int mtrl_picker_today_description=2131886563;

  public final static int mtrl_picker_toggle_to_calendar_input_mode=2131886564;

  public final static int mtrl_picker_toggle_to_day_selection=2131886565;

  public final static int mtrl_picker_toggle_to_text_input_mode=2131886566;

  public final static int mtrl_picker_toggle_to_year_selection=2131886567;

  /**
   * Eight mtrl_switch_ ids run from 2131886568 to 2131886575. thumb_ entries come before track_
   * entries because 'h' is lower than 'r'.
   */
  public final static int mtrl_switch_thumb_group_name=2131886568;

  public final static int mtrl_switch_thumb_path_checked=2131886569;

  public final static int mtrl_switch_thumb_path_morphing=2131886570;

  public final static int mtrl_switch_thumb_path_name=2131886571;

  public final static int mtrl_switch_thumb_path_pressed=2131886572;

  public final static int mtrl_switch_thumb_path_unchecked=2131886573;

  public final static int mtrl_switch_track_decoration_path=2131886574;

  public final static int mtrl_switch_track_path=2131886575;

  public final static int mtrl_timepicker_cancel=2131886576;

  public final static int mtrl_timepicker_confirm=2131886577;

  public final static int native_app_name=2131886578;

  /**
   * open_decoder (2131886579) and open_input (2131886580) are adjacent, ordered by 'd' before 'i'.
   */
  public final static int open_decoder=2131886579;

  public final static int open_input=2131886580;

  /**
   * password_digital (581) and password_toggle_content_description (582) come before the
   * path_password_ entries because "pas" sorts below "pat".
   */
  public final static int password_digital=2131886581;

  public final static int password_toggle_content_description=2131886582;

  /**
   * Four path_password_ ids run from 2131886583 to 2131886586. path_password_eye precedes its two
   * _mask_ variants by the prefix-first rule.
   */
  public final static int path_password_eye=2131886583;

  public final static int path_password_eye_mask_strike_through=2131886584;

  public final static int path_password_eye_mask_visible=2131886585;

  public final static int path_password_strike_through=2131886586;

  public final static int player_config_info=2131886587;

  public final static int pre_first_frame_decode=2131886588;

  public final static int pre_load_finish=2131886589;

  public final static int privateKeyP2=2131886590;

  /**
   * First of 76 ps_ ids, 2131886591 through 2131886666. ps_ follows privateKeyP2 because 's' is
   * higher than 'r' at the second character.
   */
  public final static int ps_all_audio=2131886591;

  public final static int ps_audio=2131886592;

  public final static int ps_audio_empty=2131886593;

  public final static int ps_audio_error=2131886594;

  public final static int ps_camera=2131886595;

  public final static int ps_camera_roll=2131886596;

  /**
   * ps_camera (595), ps_camera_roll (596) and ps_camera_roll_num (597) show the prefix-first rule
   * applied twice in a row.
   */
  public final static int ps_camera_roll_num=2131886597;

  public final static int ps_cancel=2131886598;

  public final static int ps_choose_limit_seconds=2131886599;

  public final static int ps_choose_max_seconds=2131886600;

  public final static int ps_choose_min_seconds=2131886601;

  public final static int ps_completed=2131886602;

  public final static int ps_confirm=2131886603;

  public final static int ps_current_month=2131886604;

  public final static int ps_current_week=2131886605;

  public final static int ps_data_exception=2131886606;

  public final static int ps_data_null=2131886607;

  public final static int ps_default_original_image=2131886608;

  public final static int ps_done=2131886609;

  public final static int ps_done_front_num=2131886610;

  public final static int ps_editor=2131886611;

  public final static int ps_empty=2131886612;

  public final static int ps_empty_audio_title=2131886613;

  public final static int ps_empty_title=2131886614;

  public final static int ps_error=2131886615;

  public final static int ps_gif_tag=2131886616;

  public final static int ps_go_setting=2131886617;

  public final static int ps_jurisdiction=2131886618;

  public final static int ps_know=2131886619;

  public final static int ps_long_chart=2131886620;

  public final static int ps_message_audio_max_num=2131886621;

  public final static int ps_message_max_num=2131886622;

  public final static int ps_message_video_max_num=2131886623;

  public final static int ps_min_audio_num=2131886624;

  public final static int ps_min_img_num=2131886625;

  public final static int ps_min_video_num=2131886626;

  public final static int ps_not_crop_data=2131886627;

  public final static int ps_original_image=2131886628;

  public final static int ps_pause_audio=2131886629;

  public final static int ps_photograph=2131886630;

  public final static int ps_play_audio=2131886631;

  public final static int ps_please=2131886632;

  public final static int ps_please_select=2131886633;

  public final static int ps_preview=2131886634;

  public final static int ps_preview_image_num=2131886635;

  public final static int ps_preview_num=2131886636;

  public final static int ps_prompt=2131886637;

  public final static int ps_prompt_audio_content=2131886638;

  public final static int ps_prompt_image_content=2131886639;

  public final static int ps_prompt_video_content=2131886640;

  public final static int ps_quit_audio=2131886641;

  public final static int ps_record_video=2131886642;

  public final static int ps_rule=2131886643;

  public final static int ps_save_audio_error=2131886644;

  public final static int ps_save_image_error=2131886645;

  public final static int ps_save_success=2131886646;

  public final static int ps_save_video_error=2131886647;

  public final static int ps_select=2131886648;

  public final static int ps_select_audio_max_second=2131886649;

  public final static int ps_select_audio_min_second=2131886650;

  public final static int ps_select_max_size=2131886651;

  public final static int ps_select_min_size=2131886652;

  public final static int ps_select_no_support=2131886653;

  public final static int ps_select_video_max_second=2131886654;

  public final static int ps_select_video_min_second=2131886655;

  public final static int ps_send=2131886656;

  public final static int ps_send_num=2131886657;

  public final static int ps_stop_audio=2131886658;

  public final static int ps_take_picture=2131886659;

  public final static int ps_tape=2131886660;

  public final static int ps_use_camera=2131886661;

  public final static int ps_use_sound=2131886662;

  public final static int ps_video_error=2131886663;

  public final static int ps_video_toast=2131886664;

  public final static int ps_warning=2131886665;

  public final static int ps_webp_tag=2131886666;

  /**
   * reopen_count takes 2131886667, the value right after the last ps_ entry, ps_webp_tag at
   * 2131886666.
   */
  public final static int reopen_count=2131886667;

  public final static int search_menu_title=2131886668;

  public final static int searchbar_scrolling_view_behavior=2131886669;

  public final static int searchview_clear_text_content_description=2131886670;

  public final static int searchview_navigation_content_description=2131886671;

  /**
   * section_cache_not_used (2131886672) precedes section_cache_used (2131886673) because 'n' is
   * lower than 'u'.
   */
  public final static int section_cache_not_used=2131886672;

  public final static int section_cache_used=2131886673;

  public final static int server_ip=2131886674;

  /**
   * side_sheet_ has two ids, 2131886675 and 2131886676. They come before snackBar_ because 'i' is
   * lower than 'n'.
   */
  public final static int side_sheet_accessibility_pane_title=2131886675;

  public final static int side_sheet_behavior=2131886676;

  /**
   * First of 10 snackBar_ ids, 2131886677 through 2131886686. The title and usage entries for each
   * permission sit next to each other because 't' is lower than 'u'.
   */
  public final static int snackBar_camera_permission_title=2131886677;

  public final static int snackBar_camera_permission_usage=2131886678;

  public final static int snackBar_location_permission_title=2131886679;

  public final static int snackBar_location_permission_usage=2131886680;

  public final static int snackBar_monitor_permission_usage=2131886681;

  public final static int snackBar_permission_title=2131886682;

  public final static int snackBar_readAndwrite_permission_title=2131886683;

  public final static int snackBar_readAndwrite_permission_usage=2131886684;

  public final static int snackBar_record_permission_title=2131886685;

  public final static int snackBar_record_permission_usage=2131886686;

  /**
   * sp_CAR_MOINTORING_TIME (2131886687) precedes sp_TIME (688) because 'C' is lower than 'T'. Both
   * come before splash_app_name (689) because '_' (95) is lower than 'l' (108).
   */
  public final static int sp_CAR_MOINTORING_TIME=2131886687;

  public final static int sp_TIME=2131886688;

  public final static int splash_app_name=2131886689;

  /**
   * First of 17 srl_ ids, 2131886690 through 2131886706. Seven srl_footer_ ids (692 to 698) come
   * before eight srl_header_ ids (699 to 706) because 'f' is lower than 'h'.
   */
  public final static int srl_component_falsify=2131886690;

  public final static int srl_content_empty=2131886691;

  public final static int srl_footer_failed=2131886692;

  public final static int srl_footer_finish=2131886693;

  public final static int srl_footer_loading=2131886694;

  public final static int srl_footer_nothing=2131886695;

  public final static int srl_footer_pulling=2131886696;

  public final static int srl_footer_refreshing=2131886697;

  public final static int srl_footer_release=2131886698;

  public final static int srl_header_failed=2131886699;

  public final static int srl_header_finish=2131886700;

  public final static int srl_header_loading=2131886701;

  public final static int srl_header_pulling=2131886702;

  public final static int srl_header_refreshing=2131886703;

  public final static int srl_header_release=2131886704;

  public final static int srl_header_secondary=2131886705;

  public final static int srl_header_update=2131886706;

  public final static int status_bar_notification_info_overflow=2131886707;

  /**
   * student_format_miles (2131886708) and student_format_speed (2131886709) are ordered by 'm'
   * before 's'.
   */
  public final static int student_format_miles=2131886708;

  public final static int student_format_speed=2131886709;

  /**
   * Five sys_updater_ ids run from 2131886710 to 2131886714. agreement_sign_uri_string comes first
   * and transfer_page_uri_string last.
   */
  public final static int sys_updater_agreement_sign_uri_string=2131886710;

  public final static int sys_updater_deeplink=2131886711;

  public final static int sys_updater_provider_uri_string=2131886712;

  public final static int sys_updater_remind_uri_string=2131886713;

  public final static int sys_updater_transfer_page_uri_string=2131886714;

  /**
   * text_about_us takes 2131886715, just before the tianmu_ run, because "te" sorts below "ti".
   */
  public final static int text_about_us=2131886715;

  /**
   * First of 47 tianmu_ ids, 2131886716 through 2131886762. tianmu_custom_ad_download_now (727)
   * precedes download_now2 (728) by the prefix-first rule.
   */
  public final static int tianmu_app_detail=2131886716;

  public final static int tianmu_app_do_not_remind=2131886717;

  public final static int tianmu_app_install_now=2131886718;

  public final static int tianmu_app_not_installed=2131886719;

  public final static int tianmu_cancel=2131886720;

  public final static int tianmu_confirm=2131886721;

  public final static int tianmu_custom_ad_ad_target=2131886722;

  public final static int tianmu_custom_ad_application_permissions=2131886723;

  public final static int tianmu_custom_ad_check_details=2131886724;

  public final static int tianmu_custom_ad_content=2131886725;

  public final static int tianmu_custom_ad_download_give_up=2131886726;

  public final static int tianmu_custom_ad_download_now=2131886727;

  public final static int tianmu_custom_ad_download_now2=2131886728;

  public final static int tianmu_custom_ad_download_status_pause=2131886729;

  public final static int tianmu_custom_ad_download_status_start=2131886730;

  public final static int tianmu_custom_ad_open_now=2131886731;

  public final static int tianmu_custom_ad_platform_target=2131886732;

  public final static int tianmu_custom_ad_privacy_policy=2131886733;

  public final static int tianmu_custom_ad_title=2131886734;

  public final static int tianmu_custom_ad_video_continue_exit=2131886735;

  public final static int tianmu_custom_ad_video_keep_watch=2131886736;

  public final static int tianmu_custom_click_to_view_more=2131886737;

  public final static int tianmu_dialog_notice_apply_message=2131886738;

  public final static int tianmu_dialog_notice_apply_title=2131886739;

  public final static int tianmu_interaction_jump_tips=2131886740;

  public final static int tianmu_interaction_shake_the_phone=2131886741;

  public final static int tianmu_interaction_slide_up=2131886742;

  public final static int tianmu_interaction_slide_up2=2131886743;

  public final static int tianmu_interaction_turn_the_phone=2131886744;

  public final static int tianmu_interaction_turn_the_phone2=2131886745;

  public final static int tianmu_page_exception=2131886746;

  public final static int tianmu_page_exception_please_close=2131886747;

  public final static int tianmu_reward_achieve=2131886748;

  public final static int tianmu_reward_achieve_count_down=2131886749;

  public final static int tianmu_slide_to_learn_more=2131886750;

  /**
   * tianmu_slide_to_right_check, check2 and check3 take three consecutive values: 2131886751, 752
   * and 753.
   */
  public final static int tianmu_slide_to_right_check=2131886751;

  public final static int tianmu_slide_to_right_check2=2131886752;

  public final static int tianmu_slide_to_right_check3=2131886753;

  public final static int tianmu_slide_to_see_details=2131886754;

  public final static int tianmu_target_view_feedback=2131886755;

  public final static int tianmu_use_web_browser_open=2131886756;

  public final static int tianmu_video_continue_play=2131886757;

  public final static int tianmu_video_error_message=2131886758;

  public final static int tianmu_video_replay=2131886759;

  public final static int tianmu_video_retry=2131886760;

  public final static int tianmu_video_wifi_tip=2131886761;

  public final static int tianmu_wipe_to_see_details=2131886762;

  /**
   * tip_monitor_unbind (2131886763) and tip_platform_unbind (2131886764) fall between tianmu_ and
   * title_ because 'p' lies between 'a' and 't' at the third character.
   */
  public final static int tip_monitor_unbind=2131886763;

  public final static int tip_platform_unbind=2131886764;

  /**
   * First of 47 title_ ids, 2131886765 through 2131886811. The sixth character orders them, so
   * title_about_as precedes title_agent_manager ('b' before 'g').
   */
  public final static int title_about_as=2131886765;

  public final static int title_agent_manager=2131886766;

  public final static int title_all_data=2131886767;

  public final static int title_certificate_query=2131886768;

  public final static int title_class_meeting=2131886769;

  public final static int title_daily_inspect=2131886770;

  public final static int title_device_manager=2131886771;

  public final static int title_elec_file=2131886772;

  public final static int title_enterprise_account=2131886773;

  public final static int title_hidden=2131886774;

  public final static int title_hidden_manager=2131886775;

  public final static int title_history_locus=2131886776;

  public final static int title_history_video=2131886777;

  public final static int title_hourly_position=2131886778;

  public final static int title_illegal_record=2131886779;

  public final static int title_incident_record=2131886780;

  public final static int title_inspect_post=2131886781;

  public final static int title_insurance_query=2131886782;

  public final static int title_main_txt_notice=2131886783;

  public final static int title_monitor_car=2131886784;

  public final static int title_other_fee_add=2131886785;

  public final static int title_other_instruct=2131886786;

  public final static int title_other_perimeter=2131886787;

  public final static int title_other_repair_form=2131886788;

  public final static int title_other_repair_list=2131886789;

  public final static int title_other_set_up=2131886790;

  public final static int title_other_truck_fast=2131886791;

  public final static int title_register=2131886792;

  public final static int title_rehearse=2131886793;

  public final static int title_report_adas_alarm=2131886794;

  public final static int title_report_alarm=2131886795;

  public final static int title_report_distance=2131886796;

  public final static int title_report_drive=2131886797;

  public final static int title_report_fee=2131886798;

  public final static int title_report_notice=2131886799;

  public final static int title_report_photo=2131886800;

  public final static int title_report_stop=2131886801;

  public final static int title_safe_meeting=2131886802;

  public final static int title_senior_report_humidity=2131886803;

  public final static int title_senior_report_oil=2131886804;

  public final static int title_senior_report_temp=2131886805;

  public final static int title_senior_report_water=2131886806;

  public final static int title_senior_report_weight=2131886807;

  public final static int title_truck_manager=2131886808;

  public final static int title_user_manager=2131886809;

  public final static int title_video=2131886810;

  public final static int title_video_now=2131886811;

  /**
   * First of 171 tt_ ids, the largest run, valued 2131886812 through 2131886982. tt_00_00 comes
   * first because '0' (48) is lower than every letter, and its position is 2131886812 − 2131886080
   * = 732.
   */
  public final static int tt_00_00=2131886812;

  public final static int tt_ad=2131886813;

  public final static int tt_ad_logo_txt=2131886814;

  public final static int tt_agg_page_close=2131886815;

  public final static int tt_app_name=2131886816;

  public final static int tt_app_privacy_dialog_title=2131886817;

  /**
   * tt_appdownloader_ entries span 2131886818 to 2131886866, which is 49 consecutive values, with
   * tt_appdownloader_notification_ filling 2131886832 to 2131886860.
   */
  public final static int tt_appdownloader_button_cancel_download=2131886818;

  public final static int tt_appdownloader_button_queue_for_wifi=2131886819;

  public final static int tt_appdownloader_button_start_now=2131886820;

  public final static int tt_appdownloader_download_percent=2131886821;

  public final static int tt_appdownloader_download_remaining=2131886822;

  public final static int tt_appdownloader_download_unknown_title=2131886823;

  public final static int tt_appdownloader_duration_hours=2131886824;

  public final static int tt_appdownloader_duration_minutes=2131886825;

  public final static int tt_appdownloader_duration_seconds=2131886826;

  public final static int tt_appdownloader_jump_unknown_source=2131886827;

  public final static int tt_appdownloader_label_cancel=2131886828;

  public final static int tt_appdownloader_label_cancel_directly=2131886829;

  public final static int tt_appdownloader_label_ok=2131886830;

  public final static int tt_appdownloader_label_reserve_wifi=2131886831;

  public final static int tt_appdownloader_notification_download=2131886832;

  public final static int tt_appdownloader_notification_download_complete_open=2131886833;

  public final static int tt_appdownloader_notification_download_complete_with_install=2131886834;

  public final static int tt_appdownloader_notification_download_complete_without_install=2131886835;

  public final static int tt_appdownloader_notification_download_continue=2131886836;

  public final static int tt_appdownloader_notification_download_delete=2131886837;

  public final static int tt_appdownloader_notification_download_failed=2131886838;

  public final static int tt_appdownloader_notification_download_install=2131886839;

  public final static int tt_appdownloader_notification_download_open=2131886840;

  public final static int tt_appdownloader_notification_download_pause=2131886841;

  public final static int tt_appdownloader_notification_download_restart=2131886842;

  public final static int tt_appdownloader_notification_download_resume=2131886843;

  public final static int tt_appdownloader_notification_download_space_failed=2131886844;

  public final static int tt_appdownloader_notification_download_waiting_net=2131886845;

  public final static int tt_appdownloader_notification_download_waiting_wifi=2131886846;

  public final static int tt_appdownloader_notification_downloading=2131886847;

  public final static int tt_appdownloader_notification_install_finished_open=2131886848;

  public final static int tt_appdownloader_notification_insufficient_space_error=2131886849;

  public final static int tt_appdownloader_notification_need_wifi_for_size=2131886850;

  public final static int tt_appdownloader_notification_no_internet_error=2131886851;

  public final static int tt_appdownloader_notification_no_wifi_and_in_net=2131886852;

  public final static int tt_appdownloader_notification_paused_in_background=2131886853;

  public final static int tt_appdownloader_notification_pausing=2131886854;

  public final static int tt_appdownloader_notification_prepare=2131886855;

  public final static int tt_appdownloader_notification_request_btn_no=2131886856;

  public final static int tt_appdownloader_notification_request_btn_yes=2131886857;

  public final static int tt_appdownloader_notification_request_message=2131886858;

  public final static int tt_appdownloader_notification_request_title=2131886859;

  public final static int tt_appdownloader_notification_waiting_download_complete_handler=2131886860;

  public final static int tt_appdownloader_resume_in_wifi=2131886861;

  public final static int tt_appdownloader_tip=2131886862;

  public final static int tt_appdownloader_wifi_recommended_body=2131886863;

  public final static int tt_appdownloader_wifi_recommended_title=2131886864;

  public final static int tt_appdownloader_wifi_required_body=2131886865;

  public final static int tt_appdownloader_wifi_required_title=2131886866;

  public final static int tt_application_detail=2131886867;

  public final static int tt_auto_play_cancel_text=2131886868;

  public final static int tt_cancel=2131886869;

  public final static int tt_change_other=2131886870;

  public final static int tt_click_replay=2131886871;

  public final static int tt_comment_num=2131886872;

  public final static int tt_comment_num_backup=2131886873;

  public final static int tt_comment_score=2131886874;

  public final static int tt_common_download_app_detail=2131886875;

  public final static int tt_common_download_app_privacy=2131886876;

  public final static int tt_common_download_cancel=2131886877;

  public final static int tt_confirm_download=2131886878;

  public final static int tt_confirm_download_have_app_name=2131886879;

  public final static int tt_dislike_comment_hint=2131886880;

  public final static int tt_dislike_feedback_repeat=2131886881;

  public final static int tt_dislike_feedback_success=2131886882;

  public final static int tt_dislike_header_tv_back=2131886883;

  public final static int tt_dislike_header_tv_title=2131886884;

  public final static int tt_dislike_other_suggest=2131886885;

  public final static int tt_dislike_other_suggest_out=2131886886;

  public final static int tt_dislike_submit=2131886887;

  public final static int tt_download=2131886888;

  public final static int tt_download_finish=2131886889;

  public final static int tt_ecomm_page_reward_acquire=2131886890;

  public final static int tt_ecomm_page_reward_slide_tip=2131886891;

  public final static int tt_ecomm_page_reward_tip=2131886892;

  public final static int tt_ensure_exit=2131886893;

  public final static int tt_feedback=2131886894;

  public final static int tt_full_screen_skip_tx=2131886895;

  public final static int tt_image_download_apk=2131886896;

  public final static int tt_install=2131886897;

  public final static int tt_label_cancel=2131886898;

  public final static int tt_label_ok=2131886899;

  public final static int tt_live_back_btn=2131886900;

  public final static int tt_live_fans_text=2131886901;

  public final static int tt_live_feed_btn=2131886902;

  public final static int tt_live_feed_logo=2131886903;

  public final static int tt_live_finish=2131886904;

  public final static int tt_live_full_reward_btn=2131886905;

  public final static int tt_live_loading_btn=2131886906;

  public final static int tt_live_loading_text=2131886907;

  public final static int tt_live_watch_text=2131886908;

  public final static int tt_logo_cn=2131886909;

  public final static int tt_logo_en=2131886910;

  /**
   * Eight tt_mediation_ ids span 2131886911 to 2131886918, with the six _format_ names first
   * because 'f' is lower than 'l'.
   */
  public final static int tt_mediation_format_adapter_name=2131886911;

  public final static int tt_mediation_format_error_msg=2131886912;

  public final static int tt_mediation_format_no_ad_error_msg=2131886913;

  public final static int tt_mediation_format_setting_error_msg=2131886914;

  public final static int tt_mediation_format_show_success_msg=2131886915;

  public final static int tt_mediation_format_success_msg=2131886916;

  public final static int tt_mediation_label_cancel=2131886917;

  public final static int tt_mediation_label_ok=2131886918;

  public final static int tt_mediation_permission_denied=2131886919;

  public final static int tt_mediation_request_permission_descript_external_storage=2131886920;

  public final static int tt_mediation_request_permission_descript_location=2131886921;

  public final static int tt_mediation_request_permission_descript_read_phone_state=2131886922;

  public final static int tt_no_network=2131886923;

  public final static int tt_open_app_detail_developer=2131886924;

  public final static int tt_open_app_detail_privacy=2131886925;

  public final static int tt_open_app_detail_privacy_list=2131886926;

  public final static int tt_open_app_name=2131886927;

  public final static int tt_open_app_version=2131886928;

  public final static int tt_open_landing_page_app_name=2131886929;

  public final static int tt_permission_denied=2131886930;

  public final static int tt_permission_list=2131886931;

  public final static int tt_privacy_back=2131886932;

  public final static int tt_privacy_policy=2131886933;

  public final static int tt_privacy_start_download=2131886934;

  public final static int tt_quit=2131886935;

  public final static int tt_request_permission_descript_external_storage=2131886936;

  public final static int tt_request_permission_descript_location=2131886937;

  public final static int tt_request_permission_descript_read_phone_state=2131886938;

  public final static int tt_retain_tips_message=2131886939;

  public final static int tt_reward_auto_jump_live=2131886940;

  public final static int tt_reward_empty=2131886941;

  public final static int tt_reward_feedback=2131886942;

  public final static int tt_reward_full_skip_count_down=2131886943;

  public final static int tt_reward_live_dialog_btn_text=2131886944;

  public final static int tt_reward_live_dialog_cancel_count_down_text=2131886945;

  public final static int tt_reward_live_dialog_cancel_text=2131886946;

  public final static int tt_reward_live_grant=2131886947;

  public final static int tt_reward_screen_skip_tx=2131886948;

  public final static int tt_reward_slip_up_lp_tip=2131886949;

  public final static int tt_reward_slip_up_tip=2131886950;

  public final static int tt_reward_slip_up_tip2=2131886951;

  public final static int tt_slide_up_3d=2131886952;

  public final static int tt_splash_backup_ad_btn=2131886953;

  public final static int tt_splash_backup_ad_title=2131886954;

  public final static int tt_splash_brush_mask_hint=2131886955;

  public final static int tt_splash_brush_mask_title=2131886956;

  public final static int tt_splash_click_bar_text=2131886957;

  public final static int tt_splash_default_click_shake=2131886958;

  public final static int tt_splash_rock_desc=2131886959;

  public final static int tt_splash_rock_text=2131886960;

  public final static int tt_splash_rock_top=2131886961;

  public final static int tt_splash_rock_top_text=2131886962;

  public final static int tt_splash_skip_tv_text=2131886963;

  public final static int tt_splash_wriggle_text=2131886964;

  public final static int tt_splash_wriggle_top_text=2131886965;

  public final static int tt_splash_wriggle_top_text_style_17=2131886966;

  public final static int tt_text_privacy_app_version=2131886967;

  public final static int tt_text_privacy_development=2131886968;

  public final static int tt_tip=2131886969;

  public final static int tt_unlike=2131886970;

  /**
   * tt_video_bytesize (2131886971), _M (972) and _MB (973) are each a prefix of the next, so each
   * shorter name gets the lower value.
   */
  public final static int tt_video_bytesize=2131886971;

  public final static int tt_video_bytesize_M=2131886972;

  public final static int tt_video_bytesize_MB=2131886973;

  public final static int tt_video_continue_play=2131886974;

  public final static int tt_video_dial_phone=2131886975;

  public final static int tt_video_dial_replay=2131886976;

  public final static int tt_video_download_apk=2131886977;

  public final static int tt_video_mobile_go_detail=2131886978;

  public final static int tt_video_retry_des_txt=2131886979;

  public final static int tt_video_without_wifi_tips=2131886980;

  public final static int tt_web_title_default=2131886981;

  public final static int tt_will_play=2131886982;

  /**
   * Six umeng_socialize_ ids run from 2131886983 to 2131886988, ordered by the text after
   * "shareto".
   */
  public final static int umeng_socialize_sharetodouban=2131886983;

  public final static int umeng_socialize_sharetolinkin=2131886984;

  public final static int umeng_socialize_sharetorenren=2131886985;

  public final static int umeng_socialize_sharetosina=2131886986;

  public final static int umeng_socialize_sharetotencent=2131886987;

  public final static int umeng_socialize_sharetotwitter=2131886988;

  /**
   * First of 16 update_ ids, 2131886989 through 2131887004. update_app_size precedes
   * update_app_version because 's' is lower than 'v'.
   */
  public final static int update_app_size=2131886989;

  public final static int update_app_version=2131886990;

  public final static int update_btn_cancel=2131886991;

  public final static int update_btn_go_to_update=2131886992;

  public final static int update_btn_notify_update=2131886993;

  public final static int update_describe=2131886994;

  public final static int update_dialog_download_tip=2131886995;

  public final static int update_dialog_tip=2131886996;

  public final static int update_get_info_fail=2131886997;

  public final static int update_message_update_fail=2131886998;

  public final static int update_message_updating=2131886999;

  public final static int update_new_version_found=2131887000;

  public final static int update_no_new_version=2131887001;

  public final static int update_sdk_text_font_family_light=2131887002;

  public final static int update_sdk_text_font_family_medium=2131887003;

  public final static int update_sdk_text_font_family_regular=2131887004;

  /**
   * First of 23 upsdk_ ids, 2131887005 through 2131887027. Its position, 2131887005 − 2131886080 =
   * 925, puts it well past the midpoint of the list.
   */
  public final static int upsdk_app_download_info_new=2131887005;

  public final static int upsdk_app_download_installing=2131887006;

  public final static int upsdk_app_size=2131887007;

  public final static int upsdk_app_version=2131887008;

  public final static int upsdk_appstore_install=2131887009;

  public final static int upsdk_cancel=2131887010;

  public final static int upsdk_checking_update_prompt=2131887011;

  public final static int upsdk_choice_update=2131887012;

  public final static int upsdk_detail=2131887013;

  public final static int upsdk_download_install_tip=2131887014;

  public final static int upsdk_getting_message_fail_prompt_toast=2131887015;

  public final static int upsdk_mobile_dld_warn=2131887016;

  public final static int upsdk_no_available_network_prompt_toast=2131887017;

  public final static int upsdk_ota_app_name=2131887018;

  public final static int upsdk_ota_cancel=2131887019;

  public final static int upsdk_ota_force_cancel_new=2131887020;

  public final static int upsdk_ota_notify_updatebtn=2131887021;

  public final static int upsdk_ota_title=2131887022;

  public final static int upsdk_storage_utils=2131887023;

  public final static int upsdk_third_app_dl_cancel_download_prompt_ex=2131887024;

  public final static int upsdk_third_app_dl_install_failed=2131887025;

  public final static int upsdk_third_app_dl_sure_cancel_download=2131887026;

  public final static int upsdk_update_check_no_new_version=2131887027;

  /**
   * use_pre_load takes 2131887028. It comes after the upsdk_ run because 'p' is lower than 's' at
   * the second character.
   */
  public final static int use_pre_load=2131887028;

  /**
   * v_cache (2131887029) and v_delay (2131887030) come before vdec because '_' (95) is lower than
   * 'd' (100).
   */
  public final static int v_cache=2131887029;

  public final static int v_delay=2131887030;

  /**
   * vdec (2131887031) precedes venc_dynamic (2131887032) and venc_init (2131887033) because 'd' is
   * lower than 'n'.
   */
  public final static int vdec=2131887031;

  public final static int venc_dynamic=2131887032;

  public final static int venc_init=2131887033;

  public final static int video_codec=2131887034;

  /**
   * The last and highest id: 2131886080 + 955 = 2131887035, so there are 956 constants in all.
   * Integer.MAX_VALUE is 2147483647, leaving 15596612 values of headroom above it.
   */
  public final static int welcome_xieyi=2131887035;

  /**
   * Only code inside this class can call the private constructor, and none here does. No instance
   * is ever made, and since every field is static, none is needed.
   */
  private R$string() {}
}
