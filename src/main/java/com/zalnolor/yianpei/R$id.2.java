/*
 * Holds 321 int constants, one per name, with no methods or state; callers read them only as fixed
 * values. Each value is a hex literal one greater than the value above it, so the set runs from
 * 0x7f0a05b0 to 0x7f0a06f0 without gaps or repeats. The names are in ascending character order as
 * written: underscore sorts before lowercase letters, and a name that is a prefix of another comes
 * first. Every field is a static final int with a constant initializer. Java therefore copies each
 * value into any class that reads it when that class is compiled, and uses it as a compile-time
 * constant in switch labels.
 */
package com.zalnolor.yianpei;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance adds nothing because every member is static.
 */
public final class R$id {

    /**
     * The first value, 0x7f0a05b0, is 2,131,363,248 in decimal. The last, 0x7f0a06f0, is
     * 2,131,363,568. Both are below 2,147,483,648, so every constant here is a positive int and
     * needs no widening or sign handling.
     */
    public static final int ksad_news_suggest_log_view = 0x7f0a05b0;

    public static final int ksad_news_web_view = 0x7f0a05b1;

    /**
     * The five ksad_no_title_common_ constants take 0x7f0a05b2 through 0x7f0a05b6. Layout, content
     * and dialog names are interleaved with the two btn names purely by alphabetical order.
     */
    public static final int ksad_no_title_common_content_layout = 0x7f0a05b2;

    public static final int ksad_no_title_common_content_text = 0x7f0a05b3;

    public static final int ksad_no_title_common_dialog_layout = 0x7f0a05b4;

    public static final int ksad_no_title_common_negative_btn = 0x7f0a05b5;

    public static final int ksad_no_title_common_positive_btn = 0x7f0a05b6;

    public static final int ksad_normal_text = 0x7f0a05b7;

    /**
     * ksad_origin_live_bottom_layout and _text take the adjacent pair 0x7f0a05b8 and 0x7f0a05b9.
     * They are a different run from the ksad_reward_origin_live_ constants further down at
     * 0x7f0a06aa onward.
     */
    public static final int ksad_origin_live_bottom_layout = 0x7f0a05b8;

    public static final int ksad_origin_live_bottom_text = 0x7f0a05b9;

    public static final int ksad_other_loading_anim = 0x7f0a05ba;

    public static final int ksad_outside_circle = 0x7f0a05bb;

    public static final int ksad_page_loading = 0x7f0a05bc;

    public static final int ksad_page_shielding = 0x7f0a05bd;

    /**
     * The seven ksad_patch_ names take 0x7f0a05be to 0x7f0a05c4. ksad_patch_icon comes last
     * because "ad_" sorts before "icon".
     */
    public static final int ksad_patch_ad_app_status = 0x7f0a05be;

    public static final int ksad_patch_ad_close_btn = 0x7f0a05bf;

    public static final int ksad_patch_ad_mark = 0x7f0a05c0;

    public static final int ksad_patch_ad_mid_line = 0x7f0a05c1;

    public static final int ksad_patch_ad_title = 0x7f0a05c2;

    public static final int ksad_patch_ad_view_stub = 0x7f0a05c3;

    public static final int ksad_patch_icon = 0x7f0a05c4;

    /**
     * The ksad_photo_ block has 44 constants, from 0x7f0a05c5 here to 0x7f0a05f0 at
     * ksad_photo_trend_container. Its values are computed the same way as everywhere else: the
     * value above plus one.
     */
    public static final int ksad_photo_bottom_panel_buttons_layout = 0x7f0a05c5;

    public static final int ksad_photo_bottom_panel_cancel_button = 0x7f0a05c6;

    /**
     * The 21 ksad_photo_comment_ constants occupy 0x7f0a05c7 through 0x7f0a05db. bottom_ad_panel
     * sorts before button because 'o' precedes 'u' in the third letter.
     */
    public static final int ksad_photo_comment_bottom_ad_panel = 0x7f0a05c7;

    public static final int ksad_photo_comment_button = 0x7f0a05c8;

    public static final int ksad_photo_comment_count_text = 0x7f0a05c9;

