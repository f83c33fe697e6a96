/*
 * Maps names of the app's drawable resources to integer handles, with one public static int field
 * per drawable, in a single class that has no methods and cannot be instantiated. Code can write a
 * name such as R$drawable.launch_img in place of its hex value, so there is no call order to
 * follow and nothing to set up beyond loading the class. Every value has the upper 16 bits 0x7f08,
 * and the lower 16 bits rise down the list from 0x0028 to 0x0253, with some numbers skipped. The
 * fields are the only state, and every reader of the class shares them.
 */
package com.android.question;

/**
 * Because the class is final and has a private constructor, it serves only as a holder of static
 * fields. A $ is a legal identifier character in Java, so source names this class R$drawable
 * directly. A class R in this package with a nested class named drawable would compile to the same
 * binary name, so the two could not exist side by side.
 */
public final class R$drawable {

	/**
	 * Worked value for the first entry: 0x7f080028 = 0x7f000000 (2130706432) + 0x00080000 (524288)
	 * + 0x28 (40) = 2131230760. The top byte of every value in this class is 0x7f, so the sign bit
	 * is clear and all of them are positive ints.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
	
	/**
	 * Like every field here, this one is static but not final, so it is not a compile-time
	 * constant. It cannot be a case label in a switch or an annotation argument, and the compiler
	 * does not inline it, so each use reads the field when the code runs.
	 */
	public static int abc_action_bar_item_background_material = 0x7f080029;
	
	/**
	 * Assigning to a public non-final static field changes the single copy held for the class.
	 * After that, every reader in the same class loader sees the new value.
	 */
	public static int abc_btn_borderless_material = 0x7f08002a;
	
	public static int abc_btn_check_material = 0x7f08002b;
	
	public static int abc_btn_check_material_anim = 0x7f08002c;
	
	/**
	 * The numeric suffix in a name has no link to its value. Here _000 sits at 0x7f08002d and _015
	 * at 0x7f08002e, only one apart, so an id cannot be computed from a suffix in its name.
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;
	
	public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;
	
	public static int abc_btn_colored_material = 0x7f08002f;
	
	public static int abc_btn_default_mtrl_shape = 0x7f080030;
	
	public static int abc_btn_radio_material = 0x7f080031;
	
	public static int abc_btn_radio_material_anim = 0x7f080032;
	
	public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;
	
	public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;
	
	/**
	 * In the same way, _00001 and _00012 here are 0x7f080035 and 0x7f080036, adjacent values even
	 * though the suffixes are eleven apart.
	 */
	public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;
	
	public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;
	
	public static int abc_cab_background_internal_bg = 0x7f080037;
	
	public static int abc_cab_background_top_material = 0x7f080038;
	
	public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;
	
	public static int abc_control_background_material = 0x7f08003a;
	
	public static int abc_dialog_material_background = 0x7f08003b;
	
	public static int abc_edit_text_material = 0x7f08003c;
	
	public static int abc_ic_ab_back_material = 0x7f08003d;
	
	public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;
	
	public static int abc_ic_clear_material = 0x7f08003f;
	
	public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;
	
	public static int abc_ic_go_search_api_material = 0x7f080041;
	
	public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;
	
	public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;
	
	public static int abc_ic_menu_overflow_material = 0x7f080044;
	
	public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;
	
	public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;
	
	public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;
	
	public static int abc_ic_search_api_material = 0x7f080048;
	
	public static int abc_ic_voice_search_api_material = 0x7f080049;
	
	public static int abc_item_background_holo_dark = 0x7f08004a;
	
	public static int abc_item_background_holo_light = 0x7f08004b;
	
	public static int abc_list_divider_material = 0x7f08004c;
	
	public static int abc_list_divider_mtrl_alpha = 0x7f08004d;
	
	public static int abc_list_focused_holo = 0x7f08004e;
	
	public static int abc_list_longpressed_holo = 0x7f08004f;
	
	public static int abc_list_pressed_holo_dark = 0x7f080050;
	
	public static int abc_list_pressed_holo_light = 0x7f080051;
	
	public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;
	
	public static int abc_list_selector_background_transition_holo_light = 0x7f080053;
	
	public static int abc_list_selector_disabled_holo_dark = 0x7f080054;
	
	public static int abc_list_selector_disabled_holo_light = 0x7f080055;
	
	public static int abc_list_selector_holo_dark = 0x7f080056;
	
	public static int abc_list_selector_holo_light = 0x7f080057;
	
	public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;
	
	public static int abc_popup_background_mtrl_mult = 0x7f080059;
	
