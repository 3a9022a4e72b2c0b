/*
 * Declares named int constants, each a distinct identifier that other code can use by name instead
 * of by raw number. The values run without gaps from 0x7f0a06f1 to 0x7f0a0861, rising by exactly
 * one per declaration. The names appear in ascending character-code order, so upper-case letters
 * sort before the underscore and the underscore sorts before lower-case letters. No method reads
 * or writes any state, and every member is a compile-time constant fixed where it is declared. The
 * compiler copies such constants into the classes that use them, so a changed value reaches other
 * code only after that code is recompiled too.
 */
package com.zalnolor.yianpei;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one. An instance would hold no fields of its own, since every member is static. The dollar sign
 * is an ordinary identifier character in Java, so callers can write R$id.name directly without any
 * escaping.
 */
public final class R$id {
    /**
     * This is the first and lowest value, 2131363569 in decimal. Every later constant equals this
     * value plus its zero-based position in the list, so any value can be checked from declaration
     * order alone.
     */
    public static final int ksad_shake_layout = 0x7f0a06f1;
    public static final int ksad_shake_root = 0x7f0a06f2;
    public static final int ksad_shake_text = 0x7f0a06f3;
    public static final int ksad_shake_tips_label = 0x7f0a06f4;
    public static final int ksad_shake_view = 0x7f0a06f5;
    public static final int ksad_shield_img = 0x7f0a06f6;
    public static final int ksad_shield_relief_btn = 0x7f0a06f7;
    public static final int ksad_shield_title = 0x7f0a06f8;
    public static final int ksad_shoot_refresh_view = 0x7f0a06f9;
    public static final int ksad_skip_icon = 0x7f0a06fa;
    public static final int ksad_skip_view_area = 0x7f0a06fb;
    public static final int ksad_skip_view_divider = 0x7f0a06fc;
    public static final int ksad_skip_view_skip = 0x7f0a06fd;
    public static final int ksad_skip_view_timer = 0x7f0a06fe;
    public static final int ksad_slide_combo_action_sub_text = 0x7f0a06ff;
    /**
     * The step from 0x7f0a06ff on the line above to 0x7f0a0700 is still a rise of one; only the
     * carry into the next hex digit makes it look larger. As a check, 0x700 minus 0x6f1 is 15, and
     * this is the constant at index 15.
     */
    public static final int ksad_slide_combo_action_text = 0x7f0a0700;
    public static final int ksad_slide_combo_layout = 0x7f0a0701;
    public static final int ksad_slide_combo_root = 0x7f0a0702;
    public static final int ksad_slide_combo_round_bg = 0x7f0a0703;
    public static final int ksad_slide_combo_slide_hand = 0x7f0a0704;
    public static final int ksad_slide_layout = 0x7f0a0705;
    public static final int ksad_slide_left_guide = 0x7f0a0706;
    public static final int ksad_slide_left_guide_view_stub = 0x7f0a0707;
    public static final int ksad_slide_play_like_image = 0x7f0a0708;
    public static final int ksad_slide_play_view_pager = 0x7f0a0709;
    public static final int ksad_slide_profile_container = 0x7f0a070a;
    public static final int ksad_slide_profile_cover = 0x7f0a070b;
    public static final int ksad_slide_profile_selected = 0x7f0a070c;
    public static final int ksad_slide_profile_video_play_btn = 0x7f0a070d;
    public static final int ksad_slide_shoot_refresh_view = 0x7f0a070e;
    public static final int ksad_slide_up_guide = 0x7f0a070f;
    public static final int ksad_slide_up_guide_view_stub = 0x7f0a0710;
    /**
     * Short names sit among the longer prefixed ones purely by sort order. ksad_space follows
     * ksad_slide_up_guide_view_stub because, after the shared "ksad_s", 'p' has a higher character
     * code than 'l'.
     */
    public static final int ksad_space = 0x7f0a0711;
    public static final int ksad_splash_actionbar_full_screen = 0x7f0a0712;
    public static final int ksad_splash_actionbar_native = 0x7f0a0713;
    public static final int ksad_splash_actionbar_native_root = 0x7f0a0714;
    public static final int ksad_splash_actionbar_native_stub = 0x7f0a0715;
    public static final int ksad_splash_actionbar_text = 0x7f0a0716;
    public static final int ksad_splash_background = 0x7f0a0717;
    public static final int ksad_splash_circle_skip_left_view = 0x7f0a0718;
    public static final int ksad_splash_circle_skip_right_view = 0x7f0a0719;
    public static final int ksad_splash_default_desc = 0x7f0a071a;
    public static final int ksad_splash_default_icon = 0x7f0a071b;
    public static final int ksad_splash_default_image_view = 0x7f0a071c;
    public static final int ksad_splash_default_image_view_container = 0x7f0a071d;
    public static final int ksad_splash_default_img = 0x7f0a071e;
    public static final int ksad_splash_default_tips = 0x7f0a071f;
    public static final int ksad_splash_default_title = 0x7f0a0720;
    public static final int ksad_splash_end_card_giftbox_view = 0x7f0a0721;
    public static final int ksad_splash_end_card_native_bg = 0x7f0a0722;
    public static final int ksad_splash_end_card_native_dialog_root = 0x7f0a0723;
    public static final int ksad_splash_end_card_native_root = 0x7f0a0724;
    public static final int ksad_splash_end_card_native_view = 0x7f0a0725;
    public static final int ksad_splash_endcard_actionbar = 0x7f0a0726;
    public static final int ksad_splash_endcard_close_img = 0x7f0a0727;
    public static final int ksad_splash_endcard_view_stub = 0x7f0a0728;
    public static final int ksad_splash_foreground = 0x7f0a0729;
    public static final int ksad_splash_left_top_root = 0x7f0a072a;
    public static final int ksad_splash_logo_container = 0x7f0a072b;
    public static final int ksad_splash_preload_left_tips = 0x7f0a072c;
    public static final int ksad_splash_preload_right_tips = 0x7f0a072d;
    public static final int ksad_splash_right_top_root = 0x7f0a072e;
    public static final int ksad_splash_root_container = 0x7f0a072f;
    public static final int ksad_splash_skip_left_view = 0x7f0a0730;
    public static final int ksad_splash_skip_right_view = 0x7f0a0731;
    /**
     * Mixed-case names sort ahead of underscore names with the same stem: slideTouchView, then
     * slideView, then slide_actiontext. This is because 'T' (84) and 'V' (86) have lower character
     * codes than '_' (95).
     */
    public static final int ksad_splash_slideTouchView = 0x7f0a0732;
    public static final int ksad_splash_slideView = 0x7f0a0733;
    public static final int ksad_splash_slide_actiontext = 0x7f0a0734;
    public static final int ksad_splash_slide_title = 0x7f0a0735;
    public static final int ksad_splash_slideview_root = 0x7f0a0736;
    public static final int ksad_splash_sound = 0x7f0a0737;
    public static final int ksad_splash_video_player = 0x7f0a0738;
    public static final int ksad_splash_webview_container = 0x7f0a0739;
    public static final int ksad_split_land_ad_feed_video = 0x7f0a073a;
    public static final int ksad_split_mini_close_btn = 0x7f0a073b;
    public static final int ksad_split_texture = 0x7f0a073c;
    public static final int ksad_status_tv = 0x7f0a073d;
    public static final int ksad_swipe = 0x7f0a073e;
    public static final int ksad_tab_strip = 0x7f0a073f;
    public static final int ksad_tab_text = 0x7f0a0740;
    public static final int ksad_tf_h5_ad_desc = 0x7f0a0741;
    public static final int ksad_tf_h5_open_btn = 0x7f0a0742;
    public static final int ksad_title = 0x7f0a0743;
    public static final int ksad_title_bar = 0x7f0a0744;
    public static final int ksad_title_look_related = 0x7f0a0745;
    public static final int ksad_titlebar_back_btn = 0x7f0a0746;
    public static final int ksad_tk_dialog_container = 0x7f0a0747;
    public static final int ksad_tk_root_container = 0x7f0a0748;
    public static final int ksad_tk_view = 0x7f0a0749;
    /**
     * Every value here is a compile-time constant, so each may serve as a case label in a switch
     * statement. Each value is exactly one above the one before it, so no two are equal, and such
     * a switch never meets duplicate labels.
     */
    public static final int ksad_toast_view = 0x7f0a074a;
    public static final int ksad_top_flag_layout = 0x7f0a074b;
    public static final int ksad_top_layout = 0x7f0a074c;
    public static final int ksad_top_left = 0x7f0a074d;
    public static final int ksad_top_toolbar_close_tip = 0x7f0a074e;
    public static final int ksad_total_count_down_text = 0x7f0a074f;
    public static final int ksad_translate_progress = 0x7f0a0750;
    public static final int ksad_trend_feed_margin = 0x7f0a0751;
    public static final int ksad_trend_list_panel = 0x7f0a0752;
    public static final int ksad_trend_list_panel_close_button = 0x7f0a0753;
    public static final int ksad_trend_list_panel_layout = 0x7f0a0754;
    public static final int ksad_trend_list_panel_space = 0x7f0a0755;
    public static final int ksad_trend_panel_title = 0x7f0a0756;
    public static final int ksad_trends_feed_info_text = 0x7f0a0757;
    public static final int ksad_trends_feed_title = 0x7f0a0758;
    public static final int ksad_trends_feed_title_info = 0x7f0a0759;
    public static final int ksad_trends_rolling_container = 0x7f0a075a;
    public static final int ksad_trends_rolling_trend_name1 = 0x7f0a075b;
    public static final int ksad_trends_rolling_trend_name2 = 0x7f0a075c;
    public static final int ksad_trends_rolling_trend_name_layout = 0x7f0a075d;
    /**
     * The ksad_tube names begin here. The position rule still holds: 0x75e minus 0x6f1 is 109,
     * which is this constant's index, so the group has no gap before it.
     */
    public static final int ksad_tube_channel_card_ry = 0x7f0a075e;
    public static final int ksad_tube_channel_title = 0x7f0a075f;
    public static final int ksad_tube_cover = 0x7f0a0760;
    public static final int ksad_tube_cover_container = 0x7f0a0761;
    public static final int ksad_tube_desc = 0x7f0a0762;
    public static final int ksad_tube_detail_title_bar = 0x7f0a0763;
    public static final int ksad_tube_enter_arrow = 0x7f0a0764;
    public static final int ksad_tube_enter_container = 0x7f0a0765;
    public static final int ksad_tube_enter_dot = 0x7f0a0766;
    public static final int ksad_tube_enter_episode_num = 0x7f0a0767;
    public static final int ksad_tube_enter_tube_name = 0x7f0a0768;
    public static final int ksad_tube_episode_bottom_cover = 0x7f0a0769;
    public static final int ksad_tube_episode_cover = 0x7f0a076a;
    public static final int ksad_tube_episode_item_root = 0x7f0a076b;
    public static final int ksad_tube_episode_lock = 0x7f0a076c;
    public static final int ksad_tube_episode_lock_base = 0x7f0a076d;
    public static final int ksad_tube_episode_lock_cover = 0x7f0a076e;
    public static final int ksad_tube_episode_playing_anim = 0x7f0a076f;
    public static final int ksad_tube_episode_playing_base = 0x7f0a0770;
    public static final int ksad_tube_episode_playing_text = 0x7f0a0771;
    public static final int ksad_tube_history_cover = 0x7f0a0772;
    public static final int ksad_tube_history_desc = 0x7f0a0773;
    public static final int ksad_tube_history_item_base = 0x7f0a0774;
    public static final int ksad_tube_history_item_enter = 0x7f0a0775;
    public static final int ksad_tube_history_item_enter_icon = 0x7f0a0776;
    public static final int ksad_tube_history_item_root = 0x7f0a0777;
    public static final int ksad_tube_history_item_title = 0x7f0a0778;
    public static final int ksad_tube_history_item_title_bar = 0x7f0a0779;
    public static final int ksad_tube_history_name = 0x7f0a077a;
    public static final int ksad_tube_history_play_history = 0x7f0a077b;
    public static final int ksad_tube_history_playing_time = 0x7f0a077c;
    public static final int ksad_tube_history_title_bar = 0x7f0a077d;
    public static final int ksad_tube_item_root = 0x7f0a077e;
    public static final int ksad_tube_name = 0x7f0a077f;
    /**
     * ksad_tube_panel_episode_number comes before the ksad_tube_pannel group because, after the
     * shared stem, 'e' precedes 'n'. Its value 0x7f0a0780 is 143 above the first constant,
     * matching its index of 143.
     */
    public static final int ksad_tube_panel_episode_number = 0x7f0a0780;
    public static final int ksad_tube_pannel = 0x7f0a0781;
    public static final int ksad_tube_pannel_collapse_arrow = 0x7f0a0782;
    public static final int ksad_tube_pannel_container = 0x7f0a0783;
    public static final int ksad_tube_pannel_divider_bottom = 0x7f0a0784;
    public static final int ksad_tube_pannel_history_playcount_new = 0x7f0a0785;
    public static final int ksad_tube_pannel_history_title_new = 0x7f0a0786;
    public static final int ksad_tube_pannel_history_updateInformation_new = 0x7f0a0787;
    public static final int ksad_tube_pannel_root_view = 0x7f0a0788;
    public static final int ksad_tube_pannel_tab_strip = 0x7f0a0789;
    public static final int ksad_tube_pannel_title_dot = 0x7f0a078a;
    public static final int ksad_tube_pannel_title_episode_num = 0x7f0a078b;
    public static final int ksad_tube_pannel_title_name = 0x7f0a078c;
    public static final int ksad_tube_pannel_view_pager = 0x7f0a078d;
    public static final int ksad_tube_play_count = 0x7f0a078e;
    public static final int ksad_tube_profile_back = 0x7f0a078f;
    public static final int ksad_tube_profile_divider = 0x7f0a0790;
    public static final int ksad_tube_profile_item_enter = 0x7f0a0791;
    public static final int ksad_tube_profile_item_enter_icon = 0x7f0a0792;
    public static final int ksad_tube_profile_item_root = 0x7f0a0793;
    public static final int ksad_tube_profile_item_title = 0x7f0a0794;
    public static final int ksad_tube_profile_item_title_bar = 0x7f0a0795;
    public static final int ksad_tube_profile_recycler_view = 0x7f0a0796;
    public static final int ksad_tube_profile_refresh_layout = 0x7f0a0797;
    public static final int ksad_tube_profile_title = 0x7f0a0798;
    public static final int ksad_tube_profile_title_bar = 0x7f0a0799;
    public static final int ksad_tube_refresh_lottie = 0x7f0a079a;
    public static final int ksad_tube_refresh_view = 0x7f0a079b;
    public static final int ksad_tube_reward_button = 0x7f0a079c;
    /**
     * The ksad_video names start at 0x7f0a079d, index 172 (0x79d minus 0x6f1 is 0xac). They
     * continue the same run as the names above, so a prefix group has no starting value of its
     * own.
     */
    public static final int ksad_video_app_tail_frame = 0x7f0a079d;
    public static final int ksad_video_blur_bg = 0x7f0a079e;
    public static final int ksad_video_bottom_container = 0x7f0a079f;
    public static final int ksad_video_complete_app_container = 0x7f0a07a0;
    public static final int ksad_video_complete_app_icon = 0x7f0a07a1;
    public static final int ksad_video_complete_h5_container = 0x7f0a07a2;
    public static final int ksad_video_container = 0x7f0a07a3;
    public static final int ksad_video_control_button = 0x7f0a07a4;
    public static final int ksad_video_control_container = 0x7f0a07a5;
    public static final int ksad_video_control_fullscreen = 0x7f0a07a6;
    public static final int ksad_video_control_fullscreen_container = 0x7f0a07a7;
    public static final int ksad_video_control_fullscreen_title = 0x7f0a07a8;
    public static final int ksad_video_control_play_button = 0x7f0a07a9;
    public static final int ksad_video_control_play_duration = 0x7f0a07aa;
    public static final int ksad_video_control_play_status = 0x7f0a07ab;
    public static final int ksad_video_control_play_total = 0x7f0a07ac;
    public static final int ksad_video_count_down = 0x7f0a07ad;
    public static final int ksad_video_cover = 0x7f0a07ae;
    public static final int ksad_video_cover_image = 0x7f0a07af;
    public static final int ksad_video_duration = 0x7f0a07b0;
    public static final int ksad_video_error_container = 0x7f0a07b1;
    public static final int ksad_video_fail_tip = 0x7f0a07b2;
    public static final int ksad_video_first_frame = 0x7f0a07b3;
    public static final int ksad_video_first_frame_container = 0x7f0a07b4;
    public static final int ksad_video_h5_tail_frame = 0x7f0a07b5;
    public static final int ksad_video_immerse_text = 0x7f0a07b6;
    public static final int ksad_video_immerse_text_container = 0x7f0a07b7;
    public static final int ksad_video_layout = 0x7f0a07b8;
    public static final int ksad_video_network_unavailable = 0x7f0a07b9;
    public static final int ksad_video_play_bar_app_landscape = 0x7f0a07ba;
    public static final int ksad_video_play_bar_app_portrait = 0x7f0a07bb;
    public static final int ksad_video_play_bar_h5 = 0x7f0a07bc;
    public static final int ksad_video_play_btn = 0x7f0a07bd;
    public static final int ksad_video_player = 0x7f0a07be;
    public static final int ksad_video_progress = 0x7f0a07bf;
    public static final int ksad_video_root_container = 0x7f0a07c0;
    public static final int ksad_video_seek_bar = 0x7f0a07c1;
    public static final int ksad_video_seek_duration = 0x7f0a07c2;
    public static final int ksad_video_seek_progress = 0x7f0a07c3;
    public static final int ksad_video_seek_tip_layout = 0x7f0a07c4;
    public static final int ksad_video_sound_switch = 0x7f0a07c5;
    public static final int ksad_video_tail_frame = 0x7f0a07c6;
    public static final int ksad_video_tail_frame_container = 0x7f0a07c7;
    public static final int ksad_video_text_below = 0x7f0a07c8;
    public static final int ksad_video_text_below_action_bar = 0x7f0a07c9;
    public static final int ksad_video_text_below_action_icon = 0x7f0a07ca;
    public static final int ksad_video_text_below_action_icon_layout = 0x7f0a07cb;
    public static final int ksad_video_text_below_action_title = 0x7f0a07cc;
    public static final int ksad_video_tf_logo = 0x7f0a07cd;
    public static final int ksad_video_thumb_container = 0x7f0a07ce;
    public static final int ksad_video_thumb_image = 0x7f0a07cf;
    public static final int ksad_video_thumb_img = 0x7f0a07d0;
    public static final int ksad_video_thumb_left = 0x7f0a07d1;
    public static final int ksad_video_thumb_mid = 0x7f0a07d2;
    public static final int ksad_video_thumb_right = 0x7f0a07d3;
    public static final int ksad_video_top_container = 0x7f0a07d4;
    public static final int ksad_video_water_mark = 0x7f0a07d5;
    public static final int ksad_video_water_mark_text = 0x7f0a07d6;
    public static final int ksad_video_webView = 0x7f0a07d7;
    /**
     * This name differs from ksad_video_webView on the line above only in the case of one letter.
     * Java identifiers are case-sensitive, so these are two separate constants with values
     * 0x7f0a07d7 and 0x7f0a07d8. Writing one where the other was meant compiles without complaint
     * and silently selects the other value.
     */
    public static final int ksad_video_webview = 0x7f0a07d8;
    public static final int ksad_video_webview_h5auth = 0x7f0a07d9;
    public static final int ksad_view_pager = 0x7f0a07da;
    public static final int ksad_wallpaper_dismiss_layout = 0x7f0a07db;
    public static final int ksad_web_bottom_card_webView = 0x7f0a07dc;
    public static final int ksad_web_card_container = 0x7f0a07dd;
    public static final int ksad_web_card_frame = 0x7f0a07de;
    public static final int ksad_web_card_webView = 0x7f0a07df;
    public static final int ksad_web_default_bottom_card_webView = 0x7f0a07e0;
    public static final int ksad_web_download_container = 0x7f0a07e1;
    public static final int ksad_web_download_progress = 0x7f0a07e2;
    public static final int ksad_web_exit_intercept_negative_btn = 0x7f0a07e3;
    public static final int ksad_web_exit_intercept_positive_btn = 0x7f0a07e4;
    public static final int ksad_web_reward_task_layout = 0x7f0a07e5;
    public static final int ksad_web_reward_task_text = 0x7f0a07e6;
    public static final int ksad_web_tip_bar = 0x7f0a07e7;
    public static final int ksad_web_tip_bar_textview = 0x7f0a07e8;
    public static final int ksad_web_tip_close_btn = 0x7f0a07e9;
    public static final int ksad_web_video_seek_bar = 0x7f0a07ea;
    public static final int ksad_web_view_container = 0x7f0a07eb;
    public static final int ksad_yoda_dialog_container = 0x7f0a07ec;
    /**
     * Names without the ksad_ prefix start here; kwad_ sorts after ksad_ because 'w' follows 's'.
     * The numbering continues without a gap across the change of prefix.
     */
    public static final int kwad_actionbar_des_text = 0x7f0a07ed;
    public static final int kwad_actionbar_title = 0x7f0a07ee;
    /**
     * From here on the names share no common prefix and mix camelCase with underscore styles.
     * Their order still follows character codes, so labeled precedes lastCarImage because 'b'
     * precedes 's'.
     */
    public static final int labeled = 0x7f0a07ef;
    public static final int lastCarImage = 0x7f0a07f0;
    public static final int lastCarLayout = 0x7f0a07f1;
    public static final int lastTimeText = 0x7f0a07f2;
    public static final int launch_product_query = 0x7f0a07f3;
    /**
     * layout comes before both layoutGoStudyNow and layout_bottom because a name that is a prefix
     * of another sorts first. Between the two longer names, 'G' (71) precedes '_' (95).
     */
    public static final int layout = 0x7f0a07f4;
    public static final int layoutGoStudyNow = 0x7f0a07f5;
    public static final int layout_bottom = 0x7f0a07f6;
    public static final int layout_identity_ver_manual = 0x7f0a07f7;
    public static final int layout_notification_txt_content = 0x7f0a07f8;
    public static final int layout_notification_txt_title = 0x7f0a07f9;
    public static final int layout_top = 0x7f0a07fa;
    public static final int left = 0x7f0a07fb;
    public static final int leftBottom = 0x7f0a07fc;
    /**
     * leftToRight precedes leftTop because, after the shared "leftTo", 'R' (82) has a lower code
     * than 'p' (112). left_to_right then follows the whole camelCase group because '_' (95) is
     * above 'T' (84).
     */
    public static final int leftToRight = 0x7f0a07fd;
    public static final int leftTop = 0x7f0a07fe;
    public static final int left_to_right = 0x7f0a07ff;
    /**
     * Here the value carries from 0x7f0a07ff to 0x7f0a0800, again a single step. 0x800 minus 0x6f1
     * is 0x10f, or 271, which is this constant's index.
     */
    public static final int legacy = 0x7f0a0800;
    public static final int lib_button = 0x7f0a0801;
    public static final int lib_dark_text_view = 0x7f0a0802;
    public static final int lib_edit_view = 0x7f0a0803;
    public static final int lib_image_view = 0x7f0a0804;
    public static final int lib_item_line_view = 0x7f0a0805;
    public static final int lib_item_root_layout = 0x7f0a0806;
    public static final int lib_label_view = 0x7f0a0807;
    public static final int lib_right_ico_view = 0x7f0a0808;
    public static final int lib_switch_view = 0x7f0a0809;
    public static final int lib_tag_animator = 0x7f0a080a;
    public static final int lib_tag_dsl_adapter_item = 0x7f0a080b;
    public static final int lib_tag_dsl_item_decoration = 0x7f0a080c;
    public static final int lib_tag_dsl_view_holder = 0x7f0a080d;
    public static final int lib_text_view = 0x7f0a080e;
    public static final int light = 0x7f0a080f;
    public static final int line = 0x7f0a0810;
    public static final int line1 = 0x7f0a0811;
    public static final int line3 = 0x7f0a0812;
    public static final int line_down_time_txt = 0x7f0a0813;
    public static final int linear = 0x7f0a0814;
    public static final int linearLayout = 0x7f0a0815;
    public static final int linear_bg = 0x7f0a0816;
    public static final int linear_now = 0x7f0a0817;
    public static final int liner_swipe_template = 0x7f0a0818;
    /**
     * listMenu, listMode and listView precede list_item because their fifth characters 'M' and 'V'
     * sort below '_'. listMenu precedes listMode because 'e' comes before 'o'.
     */
    public static final int listMenu = 0x7f0a0819;
    public static final int listMode = 0x7f0a081a;
    public static final int listView = 0x7f0a081b;
    public static final int list_item = 0x7f0a081c;
    public static final int live_progress_cancel = 0x7f0a081d;
    /**
     * The ll_ names follow live_progress_cancel because their second characters compare 'l'
     * against 'i'.
     */
    public static final int ll_container = 0x7f0a081e;
    public static final int ll_download = 0x7f0a081f;
    public static final int ll_play_menu = 0x7f0a0820;
    public static final int loading = 0x7f0a0821;
    public static final int locationBtn = 0x7f0a0822;
    public static final int locationCountLabel = 0x7f0a0823;
    public static final int locationCountText = 0x7f0a0824;
    public static final int locationMessageLayout = 0x7f0a0825;
    public static final int locationTimePreText = 0x7f0a0826;
    public static final int locationTimeText = 0x7f0a0827;
    public static final int logLayout = 0x7f0a0828;
    public static final int logoutLayout = 0x7f0a0829;
    public static final int lottieFrameLayout = 0x7f0a082a;
    public static final int lottie_layer_name = 0x7f0a082b;
    /**
     * m3_side_sheet follows lottie_layer_name and precedes magical because the digit '3' (51)
     * sorts below every lower-case letter.
     */
    public static final int m3_side_sheet = 0x7f0a082c;
    public static final int magical = 0x7f0a082d;
    public static final int mainFragmentContainer = 0x7f0a082e;
    public static final int mainTabLayout = 0x7f0a082f;
    public static final int mapView = 0x7f0a0830;
    public static final int marquee = 0x7f0a0831;
    public static final int maskView = 0x7f0a0832;
    public static final int masked = 0x7f0a0833;
    public static final int masking_left = 0x7f0a0834;
    public static final int masking_right = 0x7f0a0835;
    public static final int masking_top = 0x7f0a0836;
    public static final int match_constraint = 0x7f0a0837;
    public static final int match_parent = 0x7f0a0838;
    public static final int materialName = 0x7f0a0839;
    public static final int materialTypeImg = 0x7f0a083a;
    public static final int materialVideoTime = 0x7f0a083b;
    /**
     * materialName, materialTypeImg and materialVideoTime come before the material_ group because
     * 'N', 'T' and 'V' sort below '_'. The material_clock names then run in order of their
     * following words.
     */
    public static final int material_clock_display = 0x7f0a083c;
    public static final int material_clock_display_and_toggle = 0x7f0a083d;
    public static final int material_clock_face = 0x7f0a083e;
    public static final int material_clock_hand = 0x7f0a083f;
    public static final int material_clock_level = 0x7f0a0840;
    public static final int material_clock_period_am_button = 0x7f0a0841;
    public static final int material_clock_period_pm_button = 0x7f0a0842;
    public static final int material_clock_period_toggle = 0x7f0a0843;
    public static final int material_hour_text_input = 0x7f0a0844;
    public static final int material_hour_tv = 0x7f0a0845;
    public static final int material_label = 0x7f0a0846;
    public static final int material_lin = 0x7f0a0847;
    public static final int material_minute_text_input = 0x7f0a0848;
    public static final int material_minute_tv = 0x7f0a0849;
    public static final int material_textinput_timepicker = 0x7f0a084a;
    public static final int material_timepicker_cancel_button = 0x7f0a084b;
    public static final int material_timepicker_container = 0x7f0a084c;
    public static final int material_timepicker_mode_button = 0x7f0a084d;
    public static final int material_timepicker_ok_button = 0x7f0a084e;
    public static final int material_timepicker_view = 0x7f0a084f;
    public static final int material_value_index = 0x7f0a0850;
    /**
     * materialsTabImg comes after material_value_index rather than next to the other camelCase
     * material names. Its ninth character 's' (115) sorts above '_' (95), so names that continue
     * "material" with a lower-case letter sit after the whole underscore group.
     */
    public static final int materialsTabImg = 0x7f0a0851;
    public static final int materialsTabLayout = 0x7f0a0852;
    public static final int materialsTabText = 0x7f0a0853;
    /**
     * matrix follows the materials names because its fourth character 'r' sorts above the 'e' in
     * "mate".
     */
    public static final int matrix = 0x7f0a0854;
    public static final int maxSpeedText = 0x7f0a0855;
    public static final int media_actions = 0x7f0a0856;
    public static final int media_controller_compat_view_tag = 0x7f0a0857;
    public static final int message = 0x7f0a0858;
    public static final int messageLayout = 0x7f0a0859;
    public static final int message_lin = 0x7f0a085a;
    public static final int message_listview = 0x7f0a085b;
    public static final int message_tv = 0x7f0a085c;
    /**
     * messsage_content_txt comes after message_tv, not among the message names, because the fifth
     * characters compare 's' against 'a'. Scanning the message group alone will not find it.
     */
    public static final int messsage_content_txt = 0x7f0a085d;
    public static final int middle = 0x7f0a085e;
    public static final int mini = 0x7f0a085f;
    public static final int modifyPassword = 0x7f0a0860;
    /**
     * This is the last and highest value, 0x7f0a0861 or 2131363937 in decimal. Its index is 0x861
     * minus 0x6f1, which is 368, so the class declares 369 constants. All of them lie between
     * 2131363569 and 2131363937, below Integer.MAX_VALUE, so each is a positive int and no two are
     * equal.
     */
    public static final int monitorInfoLayout = 0x7f0a0861;
}