    public static final int ksad_photo_comment_frame = 0x7f0a05ca;

    public static final int ksad_photo_comment_item_avatar = 0x7f0a05cb;

    public static final int ksad_photo_comment_item_comment = 0x7f0a05cc;

    public static final int ksad_photo_comment_item_content_frame = 0x7f0a05cd;

    public static final int ksad_photo_comment_item_created_time = 0x7f0a05ce;

    public static final int ksad_photo_comment_item_flag_img = 0x7f0a05cf;

    public static final int ksad_photo_comment_item_like_frame = 0x7f0a05d0;

    public static final int ksad_photo_comment_item_name = 0x7f0a05d1;

    public static final int ksad_photo_comment_item_self_img = 0x7f0a05d2;

    public static final int ksad_photo_comment_like_animation_view = 0x7f0a05d3;

    public static final int ksad_photo_comment_like_button_image = 0x7f0a05d4;

    public static final int ksad_photo_comment_like_count_text = 0x7f0a05d5;

    public static final int ksad_photo_comment_list_content = 0x7f0a05d6;

    public static final int ksad_photo_comment_list_panel = 0x7f0a05d7;

    public static final int ksad_photo_comment_list_panel_close = 0x7f0a05d8;

    public static final int ksad_photo_comment_list_panel_layout = 0x7f0a05d9;

    public static final int ksad_photo_comment_list_panel_title = 0x7f0a05da;

    public static final int ksad_photo_comment_list_space = 0x7f0a05db;

    public static final int ksad_photo_debug_view = 0x7f0a05dc;

    /**
     * The ksad_photo_detail_ names share the prefix and differ only in the suffix. title_bar_back,
     * title_bar_container and title_bar_title take 0x7f0a05de to 0x7f0a05e0, between
     * bottom_toolbar and wallpaper_enter.
     */
    public static final int ksad_photo_detail_bottom_toolbar = 0x7f0a05dd;

    public static final int ksad_photo_detail_title_bar_back = 0x7f0a05de;

    public static final int ksad_photo_detail_title_bar_container = 0x7f0a05df;

    public static final int ksad_photo_detail_title_bar_title = 0x7f0a05e0;

    public static final int ksad_photo_detail_wallpaper_enter = 0x7f0a05e1;

    public static final int ksad_photo_func_button_image = 0x7f0a05e2;

    public static final int ksad_photo_func_button_text = 0x7f0a05e3;

    public static final int ksad_photo_hot_enter_label = 0x7f0a05e4;

    public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f0a05e5;

    public static final int ksad_photo_hot_up_arrow = 0x7f0a05e6;

    public static final int ksad_photo_like_animation_view = 0x7f0a05e7;

    public static final int ksad_photo_like_button_image = 0x7f0a05e8;

    public static final int ksad_photo_like_count_text = 0x7f0a05e9;

    public static final int ksad_photo_more_button = 0x7f0a05ea;

    public static final int ksad_photo_more_text = 0x7f0a05eb;

    public static final int ksad_photo_more_text_origin = 0x7f0a05ec;

    public static final int ksad_photo_related_cover = 0x7f0a05ed;

    public static final int ksad_photo_related_cover_layout = 0x7f0a05ee;

    public static final int ksad_photo_related_look_layout = 0x7f0a05ef;

    public static final int ksad_photo_trend_container = 0x7f0a05f0;

    /**
     * The eight ksad_play_ names with an underscore after "play" come before ksad_playabale_
     * because '_' (0x5F) sorts before 'a' (0x61). They run from 0x7f0a05f1 to 0x7f0a05f8.
     */
    public static final int ksad_play_detail_top_toolbar = 0x7f0a05f1;

    public static final int ksad_play_end_top_toolbar = 0x7f0a05f2;

    public static final int ksad_play_end_web_card = 0x7f0a05f3;

    public static final int ksad_play_end_web_card_container = 0x7f0a05f4;

    public static final int ksad_play_right_area = 0x7f0a05f5;

    public static final int ksad_play_right_area_bg_img = 0x7f0a05f6;

    public static final int ksad_play_right_area_container = 0x7f0a05f7;