	/**
	 * Declaration order and value order agree throughout the list: each field's value is larger
	 * than the one above it. These three ratingbar fields, for example, run 0x7f08005a, 0x7f08005b
	 * and 0x7f08005c.
	 */
	public static int abc_ratingbar_indicator_material = 0x7f08005a;
	
	public static int abc_ratingbar_material = 0x7f08005b;
	
	public static int abc_ratingbar_small_material = 0x7f08005c;
	
	public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;
	
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;
	
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;
	
	public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;
	
	public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;
	
	public static int abc_seekbar_thumb_material = 0x7f080062;
	
	public static int abc_seekbar_tick_mark_material = 0x7f080063;
	
	public static int abc_seekbar_track_material = 0x7f080064;
	
	public static int abc_spinner_mtrl_am_alpha = 0x7f080065;
	
	public static int abc_spinner_textfield_background_material = 0x7f080066;
	
	public static int abc_star_black_48dp = 0x7f080067;
	
	public static int abc_star_half_black_48dp = 0x7f080068;
	
	public static int abc_switch_thumb_material = 0x7f080069;
	
	public static int abc_switch_track_mtrl_alpha = 0x7f08006a;
	
	public static int abc_tab_indicator_material = 0x7f08006b;
	
	public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;
	
	public static int abc_text_cursor_material = 0x7f08006d;
	
	public static int abc_text_select_handle_left_mtrl = 0x7f08006e;
	
	public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;
	
	public static int abc_text_select_handle_right_mtrl = 0x7f080070;
	
	public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;
	
	public static int abc_textfield_default_mtrl_alpha = 0x7f080072;
	
	public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
	
	public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
	
	public static int abc_textfield_search_material = 0x7f080075;
	
	public static int abc_vector_test = 0x7f080076;
	
	/**
	 * The numbering carries straight on from abc_vector_test at 0x7f080076 to 0x7f080077 here. A
	 * change of name prefix therefore does not start a new block of values.
	 */
	public static int above_shadow = 0x7f080077;
	
	public static int action_block = 0x7f080078;
	
	public static int action_cancel_follow = 0x7f080079;
	
	public static int action_cancel_recommend = 0x7f08007a;
	
	public static int action_channel_manager = 0x7f08007b;
	
	public static int action_collection = 0x7f08007c;
	
	public static int action_continue_answer = 0x7f08007d;
	
	public static int action_copy_comment = 0x7f08007e;
	
	public static int action_delete = 0x7f08007f;
	
	public static int action_edit = 0x7f080080;
	
	public static int action_exit = 0x7f080081;
	
	public static int action_follow = 0x7f080082;
	
	public static int action_jump_topic = 0x7f080083;
	
	public static int action_not_recommend = 0x7f080084;
	
	public static int action_recommend = 0x7f080085;
	
	public static int action_reply = 0x7f080086;
	
	public static int action_report = 0x7f080087;
	
	public static int action_report_user = 0x7f080088;
	
	public static int action_search_topic = 0x7f080089;
	
	public static int action_set_hot = 0x7f08008a;
	
	public static int action_set_permission = 0x7f08008b;
	
	public static int action_set_private = 0x7f08008c;
	
	public static int action_set_public = 0x7f08008d;
	
	public static int action_set_top = 0x7f08008e;
	
	public static int action_share = 0x7f08008f;
	
	public static int action_stop_answer = 0x7f080090;
	
	public static int action_uninterested = 0x7f080091;
	
	public static int arrow_black_right = 0x7f080092;
	
	public static int arrow_down = 0x7f080093;
	
	public static int audio_choose_delete_ic = 0x7f080094;
	
	public static int avd_hide_password = 0x7f080095;
	
	public static int avd_show_password = 0x7f080096;
	
	public static int below_shadow = 0x7f080097;
	
	/**
	 * This is the first skip in the sequence: below_shadow holds 0x7f080097 and this field holds
	 * 0x7f08009b, so no field here uses 0x98 to 0x9a. Because the values are not contiguous,
	 * stepping from one id to the next by adding 1, or looping over a numeric range, can land on a
	 * number that names nothing in this class.
	 */
	public static int bg_btn_mask = 0x7f08009b;
	
	public static int bg_channel_default_cover = 0x7f08009c;
	
	/**
	 * This is a second skip: 0x7f08009c above and 0x7f0800a2 here, so five numbers, 0x9d to 0xa1,
	 * are absent.
	 */
	public static int bg_divider = 0x7f0800a2;
	
	public static int bg_question_append = 0x7f0800a3;
	
	public static int bg_question_invite_talent = 0x7f0800a4;
	
