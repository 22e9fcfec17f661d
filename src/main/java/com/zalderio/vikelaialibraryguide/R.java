package com.zalderio.vikelaialibraryguide;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int black_transparent = 0x7f050022;
        public static final int dark_grey = 0x7f05003b;
        public static final int grey = 0x7f05006a;
        public static final int ic_launcher_background = 0x7f05006d;
        public static final int light_grey = 0x7f05006e;
        public static final int red = 0x7f050254;
        public static final int transparent = 0x7f050266;
        public static final int white = 0x7f050267;
        public static final int white_fadeout = 0x7f050268;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background_cornercut = 0x7f07005b;
        public static final int bottom_navigation_shape = 0x7f07005c;
        public static final int cirlce_animation = 0x7f070065;
        public static final int espa_en = 0x7f07007f;
        public static final int espa_gr = 0x7f070080;
        public static final int espa_logo_en = 0x7f070081;
        public static final int espa_logo_gr = 0x7f070082;
        public static final int espa_only = 0x7f070083;
        public static final int exhibit_selector = 0x7f070084;
        public static final int forth_icon_en = 0x7f070085;
        public static final int forth_icon_gr = 0x7f070086;
        public static final int google_map_route_button_background = 0x7f070087;
        public static final int home_selector = 0x7f07008a;
        public static final int ic_address = 0x7f07008b;
        public static final int ic_ar = 0x7f07008c;
        public static final int ic_architecture_category = 0x7f07008d;
        public static final int ic_architecture_category_selected = 0x7f07008e;
        public static final int ic_back_arrow = 0x7f07008f;
        public static final int ic_baseline_directions_24 = 0x7f070090;
        public static final int ic_baseline_my_location_red = 0x7f070091;
        public static final int ic_book_open = 0x7f070092;
        public static final int ic_card_postal = 0x7f070093;
        public static final int ic_card_postal_double = 0x7f070094;
        public static final int ic_card_postal_selected = 0x7f070095;
        public static final int ic_card_postal_unselected = 0x7f070096;
        public static final int ic_circle_check = 0x7f070097;
        public static final int ic_circle_check_solid = 0x7f070098;
        public static final int ic_clock = 0x7f070099;
        public static final int ic_comment_dots = 0x7f07009b;
        public static final int ic_edit = 0x7f07009c;
        public static final int ic_everyday_life_category = 0x7f07009d;
        public static final int ic_everyday_life_category_selected = 0x7f07009e;
        public static final int ic_exit = 0x7f07009f;
        public static final int ic_frame = 0x7f0700a0;
        public static final int ic_globe = 0x7f0700a1;
        public static final int ic_globe_website = 0x7f0700a2;
        public static final int ic_history_category = 0x7f0700a3;
        public static final int ic_history_category_selected = 0x7f0700a4;
        public static final int ic_home_selected = 0x7f0700a5;
        public static final int ic_home_unselected = 0x7f0700a6;
        public static final int ic_icon_zoom_in = 0x7f0700a7;
        public static final int ic_launcher_foreground = 0x7f0700a9;
        public static final int ic_list = 0x7f0700aa;
        public static final int ic_location_pin = 0x7f0700ab;
        public static final int ic_marker_background_red = 0x7f0700af;
        public static final int ic_next = 0x7f0700b4;
        public static final int ic_next_arrow = 0x7f0700b5;
        public static final int ic_next_arrow_white = 0x7f0700b6;
        public static final int ic_phone = 0x7f0700b7;
        public static final int ic_phone_location_marker = 0x7f0700b8;
        public static final int ic_pin_small = 0x7f0700b9;
        public static final int ic_prev = 0x7f0700ba;
        public static final int ic_question = 0x7f0700bb;
        public static final int ic_radius = 0x7f0700bc;
        public static final int ic_radius_red = 0x7f0700bd;
        public static final int ic_rectangle = 0x7f0700be;
        public static final int ic_route_solid = 0x7f0700bf;
        public static final int ic_settings_selected = 0x7f0700c0;
        public static final int ic_settings_unselected = 0x7f0700c1;
        public static final int ic_share = 0x7f0700c2;
        public static final int ic_terms = 0x7f0700c3;
        public static final int ic_university = 0x7f0700c4;
        public static final int ic_user_group = 0x7f0700c5;
        public static final int ic_voice_off = 0x7f0700c6;
        public static final int ic_volume = 0x7f0700c7;
        public static final int ic_walk = 0x7f0700c8;
        public static final int ic_walk_selected = 0x7f0700c9;
        public static final int ic_walk_unselected = 0x7f0700ca;
        public static final int ic_zoom_out = 0x7f0700cb;
        public static final int image = 0x7f0700cc;
        public static final int library_home_image = 0x7f0700cd;
        public static final int list_button = 0x7f0700ce;
        public static final int location_button = 0x7f0700cf;
        public static final int location_marker = 0x7f0700d0;
        public static final int location_marker_circle = 0x7f0700d1;
        public static final int location_selector = 0x7f0700d2;
        public static final int red_circle_button = 0x7f0700fc;
        public static final int settings_selector = 0x7f0700ff;
        public static final int splash_screen_1 = 0x7f070100;
        public static final int splash_screen_2 = 0x7f070101;

        private drawable() {
        }
    }

    public static final class font {
        public static final int segoe_bold = 0x7f080000;
        public static final int segoe_normal = 0x7f080001;

        private font() {
        }
    }

    public static final class id {
        public static final int aboutUsFragment = 0x7f090011;
        public static final int about_us_text = 0x7f090012;
        public static final int action_aboutUsFragment_to_settingsFragment = 0x7f090039;
        public static final int action_arFragment_to_previewExhibitFragment = 0x7f09003a;
        public static final int action_bottomSheetFragment_to_settingsFragment = 0x7f090042;
        public static final int action_cardPostalFragment_to_exhibitsFragment = 0x7f090043;
        public static final int action_cardPostalFragment_to_mapFragment = 0x7f090044;
        public static final int action_exhibitsFragment_to_cardPostalFragment = 0x7f090048;
        public static final int action_googleMapFragment_to_previewExhibitFragment = 0x7f090049;
        public static final int action_homeFragment_to_previewLibraryFragment = 0x7f09004a;
        public static final int action_homeFragment_to_tourFragment = 0x7f09004b;
        public static final int action_mapFragment_to_cardPostalFragment = 0x7f09004d;
        public static final int action_mapFragment_to_previewExhibitFragment = 0x7f09004e;
        public static final int action_previewExhibitFragment_to_arFragment = 0x7f090054;
        public static final int action_previewExhibitFragment_to_googleMapFragment = 0x7f090055;
        public static final int action_previewExhibitFragment_to_mapFragment = 0x7f090056;
        public static final int action_previewExhibitFragment_to_tourFragment = 0x7f090057;
        public static final int action_previewLibraryFragment_to_homeFragment = 0x7f090058;
        public static final int action_sendEmailFragment_to_settingsFragment = 0x7f090059;
        public static final int action_settingsFragment_to_aboutUsFragment = 0x7f09005a;
        public static final int action_settingsFragment_to_bottomSheetFragment = 0x7f09005b;
        public static final int action_settingsFragment_to_sendEmailFragment = 0x7f09005c;
        public static final int action_settingsFragment_to_termsFragment = 0x7f09005d;
        public static final int action_termsFragment_to_settingsFragment = 0x7f09005e;
        public static final int action_tourFragment_to_homeFragment = 0x7f090060;
        public static final int action_tourFragment_to_previewExhibitFragment = 0x7f090061;
        public static final int agreeBtn = 0x7f090067;
        public static final int appbar = 0x7f090073;
        public static final int appbarText = 0x7f090074;
        public static final int appbar_icon = 0x7f090075;
        public static final int appbar_number_of_exhibits_tv = 0x7f090076;
        public static final int arFragment = 0x7f090077;
        public static final int ar_button = 0x7f090078;
        public static final int backBtn = 0x7f090080;
        public static final int bottomNavigationView = 0x7f090088;
        public static final int bottomSheet = 0x7f090089;
        public static final int bottomSheetFragment = 0x7f09008a;
        public static final int buttonText = 0x7f090090;
        public static final int button_view = 0x7f090091;
        public static final int buttonsLayout = 0x7f090092;
        public static final int cancel = 0x7f090095;
        public static final int cardPostalFragment = 0x7f090098;
        public static final int category_icon = 0x7f09009a;
        public static final int category_tv = 0x7f09009b;
        public static final int clockBtn = 0x7f0900b0;
        public static final int comment_card_view = 0x7f0900b4;
        public static final int comment_check = 0x7f0900b5;
        public static final int comment_et = 0x7f0900b6;
        public static final int comment_hint_tv = 0x7f0900b7;
        public static final int constrain = 0x7f0900ba;
        public static final int constraintLayout = 0x7f0900bc;
        public static final int constraintLayout2 = 0x7f0900bd;
        public static final int current_value = 0x7f0900c7;
        public static final int description = 0x7f0900d3;
        public static final int dialog = 0x7f0900d9;
        public static final int distance_button = 0x7f0900e2;
        public static final int distance_filter_delete_button = 0x7f0900e3;
        public static final int distance_tag = 0x7f0900e4;
        public static final int distance_tag_text = 0x7f0900e5;
        public static final int divider = 0x7f0900e6;
        public static final int divider2 = 0x7f0900e7;
        public static final int email_card_view = 0x7f0900fc;
        public static final int email_check = 0x7f0900fd;
        public static final int email_et = 0x7f0900fe;
        public static final int email_hint_tv = 0x7f0900ff;
        public static final int english = 0x7f090103;
        public static final int espa_logo = 0x7f090106;
        public static final int exhibits = 0x7f090107;
        public static final int exhibitsFragment = 0x7f090108;
        public static final int exit_btn = 0x7f09010a;
        public static final int fadeOutFrame = 0x7f09010e;
        public static final int firstIcon = 0x7f090113;
        public static final int forth_logo = 0x7f09011d;
        public static final int fragment = 0x7f09011e;
        public static final int googleMapFragment = 0x7f090125;
        public static final int google_map = 0x7f090126;
        public static final int google_map_transition_button = 0x7f090127;
        public static final int greek = 0x7f09012a;
        public static final int guide_route_button = 0x7f09012e;
        public static final int guide_route_buttons_view = 0x7f09012f;
        public static final int guide_route_cancel = 0x7f090130;
        public static final int guide_route_feedback = 0x7f090131;
        public static final int guide_route_info = 0x7f090132;
        public static final int guide_route_recycler = 0x7f090133;
        public static final int guide_route_select_button = 0x7f090134;
        public static final int guide_route_selected__label_text = 0x7f090135;
        public static final int guide_route_selected_button = 0x7f090136;
        public static final int guide_route_selected_cancel_button = 0x7f090137;
        public static final int guide_route_selected_label = 0x7f090138;
        public static final int guide_route_title = 0x7f090139;
        public static final int guide_route_view = 0x7f09013a;
        public static final int homeFragment = 0x7f090140;
        public static final int icon2 = 0x7f090145;
        public static final int icon3 = 0x7f090146;
        public static final int icon4 = 0x7f090147;
        public static final int image = 0x7f09014d;
        public static final int imageView = 0x7f09014e;
        public static final int imageView2 = 0x7f09014f;
        public static final int imageView3 = 0x7f090150;
        public static final int imageView4 = 0x7f090151;
        public static final int imageView5 = 0x7f090152;
        public static final int imageView6 = 0x7f090153;
        public static final int imageView8 = 0x7f090154;
        public static final int image_animation1 = 0x7f090155;
        public static final int image_animation2 = 0x7f090156;
        public static final int image_frame = 0x7f090157;
        public static final int image_view = 0x7f090158;
        public static final int indicator = 0x7f09015b;
        public static final int info_btn = 0x7f09015d;
        public static final int info_card_view = 0x7f09015e;
        public static final int info_description_tv = 0x7f09015f;
        public static final int info_title_tv = 0x7f090160;
        public static final int instructionText = 0x7f090161;
        public static final int instructionTitle = 0x7f090162;
        public static final int instructionsCard = 0x7f090163;
        public static final int linear = 0x7f090172;
        public static final int listButton = 0x7f090173;
        public static final int list_icon = 0x7f090175;
        public static final int locationBtn = 0x7f090178;
        public static final int locationButton = 0x7f090179;
        public static final int locationTextView = 0x7f09017a;
        public static final int location_icon = 0x7f09017b;
        public static final int main_constraint = 0x7f09017d;
        public static final int main_graph = 0x7f09017e;
        public static final int mandatory_hint_tv = 0x7f09017f;
        public static final int mapFragment = 0x7f090180;
        public static final int mapView = 0x7f090181;
        public static final int mapView0 = 0x7f090182;
        public static final int materialCardView1 = 0x7f090186;
        public static final int materialCardView2 = 0x7f090187;
        public static final int materialCardView3 = 0x7f090188;
        public static final int materialCardView4 = 0x7f090189;
        public static final int material_card_view_subtitle_1 = 0x7f09018a;
        public static final int material_card_view_title_1 = 0x7f09018b;
        public static final int mock_button_tv = 0x7f0901a4;
        public static final int mock_card_tv = 0x7f0901a5;
        public static final int mock_card_view = 0x7f0901a6;
        public static final int mock_icon_next = 0x7f0901a7;
        public static final int mock_layout = 0x7f0901a8;
        public static final int mock_list_button = 0x7f0901a9;
        public static final int mock_list_icon = 0x7f0901aa;
        public static final int mock_location_button = 0x7f0901ab;
        public static final int mock_location_icon = 0x7f0901ac;
        public static final int mock_next_button = 0x7f0901ad;
        public static final int mock_ok_text = 0x7f0901ae;
        public static final int mock_start_button = 0x7f0901af;
        public static final int museumBtn = 0x7f0901cf;
        public static final int museumDescription = 0x7f0901d0;
        public static final int my_ar_fragment = 0x7f0901d1;
        public static final int mylocation_button = 0x7f0901d2;
        public static final int name_card_view = 0x7f0901d3;
        public static final int name_check = 0x7f0901d4;
        public static final int name_et = 0x7f0901d5;
        public static final int name_hint_tv = 0x7f0901d6;
        public static final int next = 0x7f0901e3;
        public static final int nextBtn = 0x7f0901e4;
        public static final int nextIcon = 0x7f0901e5;
        public static final int permission_popup = 0x7f0901ff;
        public static final int permission_popup_acceptbutton = 0x7f090200;
        public static final int permission_popup_cancelbutton = 0x7f090201;
        public static final int permission_popup_text = 0x7f090202;
        public static final int permission_popup_title = 0x7f090203;
        public static final int phoneBtn = 0x7f090204;
        public static final int phoneTextView = 0x7f090205;
        public static final int popup_apply_button = 0x7f090207;
        public static final int popup_cancel = 0x7f090208;
        public static final int popup_distance_title = 0x7f090209;
        public static final int popup_slider = 0x7f09020a;
        public static final int popup_view = 0x7f09020b;
        public static final int popup_word_distance = 0x7f09020c;
        public static final int prevIcon = 0x7f09020f;
        public static final int previewExhibitFragment = 0x7f090210;
        public static final int previewLibraryFragment = 0x7f090211;
        public static final int previous = 0x7f090212;
        public static final int recyclerView = 0x7f090218;
        public static final int roomText = 0x7f09021e;
        public static final int route_button_image = 0x7f090220;
        public static final int route_button_text = 0x7f090221;
        public static final int route_category_item_button = 0x7f090222;
        public static final int routes = 0x7f090223;
        public static final int scrollView = 0x7f090232;
        public static final int sectionText = 0x7f09023e;
        public static final int sendEmailFragment = 0x7f090242;
        public static final int send_button = 0x7f090243;
        public static final int send_tv = 0x7f090244;
        public static final int setting_item1 = 0x7f090245;
        public static final int setting_item2 = 0x7f090246;
        public static final int setting_item3 = 0x7f090247;
        public static final int setting_item4 = 0x7f090248;
        public static final int setting_item5 = 0x7f090249;
        public static final int setting_item6 = 0x7f09024a;
        public static final int settingsFragment = 0x7f09024b;
        public static final int shareBtn = 0x7f09024c;
        public static final int skipBtn = 0x7f090254;
        public static final int skip_tv = 0x7f090256;
        public static final int startBtn = 0x7f09026e;
        public static final int subject_card_view = 0x7f090277;
        public static final int subject_check = 0x7f090278;
        public static final int subject_et = 0x7f090279;
        public static final int subject_hint_tv = 0x7f09027a;
        public static final int subtitle = 0x7f09027d;
        public static final int subtitle2 = 0x7f09027e;
        public static final int subtitle3 = 0x7f09027f;
        public static final int subtitle4 = 0x7f090280;
        public static final int subtitle6 = 0x7f090281;
        public static final int termsFragment = 0x7f090291;
        public static final int terms_text = 0x7f090292;
        public static final int title = 0x7f0902a9;
        public static final int title2 = 0x7f0902aa;
        public static final int title3 = 0x7f0902ab;
        public static final int title4 = 0x7f0902ac;
        public static final int title5 = 0x7f0902ad;
        public static final int title6 = 0x7f0902ae;
        public static final int title_tv = 0x7f0902b1;
        public static final int topSheet = 0x7f0902b5;
        public static final int tourCategoryTitle = 0x7f0902b7;
        public static final int tourFragment = 0x7f0902b8;
        public static final int tourFrame = 0x7f0902b9;
        public static final int tutorial_button_display = 0x7f0902c2;
        public static final int tutorial_constraint = 0x7f0902c3;
        public static final int tutorial_description_text = 0x7f0902c4;
        public static final int tutorial_filter = 0x7f0902c5;
        public static final int tutorial_filter_button = 0x7f0902c6;
        public static final int tutorial_filter_text = 0x7f0902c7;
        public static final int tutorial_guide = 0x7f0902c8;
        public static final int tutorial_guide_button = 0x7f0902c9;
        public static final int tutorial_guide_button_view = 0x7f0902ca;
        public static final int tutorial_guide_text = 0x7f0902cb;
        public static final int tutorial_opener_button = 0x7f0902cc;
        public static final int tutorial_pointer = 0x7f0902cd;
        public static final int tutorial_pointer_button = 0x7f0902ce;
        public static final int tutorial_pointer_text = 0x7f0902cf;
        public static final int tutorial_radius = 0x7f0902d0;
        public static final int tutorial_radius_button = 0x7f0902d1;
        public static final int tutorial_radius_text = 0x7f0902d2;
        public static final int tutorial_view = 0x7f0902d3;
        public static final int viewPager = 0x7f0902da;
        public static final int visitedTextView = 0x7f0902e2;
        public static final int voiceBtn = 0x7f0902e3;
        public static final int websiteBtn = 0x7f0902e4;
        public static final int websiteTextView = 0x7f0902e5;
        public static final int welcome_tv = 0x7f0902e7;
        public static final int workHours = 0x7f0902ed;
        public static final int zoomBtn = 0x7f0902f5;
        public static final int zoomOutBtn = 0x7f0902f6;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_library = 0x7f0c001d;
        public static final int activity_start_screen = 0x7f0c001e;
        public static final int ar_instructions_dialog = 0x7f0c0022;
        public static final int cardpostal_adapter_item = 0x7f0c0023;
        public static final int exhibit_fragment_item = 0x7f0c0035;
        public static final int fragment_about_us = 0x7f0c0036;
        public static final int fragment_ar = 0x7f0c0037;
        public static final int fragment_bottom_sheet = 0x7f0c0038;
        public static final int fragment_card_postal = 0x7f0c0039;
        public static final int fragment_exhibits = 0x7f0c003a;
        public static final int fragment_google_map = 0x7f0c003b;
        public static final int fragment_home = 0x7f0c003c;
        public static final int fragment_map = 0x7f0c003d;
        public static final int fragment_preview_exhibit = 0x7f0c003e;
        public static final int fragment_preview_library = 0x7f0c003f;
        public static final int fragment_send_email = 0x7f0c0040;
        public static final int fragment_settings = 0x7f0c0041;
        public static final int fragment_terms = 0x7f0c0042;
        public static final int fragment_tour = 0x7f0c0043;
        public static final int google_maps_giude_route_menu_items = 0x7f0c0044;
        public static final int google_maps_route_menu_item = 0x7f0c0045;
        public static final int image_item = 0x7f0c0046;
        public static final int large_image_item = 0x7f0c0047;
        public static final int start_screen_item = 0x7f0c008d;
        public static final int tour_fragment_item = 0x7f0c009f;
        public static final int zoom_image_dialog = 0x7f0c00a1;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 0x7f0d0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int main_graph = 0x7f0f0000;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int _4016 = 0x7f110000;
        public static final int _4061 = 0x7f110001;
        public static final int _4084 = 0x7f110002;
        public static final int _4088 = 0x7f110003;
        public static final int _4094 = 0x7f110004;
        public static final int _5001 = 0x7f110005;
        public static final int _5034 = 0x7f110006;
        public static final int _5052 = 0x7f110007;
        public static final int _5061 = 0x7f110008;
        public static final int _5100 = 0x7f110009;
        public static final int images_db = 0x7f11000a;
        public static final int map_theme = 0x7f11000c;
        public static final int video_screen = 0x7f110019;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f120021;
        public static final int big_dot = 0x7f120023;
        public static final int big_text = 0x7f120024;
        public static final int content_discrip = 0x7f12003e;
        public static final int recyclerView_image_cointent = 0x7f120096;
        public static final int selected = 0x7f120098;
        public static final int unselected = 0x7f12009a;
        public static final int very_big_string = 0x7f12009b;
        public static final int visited = 0x7f12009c;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialogTheme = 0x7f130002;
        public static final int NegativeButtonStyle = 0x7f130125;
        public static final int PositiveButtonStyle = 0x7f130134;
        public static final int Theme_VikelaiaLibraryGuide = 0x7f130265;

        private style() {
        }
    }
}
