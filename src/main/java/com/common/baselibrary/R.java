package com.common.baselibrary;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int dialog_in = 2130771997;
        public static int dialog_out = 2130771998;
        public static int mn_browser_enter_anim = 2130837535;
        public static int mn_browser_exit_anim = 2130837536;
        public static int pop_center_hide = 2130772015;
        public static int pop_center_show = 2130772016;

        private anim() {
        }
    }

    public static final class animator {
        public static int browser_scale_with_alpha = 2130837504;
        public static int mn_browser_indicator_scale = 2130837526;
        public static int scale_with_alpha = 2130837540;

        private animator() {
        }
    }

    public static final class attr {
        public static int QMUIButtonStyle = 2130903040;
        public static int RadiusImageViewStyle = 2130903041;
        public static int banner_default_image = 2130903140;
        public static int banner_layout = 2130903155;
        public static int ci_animator = 2130903273;
        public static int ci_animator_reverse = 2130903274;
        public static int ci_drawable = 2130903275;
        public static int ci_drawable_unselected = 2130903276;
        public static int ci_gravity = 2130903277;
        public static int ci_height = 2130903278;
        public static int ci_margin = 2130903279;
        public static int ci_orientation = 2130903280;
        public static int ci_width = 2130903281;
        public static int delay_time = 2130903443;
        public static int drvDividerHeight = 2130903480;
        public static int drvDividerPaddingLeft = 2130903481;
        public static int drvDividerPaddingRight = 2130903482;
        public static int drvDrvDividerColor = 2130903483;
        public static int hasShadow = 2130903635;
        public static int iconHeight = 2130903659;
        public static int iconNormal = 2130903660;
        public static int iconSelected = 2130903662;
        public static int iconWidth = 2130903667;
        public static int image_scale_type = 2130903676;
        public static int indicator_drawable_selected = 2130903684;
        public static int indicator_drawable_unselected = 2130903685;
        public static int indicator_height = 2130903686;
        public static int indicator_margin = 2130903687;
        public static int indicator_width = 2130903688;
        public static int isOpened = 2130903695;
        public static int is_auto_play = 2130903696;
        public static int itemMarginTop = 2130903705;
        public static int itemPadding = 2130903708;
        public static int itemText = 2130903722;
        public static int itemTextBold = 2130903726;
        public static int itemTextSize = 2130903728;
        public static int mn_background_progressbar_color = 2130903921;
        public static int mn_background_progressbar_width = 2130903922;
        public static int mn_barColor = 2130903923;
        public static int mn_barSpinCycleTime = 2130903924;
        public static int mn_barWidth = 2130903925;
        public static int mn_circleRadius = 2130903926;
        public static int mn_fillRadius = 2130903927;
        public static int mn_linearProgress = 2130903928;
        public static int mn_progress = 2130903929;
        public static int mn_progressIndeterminate = 2130903930;
        public static int mn_progressbar_color = 2130903931;
        public static int mn_progressbar_width = 2130903932;
        public static int mn_rimColor = 2130903933;
        public static int mn_rimWidth = 2130903934;
        public static int mn_spinSpeed = 2130903935;
        public static int ms2_arrow_tint = 2130903988;
        public static int ms2_background_color = 2130903989;
        public static int ms2_background_selector = 2130903990;
        public static int ms2_dropdown_height = 2130903991;
        public static int ms2_dropdown_max_height = 2130903992;
        public static int ms2_hide_arrow = 2130903993;
        public static int ms2_hint = 2130903994;
        public static int ms2_hint_color = 2130903995;
        public static int ms2_padding_bottom = 2130903996;
        public static int ms2_padding_left = 2130903997;
        public static int ms2_padding_right = 2130903998;
        public static int ms2_padding_top = 2130903999;
        public static int ms2_popup_padding_bottom = 2130904000;
        public static int ms2_popup_padding_left = 2130904001;
        public static int ms2_popup_padding_right = 2130904002;
        public static int ms2_popup_padding_top = 2130904003;
        public static int ms2_text_color = 2130904004;
        public static int ms_arrow_tint = 2130904005;
        public static int ms_background_color = 2130904006;
        public static int ms_background_selector = 2130904007;
        public static int ms_dropdown_height = 2130904008;
        public static int ms_dropdown_max_height = 2130904009;
        public static int ms_hide_arrow = 2130904010;
        public static int ms_hint = 2130904011;
        public static int ms_hint_color = 2130904012;
        public static int ms_padding_bottom = 2130904013;
        public static int ms_padding_left = 2130904014;
        public static int ms_padding_right = 2130904015;
        public static int ms_padding_top = 2130904016;
        public static int ms_popup_padding_bottom = 2130904017;
        public static int ms_popup_padding_left = 2130904018;
        public static int ms_popup_padding_right = 2130904019;
        public static int ms_popup_padding_top = 2130904020;
        public static int ms_text_color = 2130904021;
        public static int msgTextBg = 2130904022;
        public static int msgTextColor = 2130904023;
        public static int msgTextSize = 2130904024;
        public static int notifyPointBg = 2130904036;
        public static int numberProgressBarStyle = 2130904077;
        public static int offColor = 2130904079;
        public static int offColorDark = 2130904080;
        public static int openTouchBg = 2130904089;
        public static int primaryColor = 2130904132;
        public static int primaryColorDark = 2130904133;
        public static int progress_current = 2130904136;
        public static int progress_max = 2130904137;
        public static int progress_reached_bar_height = 2130904138;
        public static int progress_reached_color = 2130904139;
        public static int progress_text_color = 2130904140;
        public static int progress_text_offset = 2130904141;
        public static int progress_text_size = 2130904142;
        public static int progress_text_visibility = 2130904143;
        public static int progress_unreached_bar_height = 2130904144;
        public static int progress_unreached_color = 2130904145;
        public static int qmui_alpha_disabled = 2130904149;
        public static int qmui_alpha_pressed = 2130904150;
        public static int qmui_backgroundColor = 2130904151;
        public static int qmui_borderColor = 2130904152;
        public static int qmui_borderWidth = 2130904153;
        public static int qmui_bottomDividerColor = 2130904154;
        public static int qmui_bottomDividerHeight = 2130904155;
        public static int qmui_bottomDividerInsetLeft = 2130904156;
        public static int qmui_bottomDividerInsetRight = 2130904157;
        public static int qmui_bottom_sheet_background_dim_amount = 2130904158;
        public static int qmui_bottom_sheet_cancel_btn_height = 2130904159;
        public static int qmui_bottom_sheet_cancel_style = 2130904160;
        public static int qmui_bottom_sheet_grid_item_icon_size = 2130904161;
        public static int qmui_bottom_sheet_grid_item_mini_width = 2130904162;
        public static int qmui_bottom_sheet_grid_item_padding_bottom = 2130904163;
        public static int qmui_bottom_sheet_grid_item_padding_top = 2130904164;
        public static int qmui_bottom_sheet_grid_item_text_margin_top = 2130904165;
        public static int qmui_bottom_sheet_grid_item_text_size = 2130904166;
        public static int qmui_bottom_sheet_grid_item_text_style = 2130904167;
        public static int qmui_bottom_sheet_grid_line_vertical_space = 2130904168;
        public static int qmui_bottom_sheet_grid_padding_bottom = 2130904169;
        public static int qmui_bottom_sheet_grid_padding_top = 2130904170;
        public static int qmui_bottom_sheet_height_percent = 2130904171;
        public static int qmui_bottom_sheet_list_item_height = 2130904172;
        public static int qmui_bottom_sheet_list_item_icon_margin_right = 2130904173;
        public static int qmui_bottom_sheet_list_item_icon_size = 2130904174;
        public static int qmui_bottom_sheet_list_item_mark_margin_left = 2130904175;
        public static int qmui_bottom_sheet_list_item_red_point_size = 2130904176;
        public static int qmui_bottom_sheet_list_item_separator_height = 2130904177;
        public static int qmui_bottom_sheet_list_item_text_style = 2130904178;
        public static int qmui_bottom_sheet_list_item_tip_point_margin_left = 2130904179;
        public static int qmui_bottom_sheet_max_width = 2130904180;
        public static int qmui_bottom_sheet_padding_hor = 2130904181;
        public static int qmui_bottom_sheet_radius = 2130904182;
        public static int qmui_bottom_sheet_title_style = 2130904183;
        public static int qmui_bottom_sheet_use_percent_min_height = 2130904184;
        public static int qmui_common_list_item_accessory_margin_left = 2130904185;
        public static int qmui_common_list_item_detail_h_margin_with_title = 2130904186;
        public static int qmui_common_list_item_detail_h_text_size = 2130904187;
        public static int qmui_common_list_item_detail_line_space = 2130904188;
        public static int qmui_common_list_item_detail_v_margin_with_title = 2130904189;
        public static int qmui_common_list_item_detail_v_text_size = 2130904190;
        public static int qmui_common_list_item_holder_margin_with_title = 2130904191;
        public static int qmui_common_list_item_icon_margin_right = 2130904192;
        public static int qmui_common_list_item_title_h_text_size = 2130904193;
        public static int qmui_common_list_item_title_line_space = 2130904194;
        public static int qmui_common_list_item_title_v_text_size = 2130904195;
        public static int qmui_config_color_black = 2130904196;
        public static int qmui_config_color_blue = 2130904197;
        public static int qmui_config_color_gray_1 = 2130904198;
        public static int qmui_config_color_gray_2 = 2130904199;
        public static int qmui_config_color_gray_3 = 2130904200;
        public static int qmui_config_color_gray_4 = 2130904201;
        public static int qmui_config_color_gray_5 = 2130904202;
        public static int qmui_config_color_gray_6 = 2130904203;
        public static int qmui_config_color_gray_7 = 2130904204;
        public static int qmui_config_color_gray_8 = 2130904205;
        public static int qmui_config_color_gray_9 = 2130904206;
        public static int qmui_config_color_link = 2130904207;
        public static int qmui_config_color_pressed = 2130904208;
        public static int qmui_config_color_red = 2130904209;
        public static int qmui_content_padding_horizontal = 2130904210;
        public static int qmui_content_spacing_horizontal = 2130904211;
        public static int qmui_dialog_action_container_style = 2130904212;
        public static int qmui_dialog_action_style = 2130904213;
        public static int qmui_dialog_background_dim_amount = 2130904214;
        public static int qmui_dialog_edit_bottom_line_height = 2130904215;
        public static int qmui_dialog_edit_content_style = 2130904216;
        public static int qmui_dialog_edit_margin_bottom = 2130904217;
        public static int qmui_dialog_edit_margin_top = 2130904218;
        public static int qmui_dialog_inset_hor = 2130904219;
        public static int qmui_dialog_inset_ver = 2130904220;
        public static int qmui_dialog_max_width = 2130904221;
        public static int qmui_dialog_menu_container_style = 2130904222;
        public static int qmui_dialog_menu_item_style = 2130904223;
        public static int qmui_dialog_message_content_style = 2130904224;
        public static int qmui_dialog_min_width = 2130904225;
        public static int qmui_dialog_padding_horizontal = 2130904226;
        public static int qmui_dialog_radius = 2130904227;
        public static int qmui_dialog_title_style = 2130904228;
        public static int qmui_empty_view_btn_height = 2130904229;
        public static int qmui_empty_view_btn_margin_hor = 2130904230;
        public static int qmui_empty_view_btn_normal_margin_top = 2130904231;
        public static int qmui_empty_view_btn_text_size = 2130904232;
        public static int qmui_empty_view_loading_size = 2130904233;
        public static int qmui_empty_view_sub_title_margin_hor = 2130904234;
        public static int qmui_empty_view_sub_title_normal_margin_top = 2130904235;
        public static int qmui_empty_view_sub_title_text_size = 2130904236;
        public static int qmui_empty_view_title_margin_hor = 2130904237;
        public static int qmui_empty_view_title_normal_margin_top = 2130904238;
        public static int qmui_empty_view_title_text_size = 2130904239;
        public static int qmui_general_shadow_alpha = 2130904240;
        public static int qmui_general_shadow_elevation = 2130904241;
        public static int qmui_hideRadiusSide = 2130904242;
        public static int qmui_isRadiusAdjustBounds = 2130904243;
        public static int qmui_leftDividerColor = 2130904244;
        public static int qmui_leftDividerInsetBottom = 2130904245;
        public static int qmui_leftDividerInsetTop = 2130904246;
        public static int qmui_leftDividerWidth = 2130904247;
        public static int qmui_linkColor = 2130904248;
        public static int qmui_list_item_height = 2130904249;
        public static int qmui_list_item_height_higher = 2130904250;
        public static int qmui_loading_size = 2130904251;
        public static int qmui_orientation = 2130904252;
        public static int qmui_outerNormalColor = 2130904253;
        public static int qmui_outlineExcludePadding = 2130904254;
        public static int qmui_outlineInsetBottom = 2130904255;
        public static int qmui_outlineInsetLeft = 2130904256;
        public static int qmui_outlineInsetRight = 2130904257;
        public static int qmui_outlineInsetTop = 2130904258;
        public static int qmui_popup_arrow_height = 2130904259;
        public static int qmui_popup_arrow_width = 2130904260;
        public static int qmui_popup_border_width = 2130904261;
        public static int qmui_popup_radius = 2130904262;
        public static int qmui_popup_shadow_alpha = 2130904263;
        public static int qmui_popup_shadow_elevation = 2130904264;
        public static int qmui_popup_shadow_inset = 2130904265;
        public static int qmui_quick_action_item_middle_space = 2130904266;
        public static int qmui_quick_action_item_padding_hor = 2130904267;
        public static int qmui_quick_action_item_padding_ver = 2130904268;
        public static int qmui_quick_action_more_arrow_width = 2130904269;
        public static int qmui_quick_action_padding_hor = 2130904270;
        public static int qmui_radius = 2130904271;
        public static int qmui_radiusBottomLeft = 2130904272;
        public static int qmui_radiusBottomRight = 2130904273;
        public static int qmui_radiusTopLeft = 2130904274;
        public static int qmui_radiusTopRight = 2130904275;
        public static int qmui_rightDividerColor = 2130904276;
        public static int qmui_rightDividerInsetBottom = 2130904277;
        public static int qmui_rightDividerInsetTop = 2130904278;
        public static int qmui_rightDividerWidth = 2130904279;
        public static int qmui_round_btn_border_width = 2130904280;
        public static int qmui_round_btn_text_size = 2130904281;
        public static int qmui_shadowAlpha = 2130904282;
        public static int qmui_shadowElevation = 2130904283;
        public static int qmui_showBorderOnlyBeforeL = 2130904284;
        public static int qmui_skin_support_activity_background = 2130904285;
        public static int qmui_skin_support_bottom_sheet_bg = 2130904286;
        public static int qmui_skin_support_bottom_sheet_cancel_bg = 2130904287;
        public static int qmui_skin_support_bottom_sheet_cancel_text_color = 2130904288;
        public static int qmui_skin_support_bottom_sheet_grid_item_text_color = 2130904289;
        public static int qmui_skin_support_bottom_sheet_list_item_bg = 2130904290;
        public static int qmui_skin_support_bottom_sheet_list_item_text_color = 2130904291;
        public static int qmui_skin_support_bottom_sheet_list_mark = 2130904292;
        public static int qmui_skin_support_bottom_sheet_list_red_point_color = 2130904293;
        public static int qmui_skin_support_bottom_sheet_separator_color = 2130904294;
        public static int qmui_skin_support_bottom_sheet_title_text_color = 2130904295;
        public static int qmui_skin_support_color_background = 2130904296;
        public static int qmui_skin_support_color_background_pressed = 2130904297;
        public static int qmui_skin_support_color_separator = 2130904298;
        public static int qmui_skin_support_color_separator_darken = 2130904299;
        public static int qmui_skin_support_common_list_chevron_color = 2130904300;
        public static int qmui_skin_support_common_list_detail_color = 2130904301;
        public static int qmui_skin_support_common_list_icon_tint_color = 2130904302;
        public static int qmui_skin_support_common_list_new_drawable = 2130904303;
        public static int qmui_skin_support_common_list_red_point_tint_color = 2130904304;
        public static int qmui_skin_support_common_list_separator_color = 2130904305;
        public static int qmui_skin_support_common_list_title_color = 2130904306;
        public static int qmui_skin_support_dialog_action_bg = 2130904307;
        public static int qmui_skin_support_dialog_action_container_separator_color = 2130904308;
        public static int qmui_skin_support_dialog_action_divider_color = 2130904309;
        public static int qmui_skin_support_dialog_action_text_color = 2130904310;
        public static int qmui_skin_support_dialog_bg = 2130904311;
        public static int qmui_skin_support_dialog_edit_bottom_line_color = 2130904312;
        public static int qmui_skin_support_dialog_edit_text_color = 2130904313;
        public static int qmui_skin_support_dialog_edit_text_hint_color = 2130904314;
        public static int qmui_skin_support_dialog_mark_drawable = 2130904315;
        public static int qmui_skin_support_dialog_menu_item_text_color = 2130904316;
        public static int qmui_skin_support_dialog_message_text_color = 2130904317;
        public static int qmui_skin_support_dialog_negative_action_text_color = 2130904318;
        public static int qmui_skin_support_dialog_positive_action_text_color = 2130904319;
        public static int qmui_skin_support_dialog_title_text_color = 2130904320;
        public static int qmui_skin_support_empty_view_btn_bg_color = 2130904321;
        public static int qmui_skin_support_empty_view_btn_border_color = 2130904322;
        public static int qmui_skin_support_empty_view_btn_text_color = 2130904323;
        public static int qmui_skin_support_empty_view_loading_color = 2130904324;
        public static int qmui_skin_support_empty_view_sub_title_color = 2130904325;
        public static int qmui_skin_support_empty_view_title_color = 2130904326;
        public static int qmui_skin_support_icon_mark = 2130904327;
        public static int qmui_skin_support_loading_color = 2130904328;
        public static int qmui_skin_support_popup_bg = 2130904329;
        public static int qmui_skin_support_popup_border_color = 2130904330;
        public static int qmui_skin_support_popup_close_icon = 2130904331;
        public static int qmui_skin_support_pull_load_more_arrow_tint_color = 2130904332;
        public static int qmui_skin_support_pull_load_more_bg_color = 2130904333;
        public static int qmui_skin_support_pull_load_more_loading_tint_color = 2130904334;
        public static int qmui_skin_support_pull_load_more_text_color = 2130904335;
        public static int qmui_skin_support_pull_refresh_view_color = 2130904336;
        public static int qmui_skin_support_quick_action_item_tint_color = 2130904337;
        public static int qmui_skin_support_quick_action_more_left_arrow = 2130904338;
        public static int qmui_skin_support_quick_action_more_right_arrow = 2130904339;
        public static int qmui_skin_support_quick_action_more_tint_color = 2130904340;
        public static int qmui_skin_support_round_btn_bg_color = 2130904341;
        public static int qmui_skin_support_round_btn_border_color = 2130904342;
        public static int qmui_skin_support_round_btn_text_color = 2130904343;
        public static int qmui_skin_support_s_checkbox = 2130904344;
        public static int qmui_skin_support_s_common_list_bg = 2130904345;
        public static int qmui_skin_support_s_dialog_check_drawable = 2130904346;
        public static int qmui_skin_support_s_dialog_menu_item_bg = 2130904347;
        public static int qmui_skin_support_s_list_item_bg_1 = 2130904348;
        public static int qmui_skin_support_s_list_item_bg_2 = 2130904349;
        public static int qmui_skin_support_seek_bar_color = 2130904350;
        public static int qmui_skin_support_slider_bar_bg_color = 2130904351;
        public static int qmui_skin_support_slider_bar_progress_color = 2130904352;
        public static int qmui_skin_support_slider_record_progress_color = 2130904353;
        public static int qmui_skin_support_slider_thumb_bg_color = 2130904354;
        public static int qmui_skin_support_slider_thumb_border_color = 2130904355;
        public static int qmui_skin_support_tab_bg = 2130904356;
        public static int qmui_skin_support_tab_normal_color = 2130904357;
        public static int qmui_skin_support_tab_selected_color = 2130904358;
        public static int qmui_skin_support_tab_separator_color = 2130904359;
        public static int qmui_skin_support_tab_sign_count_view_bg_color = 2130904360;
        public static int qmui_skin_support_tab_sign_count_view_text_color = 2130904361;
        public static int qmui_skin_support_tip_dialog_bg = 2130904362;
        public static int qmui_skin_support_tip_dialog_icon_error_src = 2130904363;
        public static int qmui_skin_support_tip_dialog_icon_info_src = 2130904364;
        public static int qmui_skin_support_tip_dialog_icon_success_src = 2130904365;
        public static int qmui_skin_support_tip_dialog_loading_color = 2130904366;
        public static int qmui_skin_support_tip_dialog_text_color = 2130904367;
        public static int qmui_skin_support_topbar_bg = 2130904368;
        public static int qmui_skin_support_topbar_image_tint_color = 2130904369;
        public static int qmui_skin_support_topbar_separator_color = 2130904370;
        public static int qmui_skin_support_topbar_subtitle_color = 2130904371;
        public static int qmui_skin_support_topbar_text_btn_color_state_list = 2130904372;
        public static int qmui_skin_support_topbar_title_color = 2130904373;
        public static int qmui_tab_sign_count_view = 2130904374;
        public static int qmui_tab_sign_count_view_min_size = 2130904375;
        public static int qmui_tab_sign_count_view_min_size_with_text = 2130904376;
        public static int qmui_tab_sign_count_view_padding_horizontal = 2130904377;
        public static int qmui_tip_dialog_loading_size = 2130904378;
        public static int qmui_tip_dialog_max_width = 2130904379;
        public static int qmui_tip_dialog_min_height = 2130904380;
        public static int qmui_tip_dialog_min_width = 2130904381;
        public static int qmui_tip_dialog_padding_horizontal = 2130904382;
        public static int qmui_tip_dialog_padding_vertical = 2130904383;
        public static int qmui_tip_dialog_radius = 2130904384;
        public static int qmui_tip_dialog_text_margin_top = 2130904385;
        public static int qmui_tip_dialog_text_size = 2130904386;
        public static int qmui_title = 2130904387;
        public static int qmui_topDividerColor = 2130904388;
        public static int qmui_topDividerHeight = 2130904389;
        public static int qmui_topDividerInsetLeft = 2130904390;
        public static int qmui_topDividerInsetRight = 2130904391;
        public static int qmui_topbar_height = 2130904392;
        public static int qmui_useThemeGeneralShadowElevation = 2130904393;
        public static int ratioAspect = 2130904406;
        public static int riv_border_color = 2130904419;
        public static int riv_border_width = 2130904420;
        public static int riv_corner_radius = 2130904421;
        public static int riv_is_circle = 2130904422;
        public static int riv_is_oval = 2130904423;
        public static int riv_is_touch_select_mode_enabled = 2130904424;
        public static int riv_selected_border_color = 2130904425;
        public static int riv_selected_border_width = 2130904426;
        public static int riv_selected_mask_color = 2130904427;
        public static int scroll_time = 2130904437;
        public static int shadowColor = 2130904449;
        public static int smoothScroll = 2130904486;
        public static int starMargin = 2130904562;
        public static int starWidth = 2130904563;
        public static int textColorNormal = 2130904682;
        public static int textColorSelected = 2130904684;
        public static int title_background = 2130904747;
        public static int title_height = 2130904748;
        public static int title_textcolor = 2130904749;
        public static int title_textsize = 2130904750;
        public static int touchDrawable = 2130904763;
        public static int unreadTextBg = 2130904787;
        public static int unreadTextColor = 2130904788;
        public static int unreadTextSize = 2130904789;
        public static int unreadThreshold = 2130904790;

        private attr() {
        }
    }

    public static final class color {
        public static int bbl_999999 = 2131034145;
        public static int bbl_ff0000 = 2131034146;
        public static int black = 2131034147;
        public static int black10 = 2131034148;
        public static int black20 = 2131034149;
        public static int black30 = 2131034150;
        public static int black40 = 2131034151;
        public static int black5 = 2131034152;
        public static int black50 = 2131034153;
        public static int black60 = 2131034154;
        public static int black70 = 2131034155;
        public static int black80 = 2131034156;
        public static int black90 = 2131034157;
        public static int blue = 2131034158;
        public static int divider = 2131034230;
        public static int gold = 2131034241;
        public static int gray = 2131034242;
        public static int green = 2131034243;
        public static int hint_color = 2131034246;
        public static int mn_colorDialogImageTintColor = 2131034815;
        public static int mn_colorDialogProgressBarBgColor = 2131034816;
        public static int mn_colorDialogProgressBarColor = 2131034817;
        public static int mn_colorDialogProgressBarProgressColor = 2131034818;
        public static int mn_colorDialogProgressBarSecondProgressColor = 2131034819;
        public static int mn_colorDialogTextColor = 2131034820;
        public static int mn_colorDialogTrans = 2131034821;
        public static int mn_colorDialogViewBg = 2131034822;
        public static int mn_colorDialogWindowBg = 2131034823;
        public static int mn_ib_black = 2131034824;
        public static int mn_ib_trans = 2131034825;
        public static int orange = 2131034883;
        public static int pink = 2131034884;
        public static int purple = 2131034937;
        public static int qmui_config_color_separator = 2131034938;
        public static int red = 2131034939;
        public static int selector_grey = 2131034946;
        public static int transparent = 2131034958;
        public static int white = 2131034959;
        public static int white10 = 2131034960;
        public static int white20 = 2131034961;
        public static int white30 = 2131034962;
        public static int white40 = 2131034963;
        public static int white5 = 2131034964;
        public static int white50 = 2131034965;
        public static int white60 = 2131034966;
        public static int white70 = 2131034967;
        public static int white80 = 2131034968;
        public static int white90 = 2131034969;
        public static int yellow = 2131034977;

        private color() {
        }
    }

    public static final class dimen {
        public static int base_title_height = 2131099730;
        public static int base_title_size = 2131099731;
        public static int base_title_txt_size = 2131099732;
        public static int dp_0_5 = 2131099804;
        public static int dp_1 = 2131099805;
        public static int dp_10 = 2131099806;
        public static int dp_100 = 2131099807;
        public static int dp_105 = 2131099808;
        public static int dp_11 = 2131099809;
        public static int dp_110 = 2131099810;
        public static int dp_115 = 2131099811;
        public static int dp_12 = 2131099812;
        public static int dp_120 = 2131099813;
        public static int dp_125 = 2131099814;
        public static int dp_13 = 2131099815;
        public static int dp_130 = 2131099816;
        public static int dp_135 = 2131099817;
        public static int dp_14 = 2131099818;
        public static int dp_140 = 2131099819;
        public static int dp_145 = 2131099820;
        public static int dp_15 = 2131099821;
        public static int dp_150 = 2131099822;
        public static int dp_153 = 2131099823;
        public static int dp_155 = 2131099824;
        public static int dp_16 = 2131099825;
        public static int dp_160 = 2131099826;
        public static int dp_165 = 2131099827;
        public static int dp_17 = 2131099828;
        public static int dp_170 = 2131099829;
        public static int dp_172 = 2131099830;
        public static int dp_18 = 2131099831;
        public static int dp_180 = 2131099832;
        public static int dp_185 = 2131099833;
        public static int dp_19 = 2131099834;
        public static int dp_190 = 2131099835;
        public static int dp_195 = 2131099836;
        public static int dp_2 = 2131099837;
        public static int dp_20 = 2131099838;
        public static int dp_200 = 2131099839;
        public static int dp_21 = 2131099840;
        public static int dp_210 = 2131099841;
        public static int dp_216 = 2131099842;
        public static int dp_22 = 2131099843;
        public static int dp_220 = 2131099844;
        public static int dp_225 = 2131099845;
        public static int dp_23 = 2131099846;
        public static int dp_230 = 2131099847;
        public static int dp_24 = 2131099848;
        public static int dp_240 = 2131099849;
        public static int dp_25 = 2131099850;
        public static int dp_250 = 2131099851;
        public static int dp_26 = 2131099852;
        public static int dp_260 = 2131099853;
        public static int dp_27 = 2131099854;
        public static int dp_270 = 2131099855;
        public static int dp_28 = 2131099856;
        public static int dp_280 = 2131099857;
        public static int dp_3 = 2131099858;
        public static int dp_30 = 2131099859;
        public static int dp_300 = 2131099860;
        public static int dp_310 = 2131099861;
        public static int dp_32 = 2131099862;
        public static int dp_320 = 2131099863;
        public static int dp_325 = 2131099864;
        public static int dp_33 = 2131099865;
        public static int dp_330 = 2131099866;
        public static int dp_335 = 2131099867;
        public static int dp_34 = 2131099868;
        public static int dp_35 = 2131099869;
        public static int dp_350 = 2131099870;
        public static int dp_360 = 2131099871;
        public static int dp_370 = 2131099872;
        public static int dp_38 = 2131099873;
        public static int dp_4 = 2131099874;
        public static int dp_40 = 2131099875;
        public static int dp_400 = 2131099876;
        public static int dp_41 = 2131099877;
        public static int dp_42 = 2131099878;
        public static int dp_430 = 2131099879;
        public static int dp_45 = 2131099880;
        public static int dp_46 = 2131099881;
        public static int dp_47 = 2131099882;
        public static int dp_48 = 2131099883;
        public static int dp_5 = 2131099884;
        public static int dp_50 = 2131099885;
        public static int dp_52 = 2131099886;
        public static int dp_53 = 2131099887;
        public static int dp_533 = 2131099888;
        public static int dp_55 = 2131099889;
        public static int dp_57 = 2131099890;
        public static int dp_580 = 2131099891;
        public static int dp_6 = 2131099892;
        public static int dp_60 = 2131099893;
        public static int dp_64 = 2131099894;
        public static int dp_65 = 2131099895;
        public static int dp_67 = 2131099896;
        public static int dp_7 = 2131099897;
        public static int dp_70 = 2131099898;
        public static int dp_72 = 2131099899;
        public static int dp_74 = 2131099900;
        public static int dp_75 = 2131099901;
        public static int dp_78 = 2131099902;
        public static int dp_8 = 2131099903;
        public static int dp_80 = 2131099904;
        public static int dp_82 = 2131099905;
        public static int dp_85 = 2131099906;
        public static int dp_9 = 2131099907;
        public static int dp_90 = 2131099908;
        public static int dp_91 = 2131099909;
        public static int dp_92 = 2131099910;
        public static int dp_95 = 2131099911;
        public static int dp_m_35 = 2131099912;
        public static int dp_m_40 = 2131099913;
        public static int jz_start_button_w_h_fullscreen = 2131099927;
        public static int jz_start_button_w_h_normal = 2131099928;
        public static int ms__item_height = 2131100328;
        public static int ms__padding_left = 2131100329;
        public static int ms__padding_top = 2131100330;
        public static int ms__popup_padding_left = 2131100331;
        public static int ms__popup_padding_top = 2131100332;
        public static int title_height = 2131100545;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_base_dialog = 2131165313;
        public static int bg_base_dialog_dp = 2131165314;
        public static int bg_blue_top_5pt = 2131165315;
        public static int bg_border_gray_4dp = 2131165316;
        public static int bg_border_gray_4pt = 2131165317;
        public static int bg_bottom_dialog = 2131165318;
        public static int bg_btn_white_15dp = 2131165320;
        public static int bg_btn_white_8dp = 2131165321;
        public static int bg_edit_2pt = 2131165322;
        public static int bg_f5f6fa_8pt = 2131165325;
        public static int bg_gray_5pt = 2131165326;
        public static int bg_white_4dp = 2131165341;
        public static int bg_white_4pt = 2131165342;
        public static int bg_white_5dp = 2131165343;
        public static int bg_white_5pt = 2131165344;
        public static int bg_white_top_5pt = 2131165345;
        public static int black_background = 2131165346;
        public static int divider_padding_10pt = 2131165360;
        public static int gray_radius = 2131165400;
        public static int ic_image_error = 2131165404;
        public static int ic_no_data = 2131165414;
        public static int ic_no_network = 2131165415;
        public static int ic_title_back_b = 2131165417;
        public static int ic_title_back_w = 2131165418;
        public static int ic_xlx = 2131165419;
        public static int icon_back_black = 2131165420;
        public static int icon_input_del = 2131165421;
        public static int icon_save_fail = 2131165422;
        public static int icon_save_success = 2131165423;
        public static int image_error = 2131165424;
        public static int jz_add_volume = 2131165425;
        public static int jz_back_normal = 2131165426;
        public static int jz_back_pressed = 2131165427;
        public static int jz_back_tiny_normal = 2131165428;
        public static int jz_back_tiny_pressed = 2131165429;
        public static int jz_backward_icon = 2131165430;
        public static int jz_battery_level_10 = 2131165431;
        public static int jz_battery_level_100 = 2131165432;
        public static int jz_battery_level_30 = 2131165433;
        public static int jz_battery_level_50 = 2131165434;
        public static int jz_battery_level_70 = 2131165435;
        public static int jz_battery_level_90 = 2131165436;
        public static int jz_bottom_bg = 2131165437;
        public static int jz_bottom_progress = 2131165438;
        public static int jz_bottom_seek_progress = 2131165439;
        public static int jz_bottom_seek_thumb = 2131165440;
        public static int jz_brightness_video = 2131165441;
        public static int jz_clarity_popwindow_bg = 2131165442;
        public static int jz_click_back_selector = 2131165443;
        public static int jz_click_back_tiny_selector = 2131165444;
        public static int jz_click_pause_selector = 2131165445;
        public static int jz_click_play_selector = 2131165446;
        public static int jz_click_replay_selector = 2131165447;
        public static int jz_click_share_selector = 2131165448;
        public static int jz_close_volume = 2131165449;
        public static int jz_dialog_progress = 2131165450;
        public static int jz_dialog_progress_bg = 2131165451;
        public static int jz_enlarge = 2131165452;
        public static int jz_forward_icon = 2131165453;
        public static int jz_loading = 2131165454;
        public static int jz_loading_bg = 2131165455;
        public static int jz_pause_normal = 2131165456;
        public static int jz_pause_pressed = 2131165457;
        public static int jz_play_normal = 2131165458;
        public static int jz_play_pressed = 2131165459;
        public static int jz_restart_normal = 2131165460;
        public static int jz_restart_pressed = 2131165461;
        public static int jz_seek_thumb_normal = 2131165462;
        public static int jz_seek_thumb_pressed = 2131165463;
        public static int jz_share_normal = 2131165464;
        public static int jz_share_pressed = 2131165465;
        public static int jz_shrink = 2131165466;
        public static int jz_title_bg = 2131165467;
        public static int jz_volume_icon = 2131165468;
        public static int jz_volume_progress_bg = 2131165469;
        public static int loading_bg = 2131165470;
        public static int mn_browser_default_placeholder = 2131165492;
        public static int mn_browser_indicator_bg_selected = 2131165493;
        public static int mn_browser_indicator_bg_unselected = 2131165494;
        public static int mn_browser_num_bg = 2131165495;
        public static int mn_browser_white_radius = 2131165496;
        public static int mn_dialog_view_bg = 2131165497;
        public static int ms__arrow = 2131165498;
        public static int ms__drawable = 2131165499;
        public static int ms__drop_down_shadow = 2131165500;
        public static int ms__menu_down = 2131165501;
        public static int ms__selector = 2131165502;
        public static int no_banner = 2131165541;
        public static int picture_image_placeholder = 2131165555;
        public static int retry_bg = 2131165618;
        public static int shape_msg = 2131165622;
        public static int shape_notify_point = 2131165623;
        public static int shape_unread = 2131165625;
        public static int star_dark = 2131165627;
        public static int star_red = 2131165628;
        public static int white_radius = 2131165647;

        private drawable() {
        }
    }

    public static final class id {
        public static int bannerContainer = 2131230836;
        public static int bannerDefaultImage = 2131230837;
        public static int bannerTitle = 2131230838;
        public static int bannerViewPager = 2131230839;
        public static int base_no_data_vs = 2131230843;
        public static int base_no_network_vs = 2131230844;
        public static int base_title_name = 2131230845;
        public static int bottom = 2131230852;
        public static int browser_root = 2131230861;
        public static int btn_cancle = 2131230870;
        public static int btn_save = 2131230872;
        public static int center = 2131230882;
        public static int center_crop = 2131230886;
        public static int center_inside = 2131230888;
        public static int circleIndicator = 2131230896;
        public static int dialog_hint_cancel = 2131230947;
        public static int dialog_hint_confirm = 2131230948;
        public static int dialog_hint_line = 2131230949;
        public static int dialog_hint_line2 = 2131230950;
        public static int dialog_hint_tv = 2131230951;
        public static int dialog_view_bg_toast = 2131230954;
        public static int fill_parent = 2131230995;
        public static int fit_center = 2131231004;
        public static int fit_end = 2131231005;
        public static int fit_start = 2131231006;
        public static int fit_xy = 2131231007;
        public static int horizontal = 2131231042;
        public static int indicatorInside = 2131231058;
        public static int invisible = 2131231061;
        public static int item_nav_name = 2131231076;
        public static int ivLeftShow = 2131231082;
        public static int iv_base_title_left = 2131231085;
        public static int iv_icon = 2131231088;
        public static int left = 2131231109;
        public static int ll_custom_view = 2131231126;
        public static int loading_hint_tv = 2131231129;
        public static int match_parent = 2131231141;
        public static int matrix = 2131231162;
        public static int mnGestureView = 2131231171;
        public static int mn_ib_custom_image_view = 2131231172;
        public static int mn_ib_photoview = 2131231173;
        public static int mn_ib_progress_view = 2131231174;
        public static int mn_ib_rl_browser_root = 2131231175;
        public static int mn_ib_statusbarutil_fake_status_bar_view = 2131231176;
        public static int mn_ib_statusbarutil_translucent_view = 2131231177;
        public static int nav_dialog_cancel = 2131231218;
        public static int nav_dialog_lv = 2131231219;
        public static int no_data_ll = 2131231236;
        public static int no_network_ll = 2131231237;
        public static int no_network_refresh = 2131231238;
        public static int none = 2131231239;
        public static int numIndicator = 2131231257;
        public static int numIndicatorInside = 2131231258;
        public static int numberIndicator = 2131231259;
        public static int right = 2131231340;
        public static int rl_base_title = 2131231344;
        public static int rl_bg = 2131231345;
        public static int rl_black_bg = 2131231346;
        public static int rl_indicator = 2131231347;
        public static int titleView = 2131231527;
        public static int toastBackgroundView = 2131231534;
        public static int top = 2131231536;
        public static int tvShowToast = 2131231555;
        public static int tv_msg = 2131231568;
        public static int tv_point = 2131231571;
        public static int tv_text = 2131231573;
        public static int tv_tinted_spinner = 2131231574;
        public static int tv_unred_num = 2131231577;
        public static int vertical = 2131231622;
        public static int viewPagerBrowser = 2131231626;
        public static int visible = 2131231641;
        public static int wrap_content = 2131231652;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_mnimage_browser = 2131427371;
        public static int activity_sample = 2131427377;
        public static int dialog_hint = 2131427404;
        public static int dialog_hint_big = 2131427405;
        public static int dialog_list = 2131427406;
        public static int item_bottom_bar = 2131427434;
        public static int item_nav_list = 2131427444;
        public static int mn_image_browser_item_show_image = 2131427470;
        public static int mn_toast_layout = 2131427471;
        public static int ms__list_item = 2131427472;
        public static int view_base_title = 2131427543;
        public static int view_base_title_b = 2131427544;
        public static int view_loading_dialog = 2131427545;
        public static int view_nav_layout = 2131427547;
        public static int view_no_data = 2131427548;
        public static int view_no_network = 2131427550;

        private layout() {
        }
    }

    public static final class string {
        public static int click_to_restart = 2131755056;
        public static int no_url = 2131755230;
        public static int replay = 2131755314;
        public static int tips_not_wifi = 2131755343;
        public static int tips_not_wifi_cancel = 2131755344;
        public static int tips_not_wifi_confirm = 2131755345;
        public static int video_loading_failed = 2131755353;

        private string() {
        }
    }

    public static final class style {
        public static int BottomDialogAlpha = 2131820828;
        public static int BottomDialogNew = 2131820829;
        public static int DialogAnimation = 2131820834;
        public static int ImageBrowserTheme = 2131820835;
        public static int MNCustomDialog = 2131820836;
        public static int NumberProgressBar_Beauty_Red = 2131820858;
        public static int NumberProgressBar_Default = 2131820859;
        public static int NumberProgressBar_Funny_Orange = 2131820860;
        public static int NumberProgressBar_Grace_Yellow = 2131820861;
        public static int NumberProgressBar_Passing_Green = 2131820862;
        public static int NumberProgressBar_Relax_Blue = 2131820863;
        public static int NumberProgressBar_Twinkle_Night = 2131820864;
        public static int NumberProgressBar_Warning_Red = 2131820865;
        public static int base_dialog = 2131821683;
        public static int jz_popup_toast_anim = 2131821684;
        public static int jz_style_dialog_progress = 2131821685;
        public static int loading_dialog = 2131821686;

        private style() {
        }
    }

    public static final class styleable {
        public static int Banner_banner_auto_loop = 0x00000000;
        public static int Banner_banner_default_image = 0x00000001;
        public static int Banner_banner_indicator_gravity = 0x00000002;
        public static int Banner_banner_indicator_height = 0x00000003;
        public static int Banner_banner_indicator_margin = 0x00000004;
        public static int Banner_banner_indicator_marginBottom = 0x00000005;
        public static int Banner_banner_indicator_marginLeft = 0x00000006;
        public static int Banner_banner_indicator_marginRight = 0x00000007;
        public static int Banner_banner_indicator_marginTop = 0x00000008;
        public static int Banner_banner_indicator_normal_color = 0x00000009;
        public static int Banner_banner_indicator_normal_width = 0x0000000a;
        public static int Banner_banner_indicator_radius = 0x0000000b;
        public static int Banner_banner_indicator_selected_color = 0x0000000c;
        public static int Banner_banner_indicator_selected_width = 0x0000000d;
        public static int Banner_banner_indicator_space = 0x0000000e;
        public static int Banner_banner_infinite_loop = 0x0000000f;
        public static int Banner_banner_layout = 0x00000010;
        public static int Banner_banner_loop_time = 0x00000011;
        public static int Banner_banner_orientation = 0x00000012;
        public static int Banner_banner_radius = 0x00000013;
        public static int Banner_banner_round_bottom_left = 0x00000014;
        public static int Banner_banner_round_bottom_right = 0x00000015;
        public static int Banner_banner_round_top_left = 0x00000016;
        public static int Banner_banner_round_top_right = 0x00000017;
        public static int Banner_delay_time = 0x00000018;
        public static int Banner_image_scale_type = 0x00000019;
        public static int Banner_indicator_drawable_selected = 0x0000001a;
        public static int Banner_indicator_drawable_unselected = 0x0000001b;
        public static int Banner_indicator_height = 0x0000001c;
        public static int Banner_indicator_margin = 0x0000001d;
        public static int Banner_indicator_width = 0x0000001e;
        public static int Banner_is_auto_play = 0x0000001f;
        public static int Banner_scroll_time = 0x00000020;
        public static int Banner_title_background = 0x00000021;
        public static int Banner_title_height = 0x00000022;
        public static int Banner_title_textcolor = 0x00000023;
        public static int Banner_title_textsize = 0x00000024;
        public static int BottomBarItem_iconHeight = 0x00000000;
        public static int BottomBarItem_iconNormal = 0x00000001;
        public static int BottomBarItem_iconSelected = 0x00000002;
        public static int BottomBarItem_iconWidth = 0x00000003;
        public static int BottomBarItem_itemMarginTop = 0x00000004;
        public static int BottomBarItem_itemPadding = 0x00000005;
        public static int BottomBarItem_itemText = 0x00000006;
        public static int BottomBarItem_itemTextBold = 0x00000007;
        public static int BottomBarItem_itemTextSize = 0x00000008;
        public static int BottomBarItem_msgTextBg = 0x00000009;
        public static int BottomBarItem_msgTextColor = 0x0000000a;
        public static int BottomBarItem_msgTextSize = 0x0000000b;
        public static int BottomBarItem_notifyPointBg = 0x0000000c;
        public static int BottomBarItem_openTouchBg = 0x0000000d;
        public static int BottomBarItem_textColorNormal = 0x0000000e;
        public static int BottomBarItem_textColorSelected = 0x0000000f;
        public static int BottomBarItem_touchDrawable = 0x00000010;
        public static int BottomBarItem_unreadTextBg = 0x00000011;
        public static int BottomBarItem_unreadTextColor = 0x00000012;
        public static int BottomBarItem_unreadTextSize = 0x00000013;
        public static int BottomBarItem_unreadThreshold = 0x00000014;
        public static int BottomBarLayout_smoothScroll = 0x00000000;
        public static int DefaultRv_drvDividerHeight = 0x00000000;
        public static int DefaultRv_drvDividerPaddingLeft = 0x00000001;
        public static int DefaultRv_drvDividerPaddingRight = 0x00000002;
        public static int DefaultRv_drvDrvDividerColor = 0x00000003;
        public static int MBaseCircleIndicator_ci_animator = 0x00000000;
        public static int MBaseCircleIndicator_ci_animator_reverse = 0x00000001;
        public static int MBaseCircleIndicator_ci_drawable = 0x00000002;
        public static int MBaseCircleIndicator_ci_drawable_unselected = 0x00000003;
        public static int MBaseCircleIndicator_ci_gravity = 0x00000004;
        public static int MBaseCircleIndicator_ci_height = 0x00000005;
        public static int MBaseCircleIndicator_ci_margin = 0x00000006;
        public static int MBaseCircleIndicator_ci_orientation = 0x00000007;
        public static int MBaseCircleIndicator_ci_width = 0x00000008;
        public static int MNHudCircularProgressBar_mn_background_progressbar_color = 0x00000000;
        public static int MNHudCircularProgressBar_mn_background_progressbar_width = 0x00000001;
        public static int MNHudCircularProgressBar_mn_progress = 0x00000002;
        public static int MNHudCircularProgressBar_mn_progressbar_color = 0x00000003;
        public static int MNHudCircularProgressBar_mn_progressbar_width = 0x00000004;
        public static int MNHudProgressWheel_mn_barColor = 0x00000000;
        public static int MNHudProgressWheel_mn_barSpinCycleTime = 0x00000001;
        public static int MNHudProgressWheel_mn_barWidth = 0x00000002;
        public static int MNHudProgressWheel_mn_circleRadius = 0x00000003;
        public static int MNHudProgressWheel_mn_fillRadius = 0x00000004;
        public static int MNHudProgressWheel_mn_linearProgress = 0x00000005;
        public static int MNHudProgressWheel_mn_progressIndeterminate = 0x00000006;
        public static int MNHudProgressWheel_mn_rimColor = 0x00000007;
        public static int MNHudProgressWheel_mn_rimWidth = 0x00000008;
        public static int MNHudProgressWheel_mn_spinSpeed = 0x00000009;
        public static int MaterialSpinner_ms_arrow_tint = 0x00000000;
        public static int MaterialSpinner_ms_background_color = 0x00000001;
        public static int MaterialSpinner_ms_background_selector = 0x00000002;
        public static int MaterialSpinner_ms_dropdown_height = 0x00000003;
        public static int MaterialSpinner_ms_dropdown_max_height = 0x00000004;
        public static int MaterialSpinner_ms_hide_arrow = 0x00000005;
        public static int MaterialSpinner_ms_hint = 0x00000006;
        public static int MaterialSpinner_ms_hint_color = 0x00000007;
        public static int MaterialSpinner_ms_padding_bottom = 0x00000008;
        public static int MaterialSpinner_ms_padding_left = 0x00000009;
        public static int MaterialSpinner_ms_padding_right = 0x0000000a;
        public static int MaterialSpinner_ms_padding_top = 0x0000000b;
        public static int MaterialSpinner_ms_popup_padding_bottom = 0x0000000c;
        public static int MaterialSpinner_ms_popup_padding_left = 0x0000000d;
        public static int MaterialSpinner_ms_popup_padding_right = 0x0000000e;
        public static int MaterialSpinner_ms_popup_padding_top = 0x0000000f;
        public static int MaterialSpinner_ms_text_color = 0x00000010;
        public static int MySpinner_ms2_arrow_tint = 0x00000000;
        public static int MySpinner_ms2_background_color = 0x00000001;
        public static int MySpinner_ms2_background_selector = 0x00000002;
        public static int MySpinner_ms2_dropdown_height = 0x00000003;
        public static int MySpinner_ms2_dropdown_max_height = 0x00000004;
        public static int MySpinner_ms2_hide_arrow = 0x00000005;
        public static int MySpinner_ms2_hint = 0x00000006;
        public static int MySpinner_ms2_hint_color = 0x00000007;
        public static int MySpinner_ms2_padding_bottom = 0x00000008;
        public static int MySpinner_ms2_padding_left = 0x00000009;
        public static int MySpinner_ms2_padding_right = 0x0000000a;
        public static int MySpinner_ms2_padding_top = 0x0000000b;
        public static int MySpinner_ms2_popup_padding_bottom = 0x0000000c;
        public static int MySpinner_ms2_popup_padding_left = 0x0000000d;
        public static int MySpinner_ms2_popup_padding_right = 0x0000000e;
        public static int MySpinner_ms2_popup_padding_top = 0x0000000f;
        public static int MySpinner_ms2_text_color = 0x00000010;
        public static int NumberProgressBar_progress_current = 0x00000000;
        public static int NumberProgressBar_progress_max = 0x00000001;
        public static int NumberProgressBar_progress_reached_bar_height = 0x00000002;
        public static int NumberProgressBar_progress_reached_color = 0x00000003;
        public static int NumberProgressBar_progress_text_color = 0x00000004;
        public static int NumberProgressBar_progress_text_offset = 0x00000005;
        public static int NumberProgressBar_progress_text_size = 0x00000006;
        public static int NumberProgressBar_progress_text_visibility = 0x00000007;
        public static int NumberProgressBar_progress_unreached_bar_height = 0x00000008;
        public static int NumberProgressBar_progress_unreached_color = 0x00000009;
        public static int QMUIAlphaButton_qmui_alpha_disabled = 0x00000000;
        public static int QMUIAlphaButton_qmui_alpha_pressed = 0x00000001;
        public static int QMUIAlphaConstraintLayout_qmui_alpha_disabled = 0x00000000;
        public static int QMUIAlphaConstraintLayout_qmui_alpha_pressed = 0x00000001;
        public static int QMUIAlphaFrameLayout_qmui_alpha_disabled = 0x00000000;
        public static int QMUIAlphaFrameLayout_qmui_alpha_pressed = 0x00000001;
        public static int QMUIAlphaImageButton_qmui_alpha_disabled = 0x00000000;
        public static int QMUIAlphaImageButton_qmui_alpha_pressed = 0x00000001;
        public static int QMUIAlphaLinearLayout_qmui_alpha_disabled = 0x00000000;
        public static int QMUIAlphaLinearLayout_qmui_alpha_pressed = 0x00000001;
        public static int QMUIAlphaRelativeLayout_qmui_alpha_disabled = 0x00000000;
        public static int QMUIAlphaRelativeLayout_qmui_alpha_pressed = 0x00000001;
        public static int QMUIAlphaTextView_qmui_alpha_disabled = 0x00000000;
        public static int QMUIAlphaTextView_qmui_alpha_pressed = 0x00000001;
        public static int QMUIButton_qmui_borderColor = 0x00000000;
        public static int QMUIButton_qmui_borderWidth = 0x00000001;
        public static int QMUIButton_qmui_bottomDividerColor = 0x00000002;
        public static int QMUIButton_qmui_bottomDividerHeight = 0x00000003;
        public static int QMUIButton_qmui_bottomDividerInsetLeft = 0x00000004;
        public static int QMUIButton_qmui_bottomDividerInsetRight = 0x00000005;
        public static int QMUIButton_qmui_hideRadiusSide = 0x00000006;
        public static int QMUIButton_qmui_leftDividerColor = 0x00000007;
        public static int QMUIButton_qmui_leftDividerInsetBottom = 0x00000008;
        public static int QMUIButton_qmui_leftDividerInsetTop = 0x00000009;
        public static int QMUIButton_qmui_leftDividerWidth = 0x0000000a;
        public static int QMUIButton_qmui_outerNormalColor = 0x0000000b;
        public static int QMUIButton_qmui_outlineExcludePadding = 0x0000000c;
        public static int QMUIButton_qmui_outlineInsetBottom = 0x0000000d;
        public static int QMUIButton_qmui_outlineInsetLeft = 0x0000000e;
        public static int QMUIButton_qmui_outlineInsetRight = 0x0000000f;
        public static int QMUIButton_qmui_outlineInsetTop = 0x00000010;
        public static int QMUIButton_qmui_radius = 0x00000011;
        public static int QMUIButton_qmui_rightDividerColor = 0x00000012;
        public static int QMUIButton_qmui_rightDividerInsetBottom = 0x00000013;
        public static int QMUIButton_qmui_rightDividerInsetTop = 0x00000014;
        public static int QMUIButton_qmui_rightDividerWidth = 0x00000015;
        public static int QMUIButton_qmui_shadowAlpha = 0x00000016;
        public static int QMUIButton_qmui_shadowElevation = 0x00000017;
        public static int QMUIButton_qmui_showBorderOnlyBeforeL = 0x00000018;
        public static int QMUIButton_qmui_topDividerColor = 0x00000019;
        public static int QMUIButton_qmui_topDividerHeight = 0x0000001a;
        public static int QMUIButton_qmui_topDividerInsetLeft = 0x0000001b;
        public static int QMUIButton_qmui_topDividerInsetRight = 0x0000001c;
        public static int QMUIButton_qmui_useThemeGeneralShadowElevation = 0x0000001d;
        public static int QMUIConstraintLayout_qmui_borderColor = 0x00000000;
        public static int QMUIConstraintLayout_qmui_borderWidth = 0x00000001;
        public static int QMUIConstraintLayout_qmui_bottomDividerColor = 0x00000002;
        public static int QMUIConstraintLayout_qmui_bottomDividerHeight = 0x00000003;
        public static int QMUIConstraintLayout_qmui_bottomDividerInsetLeft = 0x00000004;
        public static int QMUIConstraintLayout_qmui_bottomDividerInsetRight = 0x00000005;
        public static int QMUIConstraintLayout_qmui_hideRadiusSide = 0x00000006;
        public static int QMUIConstraintLayout_qmui_leftDividerColor = 0x00000007;
        public static int QMUIConstraintLayout_qmui_leftDividerInsetBottom = 0x00000008;
        public static int QMUIConstraintLayout_qmui_leftDividerInsetTop = 0x00000009;
        public static int QMUIConstraintLayout_qmui_leftDividerWidth = 0x0000000a;
        public static int QMUIConstraintLayout_qmui_outerNormalColor = 0x0000000b;
        public static int QMUIConstraintLayout_qmui_outlineExcludePadding = 0x0000000c;
        public static int QMUIConstraintLayout_qmui_outlineInsetBottom = 0x0000000d;
        public static int QMUIConstraintLayout_qmui_outlineInsetLeft = 0x0000000e;
        public static int QMUIConstraintLayout_qmui_outlineInsetRight = 0x0000000f;
        public static int QMUIConstraintLayout_qmui_outlineInsetTop = 0x00000010;
        public static int QMUIConstraintLayout_qmui_radius = 0x00000011;
        public static int QMUIConstraintLayout_qmui_rightDividerColor = 0x00000012;
        public static int QMUIConstraintLayout_qmui_rightDividerInsetBottom = 0x00000013;
        public static int QMUIConstraintLayout_qmui_rightDividerInsetTop = 0x00000014;
        public static int QMUIConstraintLayout_qmui_rightDividerWidth = 0x00000015;
        public static int QMUIConstraintLayout_qmui_shadowAlpha = 0x00000016;
        public static int QMUIConstraintLayout_qmui_shadowElevation = 0x00000017;
        public static int QMUIConstraintLayout_qmui_showBorderOnlyBeforeL = 0x00000018;
        public static int QMUIConstraintLayout_qmui_topDividerColor = 0x00000019;
        public static int QMUIConstraintLayout_qmui_topDividerHeight = 0x0000001a;
        public static int QMUIConstraintLayout_qmui_topDividerInsetLeft = 0x0000001b;
        public static int QMUIConstraintLayout_qmui_topDividerInsetRight = 0x0000001c;
        public static int QMUIConstraintLayout_qmui_useThemeGeneralShadowElevation = 0x0000001d;
        public static int QMUIFrameLayout_qmui_borderColor = 0x00000000;
        public static int QMUIFrameLayout_qmui_borderWidth = 0x00000001;
        public static int QMUIFrameLayout_qmui_bottomDividerColor = 0x00000002;
        public static int QMUIFrameLayout_qmui_bottomDividerHeight = 0x00000003;
        public static int QMUIFrameLayout_qmui_bottomDividerInsetLeft = 0x00000004;
        public static int QMUIFrameLayout_qmui_bottomDividerInsetRight = 0x00000005;
        public static int QMUIFrameLayout_qmui_hideRadiusSide = 0x00000006;
        public static int QMUIFrameLayout_qmui_leftDividerColor = 0x00000007;
        public static int QMUIFrameLayout_qmui_leftDividerInsetBottom = 0x00000008;
        public static int QMUIFrameLayout_qmui_leftDividerInsetTop = 0x00000009;
        public static int QMUIFrameLayout_qmui_leftDividerWidth = 0x0000000a;
        public static int QMUIFrameLayout_qmui_outerNormalColor = 0x0000000b;
        public static int QMUIFrameLayout_qmui_outlineExcludePadding = 0x0000000c;
        public static int QMUIFrameLayout_qmui_outlineInsetBottom = 0x0000000d;
        public static int QMUIFrameLayout_qmui_outlineInsetLeft = 0x0000000e;
        public static int QMUIFrameLayout_qmui_outlineInsetRight = 0x0000000f;
        public static int QMUIFrameLayout_qmui_outlineInsetTop = 0x00000010;
        public static int QMUIFrameLayout_qmui_radius = 0x00000011;
        public static int QMUIFrameLayout_qmui_rightDividerColor = 0x00000012;
        public static int QMUIFrameLayout_qmui_rightDividerInsetBottom = 0x00000013;
        public static int QMUIFrameLayout_qmui_rightDividerInsetTop = 0x00000014;
        public static int QMUIFrameLayout_qmui_rightDividerWidth = 0x00000015;
        public static int QMUIFrameLayout_qmui_shadowAlpha = 0x00000016;
        public static int QMUIFrameLayout_qmui_shadowElevation = 0x00000017;
        public static int QMUIFrameLayout_qmui_showBorderOnlyBeforeL = 0x00000018;
        public static int QMUIFrameLayout_qmui_topDividerColor = 0x00000019;
        public static int QMUIFrameLayout_qmui_topDividerHeight = 0x0000001a;
        public static int QMUIFrameLayout_qmui_topDividerInsetLeft = 0x0000001b;
        public static int QMUIFrameLayout_qmui_topDividerInsetRight = 0x0000001c;
        public static int QMUIFrameLayout_qmui_useThemeGeneralShadowElevation = 0x0000001d;
        public static int QMUILayout_android_maxHeight = 0x00000001;
        public static int QMUILayout_android_maxWidth = 0x00000000;
        public static int QMUILayout_android_minHeight = 0x00000003;
        public static int QMUILayout_android_minWidth = 0x00000002;
        public static int QMUILayout_qmui_borderColor = 0x00000004;
        public static int QMUILayout_qmui_borderWidth = 0x00000005;
        public static int QMUILayout_qmui_bottomDividerColor = 0x00000006;
        public static int QMUILayout_qmui_bottomDividerHeight = 0x00000007;
        public static int QMUILayout_qmui_bottomDividerInsetLeft = 0x00000008;
        public static int QMUILayout_qmui_bottomDividerInsetRight = 0x00000009;
        public static int QMUILayout_qmui_hideRadiusSide = 0x0000000a;
        public static int QMUILayout_qmui_leftDividerColor = 0x0000000b;
        public static int QMUILayout_qmui_leftDividerInsetBottom = 0x0000000c;
        public static int QMUILayout_qmui_leftDividerInsetTop = 0x0000000d;
        public static int QMUILayout_qmui_leftDividerWidth = 0x0000000e;
        public static int QMUILayout_qmui_outerNormalColor = 0x0000000f;
        public static int QMUILayout_qmui_outlineExcludePadding = 0x00000010;
        public static int QMUILayout_qmui_outlineInsetBottom = 0x00000011;
        public static int QMUILayout_qmui_outlineInsetLeft = 0x00000012;
        public static int QMUILayout_qmui_outlineInsetRight = 0x00000013;
        public static int QMUILayout_qmui_outlineInsetTop = 0x00000014;
        public static int QMUILayout_qmui_radius = 0x00000015;
        public static int QMUILayout_qmui_rightDividerColor = 0x00000016;
        public static int QMUILayout_qmui_rightDividerInsetBottom = 0x00000017;
        public static int QMUILayout_qmui_rightDividerInsetTop = 0x00000018;
        public static int QMUILayout_qmui_rightDividerWidth = 0x00000019;
        public static int QMUILayout_qmui_shadowAlpha = 0x0000001a;
        public static int QMUILayout_qmui_shadowElevation = 0x0000001b;
        public static int QMUILayout_qmui_showBorderOnlyBeforeL = 0x0000001c;
        public static int QMUILayout_qmui_topDividerColor = 0x0000001d;
        public static int QMUILayout_qmui_topDividerHeight = 0x0000001e;
        public static int QMUILayout_qmui_topDividerInsetLeft = 0x0000001f;
        public static int QMUILayout_qmui_topDividerInsetRight = 0x00000020;
        public static int QMUILayout_qmui_useThemeGeneralShadowElevation = 0x00000021;
        public static int QMUILinearLayout_qmui_borderColor = 0x00000000;
        public static int QMUILinearLayout_qmui_borderWidth = 0x00000001;
        public static int QMUILinearLayout_qmui_bottomDividerColor = 0x00000002;
        public static int QMUILinearLayout_qmui_bottomDividerHeight = 0x00000003;
        public static int QMUILinearLayout_qmui_bottomDividerInsetLeft = 0x00000004;
        public static int QMUILinearLayout_qmui_bottomDividerInsetRight = 0x00000005;
        public static int QMUILinearLayout_qmui_hideRadiusSide = 0x00000006;
        public static int QMUILinearLayout_qmui_leftDividerColor = 0x00000007;
        public static int QMUILinearLayout_qmui_leftDividerInsetBottom = 0x00000008;
        public static int QMUILinearLayout_qmui_leftDividerInsetTop = 0x00000009;
        public static int QMUILinearLayout_qmui_leftDividerWidth = 0x0000000a;
        public static int QMUILinearLayout_qmui_outerNormalColor = 0x0000000b;
        public static int QMUILinearLayout_qmui_outlineExcludePadding = 0x0000000c;
        public static int QMUILinearLayout_qmui_outlineInsetBottom = 0x0000000d;
        public static int QMUILinearLayout_qmui_outlineInsetLeft = 0x0000000e;
        public static int QMUILinearLayout_qmui_outlineInsetRight = 0x0000000f;
        public static int QMUILinearLayout_qmui_outlineInsetTop = 0x00000010;
        public static int QMUILinearLayout_qmui_radius = 0x00000011;
        public static int QMUILinearLayout_qmui_rightDividerColor = 0x00000012;
        public static int QMUILinearLayout_qmui_rightDividerInsetBottom = 0x00000013;
        public static int QMUILinearLayout_qmui_rightDividerInsetTop = 0x00000014;
        public static int QMUILinearLayout_qmui_rightDividerWidth = 0x00000015;
        public static int QMUILinearLayout_qmui_shadowAlpha = 0x00000016;
        public static int QMUILinearLayout_qmui_shadowElevation = 0x00000017;
        public static int QMUILinearLayout_qmui_showBorderOnlyBeforeL = 0x00000018;
        public static int QMUILinearLayout_qmui_topDividerColor = 0x00000019;
        public static int QMUILinearLayout_qmui_topDividerHeight = 0x0000001a;
        public static int QMUILinearLayout_qmui_topDividerInsetLeft = 0x0000001b;
        public static int QMUILinearLayout_qmui_topDividerInsetRight = 0x0000001c;
        public static int QMUILinearLayout_qmui_useThemeGeneralShadowElevation = 0x0000001d;
        public static int QMUIPriorityLinearLayout_qmui_borderColor = 0x00000000;
        public static int QMUIPriorityLinearLayout_qmui_borderWidth = 0x00000001;
        public static int QMUIPriorityLinearLayout_qmui_bottomDividerColor = 0x00000002;
        public static int QMUIPriorityLinearLayout_qmui_bottomDividerHeight = 0x00000003;
        public static int QMUIPriorityLinearLayout_qmui_bottomDividerInsetLeft = 0x00000004;
        public static int QMUIPriorityLinearLayout_qmui_bottomDividerInsetRight = 0x00000005;
        public static int QMUIPriorityLinearLayout_qmui_hideRadiusSide = 0x00000006;
        public static int QMUIPriorityLinearLayout_qmui_leftDividerColor = 0x00000007;
        public static int QMUIPriorityLinearLayout_qmui_leftDividerInsetBottom = 0x00000008;
        public static int QMUIPriorityLinearLayout_qmui_leftDividerInsetTop = 0x00000009;
        public static int QMUIPriorityLinearLayout_qmui_leftDividerWidth = 0x0000000a;
        public static int QMUIPriorityLinearLayout_qmui_outerNormalColor = 0x0000000b;
        public static int QMUIPriorityLinearLayout_qmui_outlineExcludePadding = 0x0000000c;
        public static int QMUIPriorityLinearLayout_qmui_outlineInsetBottom = 0x0000000d;
        public static int QMUIPriorityLinearLayout_qmui_outlineInsetLeft = 0x0000000e;
        public static int QMUIPriorityLinearLayout_qmui_outlineInsetRight = 0x0000000f;
        public static int QMUIPriorityLinearLayout_qmui_outlineInsetTop = 0x00000010;
        public static int QMUIPriorityLinearLayout_qmui_radius = 0x00000011;
        public static int QMUIPriorityLinearLayout_qmui_rightDividerColor = 0x00000012;
        public static int QMUIPriorityLinearLayout_qmui_rightDividerInsetBottom = 0x00000013;
        public static int QMUIPriorityLinearLayout_qmui_rightDividerInsetTop = 0x00000014;
        public static int QMUIPriorityLinearLayout_qmui_rightDividerWidth = 0x00000015;
        public static int QMUIPriorityLinearLayout_qmui_shadowAlpha = 0x00000016;
        public static int QMUIPriorityLinearLayout_qmui_shadowElevation = 0x00000017;
        public static int QMUIPriorityLinearLayout_qmui_showBorderOnlyBeforeL = 0x00000018;
        public static int QMUIPriorityLinearLayout_qmui_topDividerColor = 0x00000019;
        public static int QMUIPriorityLinearLayout_qmui_topDividerHeight = 0x0000001a;
        public static int QMUIPriorityLinearLayout_qmui_topDividerInsetLeft = 0x0000001b;
        public static int QMUIPriorityLinearLayout_qmui_topDividerInsetRight = 0x0000001c;
        public static int QMUIPriorityLinearLayout_qmui_useThemeGeneralShadowElevation = 0x0000001d;
        public static int QMUIRelativeLayout_qmui_borderColor = 0x00000000;
        public static int QMUIRelativeLayout_qmui_borderWidth = 0x00000001;
        public static int QMUIRelativeLayout_qmui_bottomDividerColor = 0x00000002;
        public static int QMUIRelativeLayout_qmui_bottomDividerHeight = 0x00000003;
        public static int QMUIRelativeLayout_qmui_bottomDividerInsetLeft = 0x00000004;
        public static int QMUIRelativeLayout_qmui_bottomDividerInsetRight = 0x00000005;
        public static int QMUIRelativeLayout_qmui_hideRadiusSide = 0x00000006;
        public static int QMUIRelativeLayout_qmui_leftDividerColor = 0x00000007;
        public static int QMUIRelativeLayout_qmui_leftDividerInsetBottom = 0x00000008;
        public static int QMUIRelativeLayout_qmui_leftDividerInsetTop = 0x00000009;
        public static int QMUIRelativeLayout_qmui_leftDividerWidth = 0x0000000a;
        public static int QMUIRelativeLayout_qmui_outerNormalColor = 0x0000000b;
        public static int QMUIRelativeLayout_qmui_outlineExcludePadding = 0x0000000c;
        public static int QMUIRelativeLayout_qmui_outlineInsetBottom = 0x0000000d;
        public static int QMUIRelativeLayout_qmui_outlineInsetLeft = 0x0000000e;
        public static int QMUIRelativeLayout_qmui_outlineInsetRight = 0x0000000f;
        public static int QMUIRelativeLayout_qmui_outlineInsetTop = 0x00000010;
        public static int QMUIRelativeLayout_qmui_radius = 0x00000011;
        public static int QMUIRelativeLayout_qmui_rightDividerColor = 0x00000012;
        public static int QMUIRelativeLayout_qmui_rightDividerInsetBottom = 0x00000013;
        public static int QMUIRelativeLayout_qmui_rightDividerInsetTop = 0x00000014;
        public static int QMUIRelativeLayout_qmui_rightDividerWidth = 0x00000015;
        public static int QMUIRelativeLayout_qmui_shadowAlpha = 0x00000016;
        public static int QMUIRelativeLayout_qmui_shadowElevation = 0x00000017;
        public static int QMUIRelativeLayout_qmui_showBorderOnlyBeforeL = 0x00000018;
        public static int QMUIRelativeLayout_qmui_topDividerColor = 0x00000019;
        public static int QMUIRelativeLayout_qmui_topDividerHeight = 0x0000001a;
        public static int QMUIRelativeLayout_qmui_topDividerInsetLeft = 0x0000001b;
        public static int QMUIRelativeLayout_qmui_topDividerInsetRight = 0x0000001c;
        public static int QMUIRelativeLayout_qmui_useThemeGeneralShadowElevation = 0x0000001d;
        public static int RadiusImageView_riv_border_color = 0x00000000;
        public static int RadiusImageView_riv_border_width = 0x00000001;
        public static int RadiusImageView_riv_corner_radius = 0x00000002;
        public static int RadiusImageView_riv_is_circle = 0x00000003;
        public static int RadiusImageView_riv_is_oval = 0x00000004;
        public static int RadiusImageView_riv_is_touch_select_mode_enabled = 0x00000005;
        public static int RadiusImageView_riv_selected_border_color = 0x00000006;
        public static int RadiusImageView_riv_selected_border_width = 0x00000007;
        public static int RadiusImageView_riv_selected_mask_color = 0x00000008;
        public static int StarsLayout_starMargin = 0x00000000;
        public static int StarsLayout_starWidth = 0x00000001;
        public static int SwitchView_hasShadow = 0x00000000;
        public static int SwitchView_isOpened = 0x00000001;
        public static int SwitchView_offColor = 0x00000002;
        public static int SwitchView_offColorDark = 0x00000003;
        public static int SwitchView_primaryColor = 0x00000004;
        public static int SwitchView_primaryColorDark = 0x00000005;
        public static int SwitchView_ratioAspect = 0x00000006;
        public static int SwitchView_shadowColor = 0x00000007;
        public static int Themes_numberProgressBarStyle = 0;
        public static int[] Banner = {
                2130903139, 2130903140, 2130903141, 2130903142, 2130903143,
                2130903144, 2130903145, 2130903146, 2130903147, 2130903148,
                2130903149, 2130903150, 2130903151, 2130903152, 2130903153,
                2130903154, 2130903155, 2130903156, 2130903157, 2130903158,
                2130903159, 2130903160, 2130903161, 2130903162, 2130903443,
                2130903676, 2130903684, 2130903685, 2130903686, 2130903687,
                2130903688, 2130903696, 2130904437, 2130904747, 2130904748,
                2130904749, 2130904750
        };
        public static int[] BottomBarItem = {
                2130903659, 2130903660, 2130903662, 2130903667, 2130903705,
                2130903708, 2130903722, 2130903726, 2130903728, 2130904022,
                2130904023, 2130904024, 2130904036, 2130904089, 2130904682,
                2130904684, 2130904763, 2130904787, 2130904788, 2130904789,
                2130904790
        };
        public static int[] BottomBarLayout = {
                2130904486
        };
        public static int[] DefaultRv = {
                2130903480, 2130903481, 2130903482, 2130903483
        };
        public static int[] MBaseCircleIndicator = {
                2130903273, 2130903274, 2130903275, 2130903276, 2130903277,
                2130903278, 2130903279, 2130903280, 2130903281
        };
        public static int[] MNHudCircularProgressBar = {
                2130903921, 2130903922, 2130903929, 2130903931, 2130903932
        };
        public static int[] MNHudProgressWheel = {
                2130903923, 2130903924, 2130903925, 2130903926, 2130903927,
                2130903928, 2130903930, 2130903933, 2130903934, 2130903935
        };
        public static int[] MaterialSpinner = {
                2130904005, 2130904006, 2130904007, 2130904008, 2130904009,
                2130904010, 2130904011, 2130904012, 2130904013, 2130904014,
                2130904015, 2130904016, 2130904017, 2130904018, 2130904019,
                2130904020, 2130904021
        };
        public static int[] MySpinner = {
                2130903988, 2130903989, 2130903990, 2130903991, 2130903992,
                2130903993, 2130903994, 2130903995, 2130903996, 2130903997,
                2130903998, 2130903999, 2130904000, 2130904001, 2130904002,
                2130904003, 2130904004
        };
        public static int[] NumberProgressBar = {
                2130904136, 2130904137, 2130904138, 2130904139, 2130904140,
                2130904141, 2130904142, 2130904143, 2130904144, 2130904145
        };
        public static int[] QMUIAlphaButton = {
                2130904149, 2130904150
        };
        public static int[] QMUIAlphaConstraintLayout = {
                2130904149, 2130904150
        };
        public static int[] QMUIAlphaFrameLayout = {
                2130904149, 2130904150
        };
        public static int[] QMUIAlphaImageButton = {
                2130904149, 2130904150
        };
        public static int[] QMUIAlphaLinearLayout = {
                2130904149, 2130904150
        };
        public static int[] QMUIAlphaRelativeLayout = {
                2130904149, 2130904150
        };
        public static int[] QMUIAlphaTextView = {
                2130904149, 2130904150
        };
        public static int[] QMUIButton = {
                2130904152, 2130904153, 2130904154, 2130904155, 2130904156,
                2130904157, 2130904242, 2130904244, 2130904245, 2130904246,
                2130904247, 2130904253, 2130904254, 2130904255, 2130904256,
                2130904257, 2130904258, 2130904271, 2130904276, 2130904277,
                2130904278, 2130904279, 2130904282, 2130904283, 2130904284,
                2130904388, 2130904389, 2130904390, 2130904391, 2130904393
        };
        public static int[] QMUIConstraintLayout = {
                2130904152, 2130904153, 2130904154, 2130904155, 2130904156,
                2130904157, 2130904242, 2130904244, 2130904245, 2130904246,
                2130904247, 2130904253, 2130904254, 2130904255, 2130904256,
                2130904257, 2130904258, 2130904271, 2130904276, 2130904277,
                2130904278, 2130904279, 2130904282, 2130904283, 2130904284,
                2130904388, 2130904389, 2130904390, 2130904391, 2130904393
        };
        public static int[] QMUIFrameLayout = {
                2130904152, 2130904153, 2130904154, 2130904155, 2130904156,
                2130904157, 2130904242, 2130904244, 2130904245, 2130904246,
                2130904247, 2130904253, 2130904254, 2130904255, 2130904256,
                2130904257, 2130904258, 2130904271, 2130904276, 2130904277,
                2130904278, 2130904279, 2130904282, 2130904283, 2130904284,
                2130904388, 2130904389, 2130904390, 2130904391, 2130904393
        };
        public static int[] QMUILayout = {
                16843039, 16843040, 16843071, 16843072, 2130904152,
                2130904153, 2130904154, 2130904155, 2130904156, 2130904157,
                2130904242, 2130904244, 2130904245, 2130904246, 2130904247,
                2130904253, 2130904254, 2130904255, 2130904256, 2130904257,
                2130904258, 2130904271, 2130904276, 2130904277, 2130904278,
                2130904279, 2130904282, 2130904283, 2130904284, 2130904388,
                2130904389, 2130904390, 2130904391, 2130904393
        };
        public static int[] QMUILinearLayout = {
                2130904152, 2130904153, 2130904154, 2130904155, 2130904156,
                2130904157, 2130904242, 2130904244, 2130904245, 2130904246,
                2130904247, 2130904253, 2130904254, 2130904255, 2130904256,
                2130904257, 2130904258, 2130904271, 2130904276, 2130904277,
                2130904278, 2130904279, 2130904282, 2130904283, 2130904284,
                2130904388, 2130904389, 2130904390, 2130904391, 2130904393
        };
        public static int[] QMUIPriorityLinearLayout = {
                2130904152, 2130904153, 2130904154, 2130904155, 2130904156,
                2130904157, 2130904242, 2130904244, 2130904245, 2130904246,
                2130904247, 2130904253, 2130904254, 2130904255, 2130904256,
                2130904257, 2130904258, 2130904271, 2130904276, 2130904277,
                2130904278, 2130904279, 2130904282, 2130904283, 2130904284,
                2130904388, 2130904389, 2130904390, 2130904391, 2130904393
        };
        public static int[] QMUIRelativeLayout = {
                2130904152, 2130904153, 2130904154, 2130904155, 2130904156,
                2130904157, 2130904242, 2130904244, 2130904245, 2130904246,
                2130904247, 2130904253, 2130904254, 2130904255, 2130904256,
                2130904257, 2130904258, 2130904271, 2130904276, 2130904277,
                2130904278, 2130904279, 2130904282, 2130904283, 2130904284,
                2130904388, 2130904389, 2130904390, 2130904391, 2130904393
        };
        public static int[] RadiusImageView = {
                2130904419, 2130904420, 2130904421, 2130904422, 2130904423,
                2130904424, 2130904425, 2130904426, 2130904427
        };
        public static int[] StarsLayout = {
                2130904562, 2130904563
        };
        public static int[] SwitchView = {
                2130903635, 2130903695, 2130904079, 2130904080, 2130904132,
                2130904133, 2130904406, 2130904449
        };
        public static int[] Themes = {
                2130904077
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int permission_file_paths = 2131951622;

        private xml() {
        }
    }
}