	public static int bg_question_save = 0x7f0800a5;
	
	public static int bg_red_tag = 0x7f0800a6;
	
	public static int bg_report_tag_selector = 0x7f0800a7;
	
	public static int bg_theme_shadow = 0x7f0800ab;
	
	/**
	 * 0x7f0800ab above and 0x7f0800b1 here leave 0xac to 0xb0 unused. The bg_ fields sort together
	 * by name but do not form one unbroken run of values.
	 */
	public static int bg_white_r8 = 0x7f0800b1;
	
	public static int btn_call_bg = 0x7f0800b2;
	
	public static int btn_checkbox_checked_mtrl = 0x7f0800b3;
	
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b4;
	
	public static int btn_checkbox_unchecked_mtrl = 0x7f0800b5;
	
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b6;
	
	public static int btn_radio_off_mtrl = 0x7f0800b7;
	
	public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800b8;
	
	public static int btn_radio_on_mtrl = 0x7f0800b9;
	
	public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800ba;
	
	public static int camera_flash_auto = 0x7f0800bb;
	
	public static int camera_flash_close = 0x7f0800bc;
	
	public static int camera_flash_open = 0x7f0800bd;
	
	public static int camera_switch = 0x7f0800be;
	
	public static int cameraview_focus_marker_fill = 0x7f0800bf;
	
	public static int cameraview_focus_marker_outline = 0x7f0800c0;
	
	public static int check_ic_14 = 0x7f0800c1;
	
	public static int check_ic_select_14 = 0x7f0800c2;
	
	public static int common_coin_ic = 0x7f0800c3;
	
	public static int consult_call_icon = 0x7f0800c4;
	
	public static int cursor_drawable = 0x7f0800c5;
	
	public static int default_head = 0x7f0800c6;
	
	public static int default_tape_place = 0x7f0800c7;
	
	public static int design_fab_background = 0x7f0800c8;
	
	public static int design_ic_visibility = 0x7f0800c9;
	
	public static int design_ic_visibility_off = 0x7f0800ca;
	
	public static int design_password_eye = 0x7f0800cb;
	
	public static int design_snackbar_background = 0x7f0800cc;
	
	public static int dialog_bg_bottom = 0x7f0800cd;
	
	public static int dialog_bg_default = 0x7f0800ce;
	
	public static int dialog_right_button_selector = 0x7f0800cf;
	
	public static int dialog_sheet_divider = 0x7f0800d0;
	
	public static int dialog_single_button_selector = 0x7f0800d1;
	
	public static int discovery_topic_image_add = 0x7f0800d2;
	
	public static int discovery_topic_image_ic = 0x7f0800d3;
	
	public static int discovery_topic_linkcard_ic = 0x7f0800d4;
	
	public static int discovery_topic_room_ic = 0x7f0800d5;
	
	public static int discovery_topic_room_ic_enable = 0x7f0800d6;
	
	public static int discovery_topic_text_ic = 0x7f0800d7;
	
	public static int discovery_topic_text_ic_selected = 0x7f0800d8;
	
	public static int discovery_topic_text_selector = 0x7f0800d9;
	
	public static int discovery_topic_voice_cancel = 0x7f0800da;
	
	public static int discovery_topic_voice_ic = 0x7f0800db;
	
	public static int discovery_topic_voice_ok = 0x7f0800dc;
	
	public static int discovery_topic_voice_record = 0x7f0800dd;
	
	public static int drawable_transparent = 0x7f0800de;
	
	public static int drawable_transparent_5 = 0x7f0800df;
	
	/**
	 * The seven empty_data_ and empty_image_ fields take 0x7f0800e0 to 0x7f0800e6 with no skip,
	 * one value per field.
	 */
	public static int empty_data_no_chat_message_ic = 0x7f0800e0;
	
	public static int empty_data_no_ic = 0x7f0800e1;
	
	public static int empty_data_no_ic_white = 0x7f0800e2;
	
	public static int empty_data_no_search_ic = 0x7f0800e3;
	
	public static int empty_data_no_topic_ic = 0x7f0800e4;
	
	public static int empty_image_error_no_connect = 0x7f0800e5;
	
	public static int empty_image_error_server = 0x7f0800e6;
	
	public static int follow_background_selector = 0x7f0800e7;
	
	public static int gray_circle_bg = 0x7f0800e8;
	
	public static int gray_square_circle_bg_white_stroke = 0x7f0800e9;
	
	public static int guide_bubble_bg_bottom = 0x7f0800eb;
	
	public static int guide_bubble_bg_bottom_left = 0x7f0800ec;
	