    public static final int ksad_play_web_card_webView = 0x7f0a05f8;

    /**
     * The eleven ksad_playabale_ constants take 0x7f0a05f9 through 0x7f0a0603. They sort ahead of
     * ksad_playabel_ and ksad_playable_ by comparing 'a', 'e' and 'l' at the first differing
     * letter.
     */
    public static final int ksad_playabale_end_blur_img = 0x7f0a05f9;

    public static final int ksad_playabale_end_btn_action = 0x7f0a05fa;

    public static final int ksad_playabale_end_btn_container = 0x7f0a05fb;

    public static final int ksad_playabale_end_card = 0x7f0a05fc;

    public static final int ksad_playabale_end_content = 0x7f0a05fd;

    public static final int ksad_playabale_end_desc = 0x7f0a05fe;

    /**
     * The low digits roll over from 0x05ff to 0x0600 on the next line. Any hex arithmetic on these
     * values must carry into the third digit.
     */
    public static final int ksad_playabale_end_icon = 0x7f0a05ff;

    public static final int ksad_playabale_end_title = 0x7f0a0600;

    public static final int ksad_playabale_logo = 0x7f0a0601;

    public static final int ksad_playabale_middle_divider = 0x7f0a0602;

    public static final int ksad_playabale_try = 0x7f0a0603;

    /**
     * The two ksad_playabel_pre_tips_ constants, 0x7f0a0604 and 0x7f0a0605, are separate names
     * from ksad_playable_pre_tips_root and _stub at 0x7f0a0609 and 0x7f0a060a. Code must use the
     * exact spelling to get the intended value.
     */
    public static final int ksad_playabel_pre_tips_icon = 0x7f0a0604;

    public static final int ksad_playabel_pre_tips_text = 0x7f0a0605;

    public static final int ksad_playable_activity_root = 0x7f0a0606;

    public static final int ksad_playable_end_stub = 0x7f0a0607;

    public static final int ksad_playable_end_tags = 0x7f0a0608;

    public static final int ksad_playable_pre_tips_root = 0x7f0a0609;

    public static final int ksad_playable_pre_tips_stub = 0x7f0a060a;

    public static final int ksad_playable_webview = 0x7f0a060b;

    public static final int ksad_playend_native_container = 0x7f0a060c;

    public static final int ksad_playend_native_jinniu = 0x7f0a060d;

    /**
     * ksad_pre_form_card sorts before ksad_preload_ because '_' precedes 'l'. It takes 0x7f0a060e,
     * and the two preload containers follow at 0x7f0a060f and 0x7f0a0610.
     */
    public static final int ksad_pre_form_card = 0x7f0a060e;

    public static final int ksad_preload_left_container = 0x7f0a060f;

    public static final int ksad_preload_right_container = 0x7f0a0610;

    /**
     * The six ksad_preview_ constants run 0x7f0a0611 to 0x7f0a0616. They are distinct from the
     * four ksad_reward_preview_ constants at 0x7f0a06b2 to 0x7f0a06b5.
     */
    public static final int ksad_preview_topbar_close = 0x7f0a0611;

    public static final int ksad_preview_topbar_progress = 0x7f0a0612;

    public static final int ksad_preview_topbar_reward_count = 0x7f0a0613;

    public static final int ksad_preview_topbar_reward_gift_icon = 0x7f0a0614;

    public static final int ksad_preview_topbar_reward_tips = 0x7f0a0615;

    public static final int ksad_preview_webview_container = 0x7f0a0616;

    public static final int ksad_product_price = 0x7f0a0617;

    /**
     * The 28 ksad_profile_ constants span 0x7f0a0618 to 0x7f0a0633. Suffixed forms such as
     * fans_count and left_back_shadow sit right after their shorter prefix names.
     */
    public static final int ksad_profile_appbar = 0x7f0a0618;

    public static final int ksad_profile_author_area = 0x7f0a0619;

    public static final int ksad_profile_author_desc_layout = 0x7f0a061a;

    public static final int ksad_profile_author_icon = 0x7f0a061b;

    public static final int ksad_profile_author_name = 0x7f0a061c;

