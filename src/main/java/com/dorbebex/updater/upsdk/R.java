package com.dorbebex.updater.upsdk;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_download_cancel = 0x7f120027;
        public static final int app_download_continue = 0x7f120028;
        public static final int app_list_item_update_version_name = 0x7f120029;
        public static final int app_list_net_not_connect_des = 0x7f12002a;
        public static final int app_market_provider_uri_string = 0x7f12002b;
        public static final int app_package_dialog_tip = 0x7f12002d;
        public static final int cert_begin_tag = 0x7f12006b;
        public static final int cert_end_tag = 0x7f12006c;
        public static final int mobile_network_remind_title = 0x7f1201b3;
        public static final int sys_updater_agreement_sign_uri_string = 0x7f120276;
        public static final int sys_updater_deeplink = 0x7f120277;
        public static final int sys_updater_provider_uri_string = 0x7f120278;
        public static final int sys_updater_remind_uri_string = 0x7f120279;
        public static final int sys_updater_transfer_page_uri_string = 0x7f12027a;
        public static final int update_app_size = 0x7f12038d;
        public static final int update_app_version = 0x7f12038e;
        public static final int update_btn_cancel = 0x7f12038f;
        public static final int update_btn_go_to_update = 0x7f120390;
        public static final int update_btn_notify_update = 0x7f120391;
        public static final int update_describe = 0x7f120392;
        public static final int update_dialog_download_tip = 0x7f120393;
        public static final int update_dialog_tip = 0x7f120394;
        public static final int update_get_info_fail = 0x7f120395;
        public static final int update_message_update_fail = 0x7f120396;
        public static final int update_message_updating = 0x7f120397;
        public static final int update_new_version_found = 0x7f120398;
        public static final int update_no_new_version = 0x7f120399;
        public static final int update_sdk_text_font_family_light = 0x7f12039a;
        public static final int update_sdk_text_font_family_medium = 0x7f12039b;
        public static final int update_sdk_text_font_family_regular = 0x7f12039c;

        private string() {
        }
    }

    public static final class color {
        public static final int update_sdk_color_primary = 0x7f0604a8;
        public static final int update_sdk_color_secondary = 0x7f0604a9;

        private color() {
        }
    }

    public static final class dimen {
        public static final int update_sdk_text_size_body1 = 0x7f070496;
        public static final int update_sdk_text_size_body2 = 0x7f070497;
        public static final int update_sdk_text_size_body3 = 0x7f070498;

        private dimen() {
        }
    }

    public static final class id {
        public static final int iv_update_app_icon = 0x7f0a0339;
        public static final int tv_app_info = 0x7f0a0b01;
        public static final int tv_app_version = 0x7f0a0b04;
        public static final int tv_content_title = 0x7f0a0b08;
        public static final int tv_dialog_title = 0x7f0a0b0f;
        public static final int tv_download_tip = 0x7f0a0b10;
        public static final int tv_message = 0x7f0a0b17;
        public static final int update_sdk_image_tag = 0x7f0a0b3f;

        private id() {
        }
    }

    public static final class layout {
        public static final int update_sdk_layout_update_remind = 0x7f0d02fd;

        private layout() {
        }
    }

    public static final class style {
        public static final int DialogText = 0x7f130131;

        private style() {
        }
    }
}