	public static int guide_bubble_bg_top = 0x7f0800ed;
	
	public static int guide_to_publish_salon_subscribe_bg = 0x7f0800ef;
	
	public static int home_discovery_close = 0x7f0800f1;
	
	public static int home_discovery_search_ic = 0x7f0800f2;
	
	public static int home_export_ic = 0x7f0800f3;
	
	public static int homepage_tab_main = 0x7f0800f4;
	
	public static int homepage_tab_main_selected = 0x7f0800f5;
	
	public static int homepage_tab_question_box = 0x7f0800f7;
	
	public static int homepage_tab_question_box_selected = 0x7f0800f8;
	
	/**
	 * 0x7f0800f8 above and 0x7f0800fc here skip three numbers, 0xf9 to 0xfb.
	 */
	public static int ic_action_close = 0x7f0800fc;
	
	public static int ic_annoymous_taper = 0x7f0800fd;
	
	public static int ic_arrow_back_black_24 = 0x7f0800fe;
	
	public static int ic_black_back = 0x7f0800ff;
	
	/**
	 * The low 16 bits carry past 0xff here. ic_black_back is 0x7f0800ff (2131230975) and this
	 * field is 0x7f080100 (2131230976), so they are still only one apart. Comparing just the last
	 * byte would see 0xff and 0x00 and reverse their order.
	 */
	public static int ic_call_answer = 0x7f080100;
	
	public static int ic_call_answer_low = 0x7f080101;
	
	public static int ic_call_answer_video = 0x7f080102;
	
	public static int ic_call_answer_video_low = 0x7f080103;
	
	public static int ic_call_decline = 0x7f080104;
	
	public static int ic_call_decline_low = 0x7f080105;
	
	public static int ic_choose_album = 0x7f080106;
	
	public static int ic_clear_black_24 = 0x7f080107;
	
	public static int ic_clock_black_24dp = 0x7f080108;
	
	public static int ic_close_black = 0x7f080109;
	
	public static int ic_close_round = 0x7f08010a;
	
	public static int ic_close_white = 0x7f08010b;
	
	public static int ic_crop = 0x7f08010c;
	
	public static int ic_dialog_close = 0x7f08010d;
	
	public static int ic_image_close_white = 0x7f080110;
	
	public static int ic_important = 0x7f080111;
	
	public static int ic_keyboard_black_24dp = 0x7f080112;
	
	/**
	 * This is a skip of a single number: 0x7f080112 above and 0x7f080114 here, leaving out 0x113.
	 */
	public static int ic_left_black_back = 0x7f080114;
	
	public static int ic_left_close_black = 0x7f080115;
	
	public static int ic_left_white_back = 0x7f080116;
	
	public static int ic_left_white_back_day = 0x7f080117;
	
	public static int ic_m3_chip_check = 0x7f080118;
	
	public static int ic_m3_chip_checked_circle = 0x7f080119;
	
	public static int ic_m3_chip_close = 0x7f08011a;
	
	public static int ic_more = 0x7f08011b;
	
	public static int ic_more_white_v = 0x7f08011c;
	
	public static int ic_mtrl_checked_circle = 0x7f08011d;
	
	public static int ic_mtrl_chip_checked_black = 0x7f08011e;
	
	public static int ic_mtrl_chip_checked_circle = 0x7f08011f;
	
	public static int ic_mtrl_chip_close_circle = 0x7f080120;
	
	public static int ic_new_black_back = 0x7f080121;
	
	public static int ic_new_right_gray = 0x7f080122;
	
	public static int ic_new_white_back = 0x7f080123;
	
	public static int ic_new_white_right = 0x7f080124;
	
	public static int ic_question_append_answer = 0x7f080126;
	
	public static int ic_remove_pic = 0x7f080127;
	
	public static int ic_report_image_default = 0x7f080128;
	
	public static int ic_right_black_close = 0x7f08012a;
	
	public static int ic_right_select_channel = 0x7f08012b;
	
	public static int ic_right_white_more = 0x7f08012c;
	
	public static int ic_search_black_24 = 0x7f08012e;
	
	public static int ic_share_black = 0x7f08012f;
	
	/**
	 * The ic_share_to_ fields start after a skip of three numbers from 0x7f08012f. They then run
	 * one apart for five fields and end at 0x7f080137.
	 */
	public static int ic_share_to_qq = 0x7f080133;
	
	public static int ic_share_to_save = 0x7f080134;
	
	public static int ic_share_to_timeline = 0x7f080135;
	
	public static int ic_share_to_wechat = 0x7f080136;
	
	public static int ic_share_to_weibo = 0x7f080137;
	