    public static final int ksad_profile_back = 0x7f0a061d;

    public static final int ksad_profile_container = 0x7f0a061e;

    public static final int ksad_profile_fans = 0x7f0a061f;

    public static final int ksad_profile_fans_count = 0x7f0a0620;

    public static final int ksad_profile_follow = 0x7f0a0621;

    public static final int ksad_profile_follow_count = 0x7f0a0622;

    public static final int ksad_profile_header_bg = 0x7f0a0623;

    public static final int ksad_profile_item_rec = 0x7f0a0624;

    public static final int ksad_profile_item_root = 0x7f0a0625;

    public static final int ksad_profile_left_back = 0x7f0a0626;

    public static final int ksad_profile_left_back_normal = 0x7f0a0627;

    public static final int ksad_profile_left_back_shadow = 0x7f0a0628;

    public static final int ksad_profile_like_count = 0x7f0a0629;

    public static final int ksad_profile_like_icon = 0x7f0a062a;

    public static final int ksad_profile_net_error_tips_layout = 0x7f0a062b;

    public static final int ksad_profile_right_more = 0x7f0a062c;

    public static final int ksad_profile_right_more_normal = 0x7f0a062d;

    public static final int ksad_profile_right_more_shadow = 0x7f0a062e;

    public static final int ksad_profile_title = 0x7f0a062f;

    public static final int ksad_profile_title_bar = 0x7f0a0630;

    public static final int ksad_profile_video_img = 0x7f0a0631;

    public static final int ksad_profile_view_pager = 0x7f0a0632;

    public static final int ksad_profile_watched_tip = 0x7f0a0633;

    /**
     * The five ksad_progress_ names take 0x7f0a0634 through 0x7f0a0638. The following pull and
     * push names continue the count to 0x7f0a063b.
     */
    public static final int ksad_progress_bar = 0x7f0a0634;

    public static final int ksad_progress_bg = 0x7f0a0635;

    public static final int ksad_progress_container = 0x7f0a0636;

    public static final int ksad_progress_panel_progress = 0x7f0a0637;

    public static final int ksad_progress_panel_text = 0x7f0a0638;

    public static final int ksad_pull_to_refresh_animation_view = 0x7f0a0639;

    public static final int ksad_pull_to_refresh_text = 0x7f0a063a;

    public static final int ksad_push_ad_contaiber = 0x7f0a063b;

    public static final int ksad_recycler_container = 0x7f0a063c;

    public static final int ksad_recycler_view = 0x7f0a063d;

    public static final int ksad_refresh_layout = 0x7f0a063e;

    /**
     * The eleven ksad_related_ constants run 0x7f0a063f to 0x7f0a0649. ksad_retry_btn follows at
     * 0x7f0a064a because "rel" < "ret" < "rew".
     */
    public static final int ksad_related_close_button = 0x7f0a063f;

    public static final int ksad_related_container = 0x7f0a0640;

    public static final int ksad_related_like_count = 0x7f0a0641;

    public static final int ksad_related_like_icon = 0x7f0a0642;

    public static final int ksad_related_panel = 0x7f0a0643;

    public static final int ksad_related_panel_view_stub = 0x7f0a0644;

    public static final int ksad_related_recycler_view = 0x7f0a0645;

    public static final int ksad_related_space = 0x7f0a0646;

    public static final int ksad_related_title = 0x7f0a0647;

    public static final int ksad_related_video_cover = 0x7f0a0648;

    public static final int ksad_related_video_item_root = 0x7f0a0649;

    public static final int ksad_retry_btn = 0x7f0a064a;

    /**
     * The ksad_reward_ block is the largest: 124 constants from 0x7f0a064b to 0x7f0a06c6. It opens
     * with the thirteen ksad_reward_apk_info_ names, which end at 0x7f0a0657.
     */
    public static final int ksad_reward_apk_info_card_h5 = 0x7f0a064b;

    public static final int ksad_reward_apk_info_card_native_container = 0x7f0a064c;

    public static final int ksad_reward_apk_info_card_root = 0x7f0a064d;

