package com.firebase.ui.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903377;
        public static final int fontProviderAuthority = 2130903379;
        public static final int fontProviderCerts = 2130903380;
        public static final int fontProviderFetchStrategy = 2130903381;
        public static final int fontProviderFetchTimeout = 2130903382;
        public static final int fontProviderPackage = 2130903383;
        public static final int fontProviderQuery = 2130903384;
        public static final int fontStyle = 2130903385;
        public static final int fontWeight = 2130903387;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034304;
        public static final int notification_icon_bg_color = 2131034305;
        public static final int ripple_material_light = 2131034317;
        public static final int secondary_text_default_material_light = 2131034319;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099737;
        public static final int compat_button_inset_vertical_material = 2131099738;
        public static final int compat_button_padding_horizontal_material = 2131099739;
        public static final int compat_button_padding_vertical_material = 2131099740;
        public static final int compat_control_corner_material = 2131099741;
        public static final int notification_action_icon_size = 2131099985;
        public static final int notification_action_text_size = 2131099986;
        public static final int notification_big_circle_margin = 2131099987;
        public static final int notification_content_margin_start = 2131099988;
        public static final int notification_large_icon_height = 2131099989;
        public static final int notification_large_icon_width = 2131099990;
        public static final int notification_main_column_padding_top = 2131099991;
        public static final int notification_media_narrow_margin = 2131099992;
        public static final int notification_right_icon_size = 2131099993;
        public static final int notification_right_side_padding_top = 2131099994;
        public static final int notification_small_icon_background_padding = 2131099995;
        public static final int notification_small_icon_size_as_large = 2131099996;
        public static final int notification_subtext_size = 2131099997;
        public static final int notification_top_pad = 2131099998;
        public static final int notification_top_pad_large_text = 2131099999;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165367;
        public static final int notification_bg = 2131165368;
        public static final int notification_bg_low = 2131165369;
        public static final int notification_bg_low_normal = 2131165370;
        public static final int notification_bg_low_pressed = 2131165371;
        public static final int notification_bg_normal = 2131165372;
        public static final int notification_bg_normal_pressed = 2131165373;
        public static final int notification_icon_background = 2131165374;
        public static final int notification_template_icon_bg = 2131165375;
        public static final int notification_template_icon_low_bg = 2131165376;
        public static final int notification_tile_bg = 2131165377;
        public static final int notify_panel_notification_icon_bg = 2131165378;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296310;
        public static final int action_divider = 2131296312;
        public static final int action_image = 2131296313;
        public static final int action_text = 2131296319;
        public static final int actions = 2131296320;
        public static final int async = 2131296330;
        public static final int blocking = 2131296341;
        public static final int chronometer = 2131296378;
        public static final int forever = 2131296438;
        public static final int icon = 2131296450;
        public static final int icon_group = 2131296451;
        public static final int info = 2131296460;
        public static final int italic = 2131296463;
        public static final int line1 = 2131296473;
        public static final int line3 = 2131296474;
        public static final int normal = 2131296546;
        public static final int notification_background = 2131296547;
        public static final int notification_main_column = 2131296548;
        public static final int notification_main_column_container = 2131296549;
        public static final int right_icon = 2131296584;
        public static final int right_side = 2131296585;
        public static final int text = 2131296666;
        public static final int text2 = 2131296667;
        public static final int time = 2131296680;
        public static final int title = 2131296681;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361814;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492965;
        public static final int notification_action_tombstone = 2131492966;
        public static final int notification_template_custom_big = 2131492973;
        public static final int notification_template_icon_group = 2131492974;
        public static final int notification_template_part_chronometer = 2131492978;
        public static final int notification_template_part_time = 2131492979;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755145;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820915;
        public static final int TextAppearance_Compat_Notification_Info = 2131820916;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820918;
        public static final int TextAppearance_Compat_Notification_Time = 2131820921;
        public static final int TextAppearance_Compat_Notification_Title = 2131820923;
        public static final int Widget_Compat_NotificationActionContainer = 2131821152;
        public static final int Widget_Compat_NotificationActionText = 2131821153;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130903384};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903377, 2130903385, 2130903386, 2130903387, 2130903801};

        private styleable() {
        }
    }
}