	/**
	 * Four numbers, 0x138 to 0x13b in the low part, lie between the last ic_share_to_ value and
	 * this one.
	 */
	public static int ic_talent_label = 0x7f08013c;
	
	public static int ic_text_choose_right = 0x7f08013d;
	
	public static int ic_text_desc_right = 0x7f08013e;
	
	public static int ic_thumb_seekbar = 0x7f08013f;
	
	public static int ic_video_play = 0x7f080140;
	
	public static int ic_voice_pause = 0x7f080141;
	
	public static int ic_white_back = 0x7f080142;
	
	public static int ic_white_back1 = 0x7f080143;
	
	public static int ic_white_back_white = 0x7f080144;
	
	public static int icon_close_translate = 0x7f080145;
	
	public static int icon_download_new = 0x7f080146;
	
	public static int image_add_default_ic = 0x7f080148;
	
	public static int image_mask = 0x7f080149;
	
	public static int image_placeholder = 0x7f08014b;
	
	public static int image_selector_selected = 0x7f08014c;
	
	public static int image_selector_unselected = 0x7f08014d;
	
	public static int invite_friend_share_bottom_bg = 0x7f08014e;
	
	public static int invite_friend_share_copy = 0x7f08014f;
	
	public static int invite_friend_share_qq = 0x7f080150;
	
	public static int invite_friend_share_timeline = 0x7f080151;
	
	public static int invite_friend_share_topic_arrow = 0x7f080152;
	
	public static int invite_friend_share_wechat = 0x7f080153;
	
	public static int launch_bg = 0x7f080154;
	
	public static int launch_img = 0x7f080155;
	
	public static int libt_toast_background_api26 = 0x7f080156;
	
	public static int linkcard_cover_default_ic = 0x7f080157;
	
	public static int linkcard_music_pause_ic = 0x7f080158;
	
	public static int linkcard_music_play_ic = 0x7f080159;
	
	public static int linkcard_music_tips_ic = 0x7f08015a;
	
	public static int load_failed = 0x7f08015b;
	
	public static int login_home_head = 0x7f08015d;
	
	/**
	 * Seven numbers, 0x15e to 0x164, are skipped between login_home_head at 0x7f08015d and this
	 * field. Only the eight-number skip before message_question_bg_1 is wider.
	 */
	public static int m3_avd_hide_password = 0x7f080165;
	
	public static int m3_avd_show_password = 0x7f080166;
	
	public static int m3_bottom_sheet_drag_handle = 0x7f080167;
	
	public static int m3_password_eye = 0x7f080168;
	
	public static int m3_popupmenu_background_overlay = 0x7f080169;
	
	public static int m3_radiobutton_ripple = 0x7f08016a;
	
	public static int m3_selection_control_ripple = 0x7f08016b;
	
	public static int m3_tabs_background = 0x7f08016c;
	
	public static int m3_tabs_line_indicator = 0x7f08016d;
	
	public static int m3_tabs_rounded_line_indicator = 0x7f08016e;
	
	public static int m3_tabs_transparent_background = 0x7f08016f;
	
	public static int material_cursor_drawable = 0x7f080170;
	
	public static int material_ic_calendar_black_24dp = 0x7f080171;
	
	public static int material_ic_clear_black_24dp = 0x7f080172;
	
	public static int material_ic_edit_black_24dp = 0x7f080173;
	
	public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080174;
	
	public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080175;
	
	public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080176;
	
	public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080177;
	
	public static int material_ic_menu_arrow_down_black_24dp = 0x7f080178;
	
	public static int material_ic_menu_arrow_up_black_24dp = 0x7f080179;
	
	/**
	 * The eight-number skip after material_ic_menu_arrow_up_black_24dp (0x7f080179) ends here at
	 * 0x7f080182. The three message_question_bg_ fields then take 0x182, 0x183 and 0x184. With
	 * these values _1 plus 2 equals _3, but that holds only while no field is placed between them.
	 */
	public static int message_question_bg_1 = 0x7f080182;
	
	public static int message_question_bg_2 = 0x7f080183;
	
	public static int message_question_bg_3 = 0x7f080184;
	
	/**
	 * Five numbers, 0x185 to 0x189, are skipped between message_question_bg_3 and this field.
	 */
	public static int mtrl_bottomsheet_drag_handle = 0x7f08018a;
	
	public static int mtrl_checkbox_button = 0x7f08018b;
	
	public static int mtrl_checkbox_button_checked_unchecked = 0x7f08018c;
	
	public static int mtrl_checkbox_button_icon = 0x7f08018d;
	