    public static final int ksad_reward_apk_info_desc = 0x7f0a064e;

    public static final int ksad_reward_apk_info_desc_2 = 0x7f0a064f;

    public static final int ksad_reward_apk_info_icon = 0x7f0a0650;

    public static final int ksad_reward_apk_info_install_action = 0x7f0a0651;

    public static final int ksad_reward_apk_info_install_container = 0x7f0a0652;

    public static final int ksad_reward_apk_info_install_start = 0x7f0a0653;

    public static final int ksad_reward_apk_info_name = 0x7f0a0654;

    public static final int ksad_reward_apk_info_score = 0x7f0a0655;

    public static final int ksad_reward_apk_info_stub = 0x7f0a0656;

    public static final int ksad_reward_apk_info_tags = 0x7f0a0657;

    /**
     * ksad_reward_app_download_btn (0x7f0a0658) follows the apk_info run because "apk" sorts
     * before "app" at the letter 'k'.
     */
    public static final int ksad_reward_app_download_btn = 0x7f0a0658;

    public static final int ksad_reward_btn_for_live_cover = 0x7f0a0659;

    /**
     * The four close_extend_dialog constants take 0x7f0a065a to 0x7f0a065d, and the three
     * deep_task constants take 0x7f0a065e to 0x7f0a0660.
     */
    public static final int ksad_reward_close_extend_dialog_btn_continue = 0x7f0a065a;

    public static final int ksad_reward_close_extend_dialog_btn_deny = 0x7f0a065b;

    public static final int ksad_reward_close_extend_dialog_gift = 0x7f0a065c;

    public static final int ksad_reward_close_extend_dialog_play_time_tips = 0x7f0a065d;

    public static final int ksad_reward_deep_task_count_down = 0x7f0a065e;

    public static final int ksad_reward_deep_task_count_down_playend = 0x7f0a065f;

    public static final int ksad_reward_deep_task_sound_switch = 0x7f0a0660;

    /**
     * The 30 ksad_reward_jinniu_ constants occupy 0x7f0a0661 through 0x7f0a067e. The dialog_ and
     * end_ sub-runs fall inside alphabetically, not grouped by any other rule.
     */
    public static final int ksad_reward_jinniu_btn_buy = 0x7f0a0661;

    public static final int ksad_reward_jinniu_card = 0x7f0a0662;

    public static final int ksad_reward_jinniu_coupon = 0x7f0a0663;

    public static final int ksad_reward_jinniu_coupon_layout = 0x7f0a0664;

    public static final int ksad_reward_jinniu_coupon_prefix = 0x7f0a0665;

    public static final int ksad_reward_jinniu_desc = 0x7f0a0666;

    public static final int ksad_reward_jinniu_dialog_btn_close = 0x7f0a0667;

    public static final int ksad_reward_jinniu_dialog_btn_continue = 0x7f0a0668;

    public static final int ksad_reward_jinniu_dialog_btn_deny = 0x7f0a0669;

    public static final int ksad_reward_jinniu_dialog_desc = 0x7f0a066a;

    public static final int ksad_reward_jinniu_dialog_detail = 0x7f0a066b;

    public static final int ksad_reward_jinniu_dialog_icon = 0x7f0a066c;

    public static final int ksad_reward_jinniu_dialog_play_time_tips = 0x7f0a066d;

    public static final int ksad_reward_jinniu_dialog_title = 0x7f0a066e;

    /**
     * The ksad_reward_jinniu_end_ names run from end_btn_buy at 0x7f0a066f to end_title at
     * 0x7f0a0676. end_btn_vide_detail follows end_btn_buy because 'b' precedes 'v'.
     */
    public static final int ksad_reward_jinniu_end_btn_buy = 0x7f0a066f;

    public static final int ksad_reward_jinniu_end_btn_vide_detail = 0x7f0a0670;

    public static final int ksad_reward_jinniu_end_card = 0x7f0a0671;

    public static final int ksad_reward_jinniu_end_card_root = 0x7f0a0672;

    public static final int ksad_reward_jinniu_end_desc = 0x7f0a0673;

    public static final int ksad_reward_jinniu_end_icon = 0x7f0a0674;

