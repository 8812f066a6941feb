package com.belronia.informationplatform;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int circleRadius = 2130903282;
        public static int exampleDrawable = 2130903542;
        public static int textSize = 2130904700;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034147;
        public static int tab_normal_color = 2131034953;
        public static int tab_selected_color = 2131034954;
        public static int title_bg_color = 2131034955;
        public static int white = 2131034959;
        public static int window_bg_color = 2131034970;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_btn = 2131165319;
        public static int bg_et_5pt = 2131165323;
        public static int bg_f5f6fa_15pt = 2131165324;
        public static int bg_jb_vip = 2131165327;
        public static int bg_mine_vip = 2131165328;
        public static int bg_pay_btn = 2131165329;
        public static int bg_r_zts = 2131165330;
        public static int bg_rad_circle = 2131165331;
        public static int bg_search_item = 2131165332;
        public static int bg_sec_menu_normal = 2131165333;
        public static int bg_sec_menu_selected = 2131165334;
        public static int bg_select_date = 2131165335;
        public static int bg_vip_type_normal = 2131165336;
        public static int bg_vip_type_selected = 2131165337;
        public static int bg_vote_btn_normal = 2131165338;
        public static int bg_vote_btn_selected = 2131165339;
        public static int bg_white_15pt = 2131165340;
        public static int ic_launcher_background = 2131165406;
        public static int permission_description_popup_bg = 2131165554;
        public static int shape_radius5_green = 2131165624;
        public static int splash = 2131165626;
        public static int tab_indicator = 2131165629;

        private drawable() {
        }
    }

    public static final class id {
        public static int ScrollView = 2131230736;
        public static int about_us = 2131230740;
        public static int account_et = 2131230775;
        public static int addressTv = 2131230799;
        public static int address_et = 2131230800;
        public static int address_parent = 2131230801;
        public static int bank_et = 2131230834;
        public static int banner = 2131230835;
        public static int base_no_data_vs = 2131230843;
        public static int base_title_name = 2131230845;
        public static int bg_view = 2131230850;
        public static int bottom_container = 2131230853;
        public static int bottom_progress = 2131230856;
        public static int btn1 = 2131230862;
        public static int btn2 = 2131230863;
        public static int btn3 = 2131230864;
        public static int btnParent = 2131230867;
        public static int cb_img = 2131230880;
        public static int code_et = 2131230903;
        public static int company_et = 2131230907;
        public static int contenParent = 2131230913;
        public static int contentTv = 2131230916;
        public static int copy_btn = 2131230920;
        public static int curr_time = 2131230924;
        public static int dateTv = 2131230930;
        public static int date_parent = 2131230931;
        public static int dialog_cancel = 2131230946;
        public static int dialog_hint_cancel = 2131230947;
        public static int dialog_hint_confirm = 2131230948;
        public static int dialog_hint_line = 2131230949;
        public static int dialog_hint_line2 = 2131230950;
        public static int dialog_hint_tv = 2131230951;
        public static int editUserInfo = 2131230976;
        public static int endTimeTv = 2131230982;
        public static int feedback = 2131230990;
        public static int fileLv = 2131230991;
        public static int fillInBtn = 2131230993;
        public static int fullscreen = 2131231018;
        public static int go_vip = 2131231023;
        public static int grid_view = 2131231027;
        public static int hintIv = 2131231033;
        public static int hintTv = 2131231034;
        public static int hint_vote_tv = 2131231035;
        public static int homeCl = 2131231038;
        public static int homeSj = 2131231039;
        public static int home_res_rv = 2131231040;
        public static int identityParent = 2131231046;
        public static int identityTv = 2131231047;
        public static int image = 2131231051;
        public static int image1 = 2131231052;
        public static int image2 = 2131231053;
        public static int imageView = 2131231054;
        public static int introTv = 2131231060;
        public static int invitationCodeEt = 2131231062;
        public static int inviteCode = 2131231063;
        public static int inviteCodeHint = 2131231064;
        public static int itemContent = 2131231067;
        public static int itemNameTv = 2131231068;
        public static int itemVipIv = 2131231069;
        public static int item_content = 2131231070;
        public static int item_d = 2131231071;
        public static int item_delete = 2131231072;
        public static int item_image = 2131231073;
        public static int item_iv = 2131231074;
        public static int item_name = 2131231075;
        public static int item_textView = 2131231077;
        public static int item_time = 2131231078;
        public static int iv_base_title_left = 2131231085;
        public static int iv_play = 2131231089;
        public static int job_et = 2131231096;
        public static int kfBtn = 2131231106;
        public static int line = 2131231112;
        public static int line1 = 2131231113;
        public static int line2 = 2131231114;
        public static int linearLayout = 2131231117;
        public static int linear_layout = 2131231119;
        public static int listView = 2131231122;
        public static int list_view = 2131231124;
        public static int logOut = 2131231131;
        public static int login_btn = 2131231132;
        public static int main_bar_layout = 2131231135;
        public static int main_vp = 2131231136;
        public static int map_find_title_line = 2131231137;
        public static int membership = 2131231163;
        public static int menu_name_tv = 2131231164;
        public static int message = 2131231165;
        public static int messageIv = 2131231166;
        public static int messageNumber = 2131231167;
        public static int mine_vip_iv = 2131231169;
        public static int moneyTv = 2131231178;
        public static int money_tv = 2131231179;
        public static int my_collection = 2131231212;
        public static int my_invite = 2131231213;
        public static int my_meeting = 2131231214;
        public static int my_order = 2131231215;
        public static int my_tt_collection = 2131231216;
        public static int name_et = 2131231217;
        public static int need_vip_parent = 2131231227;
        public static int newVersion = 2131231232;
        public static int new_home_appbar_layout = 2131231233;
        public static int no_data_ll = 2131231236;
        public static int numberTv = 2131231260;
        public static int number_parent = 2131231261;
        public static int oneTypeParent = 2131231265;
        public static int orderNumberTv = 2131231266;
        public static int orderStateTv = 2131231267;
        public static int order_iv = 2131231268;
        public static int order_name = 2131231269;
        public static int parent = 2131231275;
        public static int payBtn = 2131231282;
        public static int payWayParent = 2131231283;
        public static int payWayTv = 2131231284;
        public static int phoneEt = 2131231287;
        public static int phone_et = 2131231288;
        public static int phone_number = 2131231289;
        public static int phone_number_et = 2131231290;
        public static int pie_chart = 2131231291;
        public static int player_container = 2131231293;
        public static int prepare_view = 2131231301;
        public static int privacyPolicy = 2131231304;
        public static int progressBar1 = 2131231307;
        public static int qrIv = 2131231327;
        public static int qyNameTv = 2131231328;
        public static int readTv = 2131231331;
        public static int recycleView = 2131231333;
        public static int refreshLayout = 2131231335;
        public static int refresh_layout = 2131231336;
        public static int result_iv = 2131231337;
        public static int result_tv = 2131231338;
        public static int rl_base_title = 2131231344;
        public static int rv = 2131231357;
        public static int rz_parent = 2131231358;
        public static int saveImage = 2131231359;
        public static int screenBtn = 2131231365;
        public static int scrollView = 2131231369;
        public static int searchBtn = 2131231371;
        public static int searchEt = 2131231372;
        public static int searchParent = 2131231373;
        public static int search_ls_delete_tv = 2131231381;
        public static int search_ls_flex = 2131231382;
        public static int search_ls_tv = 2131231383;
        public static int sec_menu = 2131231401;
        public static int seekBar = 2131231402;
        public static int selectEnd_time = 2131231403;
        public static int selectStart_time = 2131231404;
        public static int send_btn = 2131231412;
        public static int sharePyq = 2131231413;
        public static int shareWx = 2131231414;
        public static int share_download = 2131231415;
        public static int sign_btn = 2131231423;
        public static int sign_up = 2131231424;
        public static int sl_tv = 2131231428;
        public static int sponsorTv = 2131231444;
        public static int startTimeTv = 2131231461;
        public static int stateRefresh = 2131231465;
        public static int state_iv = 2131231466;
        public static int statusTv = 2131231469;
        public static int submit_btn = 2131231476;
        public static int tab_layout = 2131231481;
        public static int tax_et = 2131231495;
        public static int telParent = 2131231496;
        public static int telTv = 2131231497;
        public static int textParent = 2131231504;
        public static int timeParent = 2131231520;
        public static int timeTv = 2131231521;
        public static int time_tv = 2131231522;
        public static int titleNameTv = 2131231525;
        public static int titleTv = 2131231526;
        public static int title_right_iv = 2131231531;
        public static int title_tv = 2131231533;
        public static int topImage = 2131231537;
        public static int top_view = 2131231541;
        public static int total_time = 2131231542;
        public static int tv = 2131231552;
        public static int tv_permission_description_message = 2131231570;
        public static int type1Iv = 2131231579;
        public static int type1Parent = 2131231580;
        public static int type2Iv = 2131231581;
        public static int type2Parent = 2131231582;
        public static int type3Iv = 2131231583;
        public static int type3Parent = 2131231584;
        public static int type5Iv = 2131231585;
        public static int type5Parent = 2131231586;
        public static int typeTv = 2131231587;
        public static int type_line1 = 2131231592;
        public static int type_line2 = 2131231593;
        public static int unreadView = 2131231614;
        public static int updateParent = 2131231616;
        public static int userIv = 2131231618;
        public static int user_heard_iv = 2131231619;
        public static int user_heard_parent = 2131231620;
        public static int versionTv = 2131231621;
        public static int view_pager = 2131231628;
        public static int vipEndTimeTv = 2131231634;
        public static int vipInfoTv = 2131231635;
        public static int vip_hint = 2131231636;
        public static int vip_hint_tv = 2131231637;
        public static int vip_name = 2131231638;
        public static int vip_rv = 2131231639;
        public static int vip_type_name = 2131231640;
        public static int voteLv = 2131231643;
        public static int vote_parent = 2131231644;
        public static int wb = 2131231645;
        public static int wxLogin = 2131231655;
        public static int xy_btn = 2131231658;
        public static int yjEt = 2131231659;
        public static int yq_code_et = 2131231660;
        public static int yqm_parent = 2131231661;
        public static int yqm_tv = 2131231662;
        public static int yz_tv = 2131231663;
        public static int zc_btn = 2131231664;
        public static int zxParent = 2131231665;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_us = 2131427356;
        public static int activity_binding = 2131427357;
        public static int activity_bitmap_test = 2131427358;
        public static int activity_drag_menu = 2131427359;
        public static int activity_enterprise_certification = 2131427361;
        public static int activity_information_details = 2131427362;
        public static int activity_information_list = 2131427363;
        public static int activity_login = 2131427364;
        public static int activity_main = 2131427365;
        public static int activity_meeting_details = 2131427366;
        public static int activity_meeting_sign_up = 2131427367;
        public static int activity_membership = 2131427368;
        public static int activity_message_list = 2131427369;
        public static int activity_mine = 2131427370;
        public static int activity_my_collection = 2131427372;
        public static int activity_my_headline = 2131427373;
        public static int activity_my_invite = 2131427374;
        public static int activity_my_meeting = 2131427375;
        public static int activity_my_order_list = 2131427376;
        public static int activity_search = 2131427378;
        public static int activity_search_result = 2131427379;
        public static int activity_user_info = 2131427380;
        public static int activity_video_details = 2131427381;
        public static int activity_viewpoint_details = 2131427382;
        public static int activity_webview = 2131427383;
        public static int activity_webview_title = 2131427384;
        public static int activty_feedback = 2131427385;
        public static int dialog_pay_result = 2131427407;
        public static int dialog_privacy = 2131427408;
        public static int dialog_vote = 2131427409;
        public static int dk_vod_view = 2131427410;
        public static int fragment_home_resource = 2131427424;
        public static int fragment_login = 2131427425;
        public static int fragment_my_collection = 2131427426;
        public static int fragment_sign = 2131427427;
        public static int fragment_tab1 = 2131427428;
        public static int fragment_tab2 = 2131427429;
        public static int fragment_tab3 = 2131427430;
        public static int fragment_tab4 = 2131427431;
        public static int fragment_tab5 = 2131427432;
        public static int item_drag_grid = 2131427435;
        public static int item_file_lv = 2131427436;
        public static int item_fragment2_lv = 2131427437;
        public static int item_fragment4_lv = 2131427438;
        public static int item_fragment5_lv = 2131427439;
        public static int item_home_rv = 2131427440;
        public static int item_information_sec_menu = 2131427441;
        public static int item_invite_lv = 2131427442;
        public static int item_message_lv = 2131427443;
        public static int item_order_lv = 2131427445;
        public static int item_price_gv = 2131427446;
        public static int item_search_result = 2131427447;
        public static int item_videoview = 2131427448;
        public static int item_vip_type = 2131427449;
        public static int item_vote_lv = 2131427450;
        public static int permission_description_popup = 2131427511;
        public static int view_meeting_head = 2131427546;
        public static int view_no_data_top = 2131427549;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int arrow_double = 2131558400;
        public static int banner_first = 2131558401;
        public static int banner_test = 2131558402;
        public static int bg_vip = 2131558403;
        public static int ic_about_logo = 2131558404;
        public static int ic_add_file = 2131558405;
        public static int ic_def_heard = 2131558406;
        public static int ic_details_download = 2131558407;
        public static int ic_details_share = 2131558408;
        public static int ic_details_share_wx = 2131558409;
        public static int ic_gd_top = 2131558410;
        public static int ic_green_sj = 2131558411;
        public static int ic_hint_yqm = 2131558412;
        public static int ic_home_cl = 2131558413;
        public static int ic_home_cl_normal = 2131558414;
        public static int ic_home_rq = 2131558415;
        public static int ic_home_sj = 2131558416;
        public static int ic_home_sj_normal = 2131558417;
        public static int ic_home_type1 = 2131558418;
        public static int ic_home_type1_selected = 2131558419;
        public static int ic_home_type2 = 2131558420;
        public static int ic_home_type2_selected = 2131558421;
        public static int ic_home_type3 = 2131558422;
        public static int ic_home_type3_selected = 2131558423;
        public static int ic_home_type4 = 2131558424;
        public static int ic_home_type4_selected = 2131558425;
        public static int ic_home_type5 = 2131558426;
        public static int ic_home_type5_selected = 2131558427;
        public static int ic_hy_address = 2131558428;
        public static int ic_hy_list = 2131558429;
        public static int ic_hy_time = 2131558430;
        public static int ic_hy_top = 2131558431;
        public static int ic_kf = 2131558432;
        public static int ic_launcher = 2131558433;
        public static int ic_launcher_round = 2131558434;
        public static int ic_login_code = 2131558435;
        public static int ic_login_logo = 2131558436;
        public static int ic_login_normal = 2131558437;
        public static int ic_login_phone = 2131558438;
        public static int ic_login_selected = 2131558439;
        public static int ic_login_wx = 2131558440;
        public static int ic_login_yqm = 2131558441;
        public static int ic_ls_delete = 2131558442;
        public static int ic_meeting_tel = 2131558443;
        public static int ic_mine_dsj = 2131558444;
        public static int ic_mine_gywm = 2131558445;
        public static int ic_mine_tsxx = 2131558446;
        public static int ic_mine_vip = 2131558447;
        public static int ic_mine_wddd = 2131558448;
        public static int ic_mine_wdhy = 2131558449;
        public static int ic_mine_wdsc = 2131558450;
        public static int ic_mine_wdyq = 2131558451;
        public static int ic_mine_yjfk = 2131558452;
        public static int ic_mine_yszc = 2131558453;
        public static int ic_more_type = 2131558454;
        public static int ic_permission = 2131558455;
        public static int ic_pic_delete = 2131558456;
        public static int ic_qr_code_test = 2131558457;
        public static int ic_right_b = 2131558458;
        public static int ic_right_w = 2131558459;
        public static int ic_select_date = 2131558460;
        public static int ic_share_download = 2131558461;
        public static int ic_splash = 2131558462;
        public static int ic_title_message = 2131558463;
        public static int ic_title_search = 2131558464;
        public static int ic_tt_top = 2131558465;
        public static int ic_vip_sj = 2131558466;
        public static int ic_vip_yz = 2131558467;
        public static int ic_vote_normal = 2131558468;
        public static int ic_vote_selected = 2131558469;
        public static int ic_vote_top = 2131558470;
        public static int ic_wsc = 2131558471;
        public static int ic_yqm_fz = 2131558472;
        public static int ic_ysc = 2131558473;
        public static int ic_zfcg = 2131558474;
        public static int ic_zfsb = 2131558475;
        public static int ic_zx_top = 2131558476;
        public static int icc_ysc = 2131558477;
        public static int icon64_appwx_logo = 2131558478;
        public static int main_tab1_normal = 2131558480;
        public static int main_tab1_selected = 2131558481;
        public static int main_tab2_normal = 2131558482;
        public static int main_tab2_selected = 2131558483;
        public static int main_tab3_normal = 2131558484;
        public static int main_tab3_selected = 2131558485;
        public static int main_tab4_normal = 2131558486;
        public static int main_tab4_selected = 2131558487;
        public static int main_tab5_normal = 2131558488;
        public static int main_tab5_selected = 2131558489;
        public static int share_img = 2131558490;
        public static int share_logo = 2131558491;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755042;
        public static int common_permission_access_media_location = 2131755057;
        public static int common_permission_activity_recognition_api29 = 2131755058;
        public static int common_permission_activity_recognition_api30 = 2131755059;
        public static int common_permission_alarms_reminders = 2131755060;
        public static int common_permission_alert = 2131755061;
        public static int common_permission_all_file_access = 2131755062;
        public static int common_permission_allow_notifications = 2131755063;
        public static int common_permission_allow_notifications_access = 2131755064;
        public static int common_permission_apps_with_usage_access = 2131755065;
        public static int common_permission_background_default_option_label = 2131755066;
        public static int common_permission_background_location_fail_hint = 2131755067;
        public static int common_permission_background_sensors_fail_hint = 2131755068;
        public static int common_permission_body_sensors = 2131755069;
        public static int common_permission_body_sensors_background = 2131755070;
        public static int common_permission_calendar = 2131755071;
        public static int common_permission_call_logs = 2131755072;
        public static int common_permission_camera = 2131755073;
        public static int common_permission_comma = 2131755074;
        public static int common_permission_contacts = 2131755075;
        public static int common_permission_denied = 2131755076;
        public static int common_permission_description = 2131755077;
        public static int common_permission_display_over_other_apps = 2131755078;
        public static int common_permission_do_not_disturb_access = 2131755079;
        public static int common_permission_fail_assign_hint = 2131755080;
        public static int common_permission_fail_hint = 2131755081;
        public static int common_permission_get_installed_apps = 2131755082;
        public static int common_permission_goto_setting_page = 2131755083;
        public static int common_permission_granted = 2131755084;
        public static int common_permission_ignore_battery_optimize = 2131755085;
        public static int common_permission_image_and_video = 2131755086;
        public static int common_permission_install_unknown_apps = 2131755087;
        public static int common_permission_location = 2131755088;
        public static int common_permission_location_background = 2131755089;
        public static int common_permission_manual_assign_fail_background_location_hint = 2131755090;
        public static int common_permission_manual_assign_fail_background_sensors_hint = 2131755091;
        public static int common_permission_manual_assign_fail_hint = 2131755092;
        public static int common_permission_manual_fail_hint = 2131755093;
        public static int common_permission_media_location_hint_fail = 2131755094;
        public static int common_permission_message = 2131755095;
        public static int common_permission_microphone = 2131755096;
        public static int common_permission_modify_system_settings = 2131755097;
        public static int common_permission_music_and_audio = 2131755098;
        public static int common_permission_nearby_devices = 2131755099;
        public static int common_permission_phone = 2131755100;
        public static int common_permission_picture_in_picture = 2131755101;
        public static int common_permission_post_notifications = 2131755102;
        public static int common_permission_sms = 2131755103;
        public static int common_permission_storage = 2131755104;
        public static int common_permission_unknown = 2131755105;
        public static int common_permission_vpn = 2131755106;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_InformationPlatform = 2131820631;
        public static int MyTabLayout = 2131820857;
        public static int SplashTheme = 2131820964;
        public static int Theme_InformationPlatform = 2131821113;
        public static int base_btn = 2131821682;

        private style() {
        }
    }

    public static final class styleable {
        public static int PieChartView_circleRadius = 0;
        public static int PieChartView_exampleDrawable = 1;
        public static int PieChartView_textSize = 2;
        public static int[] PieChartView = {2130903282, 2130903542, 2130904700};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int file_paths_public = 2131951618;
        public static int filepaths = 2131951619;
        public static int my_file_paths = 2131951620;
        public static int network_security_config = 2131951621;

        private xml() {
        }
    }
}