	public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08018e;
	
	public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08018f;
	
	public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080190;
	
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080191;
	
	public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080192;
	
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080193;
	
	public static int mtrl_checkbox_button_unchecked_checked = 0x7f080194;
	
	public static int mtrl_dialog_background = 0x7f080195;
	
	public static int mtrl_dropdown_arrow = 0x7f080196;
	
	public static int mtrl_ic_arrow_drop_down = 0x7f080197;
	
	public static int mtrl_ic_arrow_drop_up = 0x7f080198;
	
	public static int mtrl_ic_cancel = 0x7f080199;
	
	public static int mtrl_ic_check_mark = 0x7f08019a;
	
	public static int mtrl_ic_checkbox_checked = 0x7f08019b;
	
	public static int mtrl_ic_checkbox_unchecked = 0x7f08019c;
	
	public static int mtrl_ic_error = 0x7f08019d;
	
	public static int mtrl_ic_indeterminate = 0x7f08019e;
	
	public static int mtrl_navigation_bar_item_background = 0x7f08019f;
	
	public static int mtrl_popupmenu_background = 0x7f0801a0;
	
	public static int mtrl_popupmenu_background_overlay = 0x7f0801a1;
	
	/**
	 * The ten mtrl_switch_thumb fields fill 0x7f0801a2 to 0x7f0801ab without a gap. The difference
	 * 0x1ab − 0x1a2 = 9 matches ten fields spaced one apart.
	 */
	public static int mtrl_switch_thumb = 0x7f0801a2;
	
	public static int mtrl_switch_thumb_checked = 0x7f0801a3;
	
	public static int mtrl_switch_thumb_checked_pressed = 0x7f0801a4;
	
	public static int mtrl_switch_thumb_checked_unchecked = 0x7f0801a5;
	
	public static int mtrl_switch_thumb_pressed = 0x7f0801a6;
	
	public static int mtrl_switch_thumb_pressed_checked = 0x7f0801a7;
	
	public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0801a8;
	
	public static int mtrl_switch_thumb_unchecked = 0x7f0801a9;
	
	public static int mtrl_switch_thumb_unchecked_checked = 0x7f0801aa;
	
	public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0801ab;
	
	public static int mtrl_switch_track = 0x7f0801ac;
	
	public static int mtrl_switch_track_decoration = 0x7f0801ad;
	
	public static int mtrl_tabs_default_indicator = 0x7f0801ae;
	
	public static int navigation_empty_icon = 0x7f0801af;
	
	public static int notification_action_background = 0x7f0801b0;
	
	public static int notification_bg = 0x7f0801b1;
	
	public static int notification_bg_low = 0x7f0801b2;
	
	public static int notification_bg_low_normal = 0x7f0801b3;
	
	public static int notification_bg_low_pressed = 0x7f0801b4;
	
	public static int notification_bg_normal = 0x7f0801b5;
	
	public static int notification_bg_normal_pressed = 0x7f0801b6;
	
	public static int notification_icon = 0x7f0801b7;
	
	public static int notification_icon_background = 0x7f0801b8;
	
	public static int notification_oversize_large_icon_bg = 0x7f0801b9;
	
	public static int notification_template_icon_bg = 0x7f0801ba;
	
	public static int notification_template_icon_low_bg = 0x7f0801bb;
	
	public static int notification_tile_bg = 0x7f0801bc;
	
	public static int notify_panel_notification_icon_bg = 0x7f0801bd;
	
	/**
	 * A single number, 0x1be, is skipped between 0x7f0801bd above and 0x7f0801bf here.
	 */
	public static int permissionx_default_dialog_bg = 0x7f0801bf;
	
	public static int permissionx_ic_alert = 0x7f0801c0;
	
	public static int permissionx_ic_install = 0x7f0801c1;
	
	public static int permissionx_ic_notification = 0x7f0801c2;
	
	public static int permissionx_ic_setting = 0x7f0801c3;
	
	/**
	 * 0x7f0801c3 above and 0x7f0801c7 here leave three numbers, 0x1c4 to 0x1c6, unassigned in this
	 * class.
	 */
	public static int popi_launcher = 0x7f0801c7;
	
	public static int popi_notification_ic = 0x7f0801c8;
	
	public static int price_list_item_bg = 0x7f0801c9;
	
	public static int profile_question_box_array = 0x7f0801cd;
	
	/**
	 * Two skips come in a row here: 0x1c9 to 0x1cd leaves out three numbers, and 0x1cd to 0x1d0
	 * leaves out two.
	 */
	public static int progressbar_drawable = 0x7f0801d0;
	