    public static final int ksad_reward_jinniu_end_price = 0x7f0a0675;

    public static final int ksad_reward_jinniu_end_title = 0x7f0a0676;

    public static final int ksad_reward_jinniu_icon = 0x7f0a0677;

    public static final int ksad_reward_jinniu_light_sweep = 0x7f0a0678;

    public static final int ksad_reward_jinniu_price = 0x7f0a0679;

    public static final int ksad_reward_jinniu_price_layout = 0x7f0a067a;

    public static final int ksad_reward_jinniu_right_label = 0x7f0a067b;

    public static final int ksad_reward_jinniu_root = 0x7f0a067c;

    public static final int ksad_reward_jinniu_text_area = 0x7f0a067d;

    public static final int ksad_reward_jinniu_title = 0x7f0a067e;

    /**
     * The five land_page_open constants take 0x7f0a067f to 0x7f0a0683, the colon, desc, minute,
     * second and tip names in that alphabetical order.
     */
    public static final int ksad_reward_land_page_open_colon = 0x7f0a067f;

    public static final int ksad_reward_land_page_open_desc = 0x7f0a0680;

    public static final int ksad_reward_land_page_open_minute = 0x7f0a0681;

    public static final int ksad_reward_land_page_open_second = 0x7f0a0682;

    public static final int ksad_reward_land_page_open_tip = 0x7f0a0683;

    public static final int ksad_reward_live_kwai_logo = 0x7f0a0684;

    /**
     * The fourteen ksad_reward_live_subscribe_ constants span 0x7f0a0685 to 0x7f0a0692.
     * follower_icon1 to follower_icon3 take three consecutive values, 0x7f0a068a to 0x7f0a068c, in
     * digit order.
     */
    public static final int ksad_reward_live_subscribe_badge = 0x7f0a0685;

    public static final int ksad_reward_live_subscribe_btn_follow = 0x7f0a0686;

    public static final int ksad_reward_live_subscribe_count = 0x7f0a0687;

    public static final int ksad_reward_live_subscribe_desc = 0x7f0a0688;

    public static final int ksad_reward_live_subscribe_follower_area = 0x7f0a0689;

    public static final int ksad_reward_live_subscribe_follower_icon1 = 0x7f0a068a;

    public static final int ksad_reward_live_subscribe_follower_icon2 = 0x7f0a068b;

    public static final int ksad_reward_live_subscribe_follower_icon3 = 0x7f0a068c;

    public static final int ksad_reward_live_subscribe_icon = 0x7f0a068d;

    public static final int ksad_reward_live_subscribe_kwai_logo = 0x7f0a068e;

    public static final int ksad_reward_live_subscribe_name = 0x7f0a068f;

    public static final int ksad_reward_live_subscribe_right = 0x7f0a0690;

    public static final int ksad_reward_live_subscribe_root = 0x7f0a0691;

    public static final int ksad_reward_live_subscribe_stub = 0x7f0a0692;

    /**
     * The 23 ksad_reward_order_ constants run 0x7f0a0693 through 0x7f0a06a9. They include dialog_
     * and end_ sub-runs that mirror the jinniu names but have different values.
     */
    public static final int ksad_reward_order_btn_buy = 0x7f0a0693;

    public static final int ksad_reward_order_card = 0x7f0a0694;

    public static final int ksad_reward_order_coupon = 0x7f0a0695;

    public static final int ksad_reward_order_coupon_list = 0x7f0a0696;

    public static final int ksad_reward_order_dialog_btn_close = 0x7f0a0697;

    public static final int ksad_reward_order_dialog_btn_deny = 0x7f0a0698;

    public static final int ksad_reward_order_dialog_btn_view_detail = 0x7f0a0699;

    public static final int ksad_reward_order_dialog_desc = 0x7f0a069a;

    public static final int ksad_reward_order_dialog_icon = 0x7f0a069b;

    public static final int ksad_reward_order_end_btn_buy = 0x7f0a069c;

    public static final int ksad_reward_order_end_btn_close = 0x7f0a069d;

    public static final int ksad_reward_order_end_card = 0x7f0a069e;

    public static final int ksad_reward_order_end_card_root = 0x7f0a069f;

    public static final int ksad_reward_order_end_desc = 0x7f0a06a0;

    public static final int ksad_reward_order_end_icon = 0x7f0a06a1;

    public static final int ksad_reward_order_end_price = 0x7f0a06a2;

    public static final int ksad_reward_order_end_title = 0x7f0a06a3;

    public static final int ksad_reward_order_icon = 0x7f0a06a4;

    public static final int ksad_reward_order_kwai_logo = 0x7f0a06a5;

    public static final int ksad_reward_order_price = 0x7f0a06a6;

    public static final int ksad_reward_order_root = 0x7f0a06a7;

    public static final int ksad_reward_order_text_area = 0x7f0a06a8;

    public static final int ksad_reward_order_title = 0x7f0a06a9;

    /**
     * The seven ksad_reward_origin_live_ constants take 0x7f0a06aa to 0x7f0a06b0.
     * end_page_stub_landscape directly follows end_page_stub because the shorter name is its
     * prefix.
     */
    public static final int ksad_reward_origin_live_base1 = 0x7f0a06aa;

    public static final int ksad_reward_origin_live_base_stub = 0x7f0a06ab;

    public static final int ksad_reward_origin_live_end_page_stub = 0x7f0a06ac;

    public static final int ksad_reward_origin_live_end_page_stub_landscape = 0x7f0a06ad;

    public static final int ksad_reward_origin_live_relative = 0x7f0a06ae;

    public static final int ksad_reward_origin_live_root = 0x7f0a06af;

    public static final int ksad_reward_origin_live_shop_stub = 0x7f0a06b0;

    public static final int ksad_reward_play_layout = 0x7f0a06b1;

    public static final int ksad_reward_preview_hand_slide = 0x7f0a06b2;

    public static final int ksad_reward_preview_hand_slide_container = 0x7f0a06b3;

    public static final int ksad_reward_preview_logo = 0x7f0a06b4;

    public static final int ksad_reward_preview_topbar = 0x7f0a06b5;

    public static final int ksad_reward_right_arrow = 0x7f0a06b6;

    /**
     * The eight ksad_reward_task_ constants run 0x7f0a06b7 to 0x7f0a06be. The five dialog_ names
     * come before the three step_item_ names.
     */
    public static final int ksad_reward_task_dialog_abandon = 0x7f0a06b7;

    public static final int ksad_reward_task_dialog_continue = 0x7f0a06b8;

    public static final int ksad_reward_task_dialog_icon = 0x7f0a06b9;

    public static final int ksad_reward_task_dialog_steps = 0x7f0a06ba;

    public static final int ksad_reward_task_dialog_title = 0x7f0a06bb;

    public static final int ksad_reward_task_step_item_icon = 0x7f0a06bc;

    public static final int ksad_reward_task_step_item_icon_text = 0x7f0a06bd;

    public static final int ksad_reward_task_step_item_text = 0x7f0a06be;

    public static final int ksad_reward_text_aera = 0x7f0a06bf;

    /**
     * The seven ksad_reward_time_close_dialog_ constants close the reward block at 0x7f0a06c0
     * through 0x7f0a06c6.
     */
    public static final int ksad_reward_time_close_dialog_btn_continue = 0x7f0a06c0;

    public static final int ksad_reward_time_close_dialog_btn_deny = 0x7f0a06c1;

    public static final int ksad_reward_time_close_dialog_desc = 0x7f0a06c2;

    public static final int ksad_reward_time_close_dialog_detail = 0x7f0a06c3;

    public static final int ksad_reward_time_close_dialog_icon = 0x7f0a06c4;

    public static final int ksad_reward_time_close_dialog_play_time_tips = 0x7f0a06c5;

    public static final int ksad_reward_time_close_dialog_title = 0x7f0a06c6;

    /**
     * The ksad_right_ names resume the count at 0x7f0a06c7 after the reward block ends.
     * right_area_webview, right_area_webview_container and right_close take three consecutive
     * values.
     */
    public static final int ksad_right_area_webview = 0x7f0a06c7;