	public static int qrcode_choose_pic_ic = 0x7f0801d1;
	
	public static int qrcode_reset_ic = 0x7f0801d2;
	
	public static int qrcode_save = 0x7f0801d3;
	
	public static int qrcode_share_ic = 0x7f0801d4;
	
	public static int question_answer_edit_bottom_ic = 0x7f0801d5;
	
	public static int question_ask_more_ic = 0x7f0801d6;
	
	public static int question_batch_ic = 0x7f0801d7;
	
	public static int question_black_more_ic = 0x7f0801d8;
	
	public static int question_box_back_ic = 0x7f0801d9;
	
	public static int question_box_bg_cover = 0x7f0801da;
	
	public static int question_box_black_back_ic = 0x7f0801db;
	
	public static int question_box_cover_img = 0x7f0801dc;
	
	public static int question_box_default_bg = 0x7f0801dd;
	
	public static int question_box_edit_ic = 0x7f0801de;
	
	public static int question_box_new_close_ic = 0x7f0801df;
	
	public static int question_box_search_ic = 0x7f0801e0;
	
	public static int question_box_setting_ic = 0x7f0801e1;
	
	public static int question_box_shadow_bg = 0x7f0801e2;
	
	public static int question_box_tab_search_ic = 0x7f0801e3;
	
	public static int question_box_tab_setting_ic = 0x7f0801e4;
	
	public static int question_edit_ic = 0x7f0801e5;
	
	public static int question_forbid_state_ic = 0x7f0801e6;
	
	public static int question_get_talent_ic = 0x7f0801e7;
	
	public static int question_information_ic = 0x7f0801e8;
	
	public static int question_mail_box_bottom_bg = 0x7f0801e9;
	
	public static int question_mail_box_mask_ic = 0x7f0801ea;
	
	public static int question_mail_box_top_bg = 0x7f0801eb;
	
	public static int question_mine_ic = 0x7f0801ec;
	
	public static int question_more_ic = 0x7f0801ed;
	
	public static int question_new_ic = 0x7f0801ee;
	
	public static int question_recommend_user_switch_ic = 0x7f0801ef;
	
	public static int question_save_card_bg = 0x7f0801f0;
	
	public static int question_see_more_answer_ic = 0x7f0801f1;
	
	public static int question_share_success_bg = 0x7f0801f2;
	
	public static int question_success_ic = 0x7f0801f3;
	
	public static int question_top_bg = 0x7f0801f4;
	
	public static int question_top_ic = 0x7f0801f5;
	
	public static int question_top_text = 0x7f0801f6;
	
	public static int question_topic_image_default = 0x7f0801f7;
	
	public static int radio_btn = 0x7f0801f8;
	
	public static int radio_btn_selected = 0x7f0801f9;
	
	public static int radio_btn_selector = 0x7f0801fa;
	
	public static int report_success_ic = 0x7f0801fc;
	
	public static int requestion_warning_ic = 0x7f0801fd;
	
	public static int retry_btn_default = 0x7f0801fe;
	
	public static int retry_btn_press = 0x7f0801ff;
	
	public static int retry_btn_selector = 0x7f080200;
	
	public static int salon_subscribe_tab_indicator = 0x7f080201;
	
	/**
	 * retry_btn_selector is 0x7f080200 and the next field is 0x201, but this field is 0x203, so
	 * 0x202 is left out. A single missing number breaks a run just as a long skip does.
	 */
	public static int save_download_image = 0x7f080203;
	
	public static int save_share_qq = 0x7f080204;
	
	public static int save_share_wechat = 0x7f080205;
	
	public static int save_share_weibo = 0x7f080206;
	
	public static int search_question_filter_ic = 0x7f080207;
	
	public static int selector_pickerview_btn = 0x7f080208;
	
	public static int setting_switcher_off = 0x7f08020a;
	
	public static int setting_switcher_on = 0x7f08020b;
	
	public static int setting_switcher_selector = 0x7f08020c;
	
	public static int shadow_edit_ic = 0x7f08020d;
	
	public static int shadow_get_question_ic = 0x7f08020e;
	
	/**
	 * 0x7f08020e above and 0x7f080211 here skip 0x20f and 0x210.
	 */
	public static int shape_circle_black60 = 0x7f080211;
	
	public static int shape_circle_white = 0x7f080212;
	
	public static int shape_indicator_bg = 0x7f080213;
	
	public static int shape_round_r20_black60 = 0x7f080214;
	
	public static int share_anymourse_ic = 0x7f080215;
	
	public static int share_bottom_shadow_ic = 0x7f080216;
	
	public static int share_copy_url_ic = 0x7f080217;
	
	public static int share_dialog_close = 0x7f080218;
	
	public static int share_dialog_head = 0x7f080219;
	
	public static int share_header_shadow_ic = 0x7f08021a;
	
	public static int share_more_ic = 0x7f08021b;
	
	public static int share_more_icon = 0x7f08021c;
	
	public static int share_qq_ic = 0x7f08021d;
	
	public static int share_qq_icon = 0x7f08021e;
	
	public static int share_qzone_icon = 0x7f08021f;
	
	public static int share_timeline_ic = 0x7f080220;
	
	public static int share_timeline_icon = 0x7f080221;
	
	public static int share_to_generate_image = 0x7f080222;
	
	public static int share_to_topic_ic = 0x7f080223;
	
	public static int share_usercard_ic = 0x7f080224;
	
	public static int share_wechat_ic = 0x7f080225;
	
	public static int share_wechat_icon = 0x7f080226;
	
	public static int share_weibo_ic = 0x7f080227;
	
	public static int share_weibo_icon = 0x7f080228;
	
	public static int square_search_ic = 0x7f08022a;
	
	public static int tab_indicator = 0x7f08022b;
	
	/**
	 * Near here the values skip one number at a time: square_search_ic 0x22a, tab_indicator 0x22b,
	 * this field 0x22d, and tape_checkbox_btn 0x22f.
	 */
	public static int tag_bg_r4 = 0x7f08022d;
	
	public static int tape_checkbox_btn = 0x7f08022f;
	
	public static int tape_checkbox_ic = 0x7f080230;
	
	public static int tape_checkbox_ic_selected = 0x7f080231;
	
	public static int tape_download_qrcode = 0x7f080232;
	
	public static int test_level_drawable = 0x7f080233;
	
	public static int theme_btn_bg_selector = 0x7f080234;
	
	public static int tooltip_frame_dark = 0x7f080235;
	
	public static int tooltip_frame_light = 0x7f080236;
	
	public static int topic_item_question_ic = 0x7f080237;
	
	public static int topic_voice_bg = 0x7f080238;
	
	/**
	 * The ucrop_ fields form the longest unbroken run near the end. There are nineteen fields from
	 * 0x7f080239 to 0x7f08024b, since 0x24b − 0x239 = 18.
	 */
	public static int ucrop_crop = 0x7f080239;
	
	public static int ucrop_ic_angle = 0x7f08023a;
	
	public static int ucrop_ic_crop = 0x7f08023b;
	
	public static int ucrop_ic_crop_unselected = 0x7f08023c;
	
	public static int ucrop_ic_cross = 0x7f08023d;
	
	public static int ucrop_ic_done = 0x7f08023e;
	
	public static int ucrop_ic_next = 0x7f08023f;
	
	public static int ucrop_ic_reset = 0x7f080240;
	
	public static int ucrop_ic_rotate = 0x7f080241;
	
	public static int ucrop_ic_rotate_unselected = 0x7f080242;
	
	public static int ucrop_ic_scale = 0x7f080243;
	
	public static int ucrop_ic_scale_unselected = 0x7f080244;
	
	public static int ucrop_rotate = 0x7f080245;
	
	public static int ucrop_scale = 0x7f080246;
	
	public static int ucrop_shadow_upside = 0x7f080247;
	
	public static int ucrop_vector_ic_crop = 0x7f080248;
	
	public static int ucrop_vector_loader = 0x7f080249;
	
	public static int ucrop_vector_loader_animated = 0x7f08024a;
	
	public static int ucrop_wrapper_controls_shape = 0x7f08024b;
	
	/**
	 * Two numbers, 0x24c and 0x24d, are skipped between the last ucrop_ field and this one.
	 */
	public static int user_tag_add_ic = 0x7f08024e;
	
	public static int user_tag_bg = 0x7f08024f;
	
	public static int user_tag_remove_ic = 0x7f080250;
	
	public static int video_save_ic = 0x7f080251;
	
	public static int weibosdk_common_shadow_top = 0x7f080252;
	
	/**
	 * This is the largest value in the class: 0x7f080253 = 2131230720 + 0x253 (595) = 2131231315.
	 * From 0x28 to 0x253 the low part spans 556 numbers. The class declares 478 fields, so 78
	 * numbers in that span belong to no field here.
	 */
	public static int weibosdk_empty_failed = 0x7f080253;

	/**
	 * The constructor is private and empty, so no code outside the class can create an instance.
	 * With the class also final, the fields are reached only through the class name.
	 */
	private R$drawable() {}
}