    public static final int ksad_right_area_webview_container = 0x7f0a06c8;

    public static final int ksad_right_close = 0x7f0a06c9;

    public static final int ksad_root_container = 0x7f0a06ca;

    public static final int ksad_root_live_container = 0x7f0a06cb;

    /**
     * The thirteen ksad_rotate_ constants span 0x7f0a06cc to 0x7f0a06d8. Seven of them are
     * rotate_combo_ names, placed between rotate_action and rotate_layout.
     */
    public static final int ksad_rotate_action = 0x7f0a06cc;

    public static final int ksad_rotate_combo_action_text = 0x7f0a06cd;

    public static final int ksad_rotate_combo_layout = 0x7f0a06ce;

    public static final int ksad_rotate_combo_root = 0x7f0a06cf;

    public static final int ksad_rotate_combo_rotate_view = 0x7f0a06d0;

    public static final int ksad_rotate_combo_slide_action_text = 0x7f0a06d1;

    public static final int ksad_rotate_combo_slide_arrow_bottom = 0x7f0a06d2;

    public static final int ksad_rotate_combo_slide_arrow_top = 0x7f0a06d3;

    public static final int ksad_rotate_combo_slide_round_img = 0x7f0a06d4;

    public static final int ksad_rotate_layout = 0x7f0a06d5;

    public static final int ksad_rotate_root = 0x7f0a06d6;

    public static final int ksad_rotate_text = 0x7f0a06d7;

    public static final int ksad_rotate_view = 0x7f0a06d8;

    public static final int ksad_score_fifth = 0x7f0a06d9;

    public static final int ksad_score_fourth = 0x7f0a06da;

    /**
     * The four ksad_second_confirm_ constants take 0x7f0a06db to 0x7f0a06de. They follow
     * ksad_score_fifth and _fourth at 0x7f0a06d9 and 0x7f0a06da.
     */
    public static final int ksad_second_confirm_cancle = 0x7f0a06db;

    public static final int ksad_second_confirm_content_view = 0x7f0a06dc;

    public static final int ksad_second_confirm_ensure = 0x7f0a06dd;

    public static final int ksad_second_confirm_root_view = 0x7f0a06de;

    /**
     * The final eighteen ksad_shake_ constants run 0x7f0a06df through 0x7f0a06f0. The class's
     * value range ends here, with ksad_shake_combo_sub_text 320 above the first constant.
     */
    public static final int ksad_shake_action = 0x7f0a06df;

    public static final int ksad_shake_center_circle_area = 0x7f0a06e0;

    public static final int ksad_shake_center_circle_area_bg = 0x7f0a06e1;

    public static final int ksad_shake_center_icon = 0x7f0a06e2;

    public static final int ksad_shake_center_root = 0x7f0a06e3;

    public static final int ksad_shake_center_sub_title = 0x7f0a06e4;

    public static final int ksad_shake_center_title = 0x7f0a06e5;

    /**
     * The ten ksad_shake_combo_ constants take 0x7f0a06e6 to 0x7f0a06ef plus 0x7f0a06f0. This is
     * eleven values including sub_text, after the seven shake_center_ and shake_action names.
     */
    public static final int ksad_shake_combo_button_background = 0x7f0a06e6;

    public static final int ksad_shake_combo_button_spread = 0x7f0a06e7;

    public static final int ksad_shake_combo_layout = 0x7f0a06e8;

    public static final int ksad_shake_combo_root = 0x7f0a06e9;

    public static final int ksad_shake_combo_shake_icon = 0x7f0a06ea;

    public static final int ksad_shake_combo_shake_main_text = 0x7f0a06eb;

    public static final int ksad_shake_combo_slide_action_text = 0x7f0a06ec;

    public static final int ksad_shake_combo_slide_arrow_bottom = 0x7f0a06ed;

    public static final int ksad_shake_combo_slide_arrow_top = 0x7f0a06ee;

    public static final int ksad_shake_combo_slide_popup_view = 0x7f0a06ef;

    public static final int ksad_shake_combo_sub_text = 0x7f0a06f0;
}
