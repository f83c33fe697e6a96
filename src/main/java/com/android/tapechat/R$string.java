/*
 * Holds one public static int per name, each given a value by its own initializer, in a final
 * class that cannot be instantiated, so other code only reads these values by name. The
 * initializers hand out 1629 consecutive values with no gaps, from 0x7f120000 for abandon up to
 * 0x7f12065c for zero, each one greater than the field before it. The fields are laid out in the
 * character order of their names: digits come before uppercase letters, uppercase before the
 * underscore, and the underscore before lowercase letters. No field is final, so none is a
 * compile-time constant. Every read fetches the field's current value at run time, and the first
 * read initializes the class, which runs all the assignments in declaration order.
 */
package com.android.tapechat;

/**
 * The '$' is a legal identifier character, so code refers to these fields as R$string.name. Being
 * final, the class cannot be subclassed. Nothing inside it reads or changes a field after the
 * initializers run.
 */
public final class R$string {
  /**
   * This is the first field and holds the base value, 0x7f120000, which is 2131886080 in decimal.
   * Every later field holds the base plus its zero-based position, so the n-th field holds
   * 0x7f120000 + (n - 1).
   */
  public static int abandon = 0x7f120000;

  /**
   * This is position 1 (0x7f120001). The run of names sharing the abc_ prefix stays together only
   * because the ordering is by characters, not because any code groups them.
   */
  public static int abc_action_bar_home_description = 0x7f120001;

  public static int abc_action_bar_up_description = 0x7f120002;

  public static int abc_action_menu_overflow_description = 0x7f120003;

  public static int abc_action_mode_done = 0x7f120004;

  /**
   * This name sorts before abc_activitychooserview_choose_application. The two first differ at the
   * character after "activity", where '_' (0x5f) is lower than 'c' (0x63). So this field gets 0x05
   * and the next one gets 0x06.
   */
  public static int abc_activity_chooser_view_see_all = 0x7f120005;

  public static int abc_activitychooserview_choose_application = 0x7f120006;

  /**
   * "off" comes before "on" because 'f' is lower than 'n'. That puts abc_capital_off at position 7
   * and abc_capital_on at position 8, one apart.
   */
  public static int abc_capital_off = 0x7f120007;

  public static int abc_capital_on = 0x7f120008;

  public static int abc_menu_alt_shortcut_label = 0x7f120009;

  public static int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static int abc_menu_function_shortcut_label = 0x7f12000d;

  public static int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static int abc_menu_space_shortcut_label = 0x7f120010;

  public static int abc_menu_sym_shortcut_label = 0x7f120011;

  public static int abc_prepend_shortcut_label = 0x7f120012;

  /**
   * This is position 0x13, so 19 fields come before it. Its decimal value is 2131886080 + 19 =
   * 2131886099.
   */
  public static int abc_search_hint = 0x7f120013;

  public static int abc_searchview_description_clear = 0x7f120014;

  public static int abc_searchview_description_query = 0x7f120015;

  public static int abc_searchview_description_search = 0x7f120016;

  public static int abc_searchview_description_submit = 0x7f120017;

  public static int abc_searchview_description_voice = 0x7f120018;

  public static int abc_shareactionprovider_share_with = 0x7f120019;

  public static int abc_shareactionprovider_share_with_application = 0x7f12001a;

  /**
   * This is the last abc_ name, at position 0x1b (27). The prefix therefore covers positions 1
   * through 27, which is 27 fields, and the next field in order takes 0x1c.
   */
  public static int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * This is position 0x1c, or 28, so it is the 29th field. The step from the abc_ run is still
   * exactly one: 0x7f12001b + 1 = 0x7f12001c.
   */
  public static int accept = 0x7f12001c;

  /**
   * A name that is a strict prefix of another sorts first. So accept (0x1c) comes directly before
   * accepted (0x1d).
   */
  public static int accepted = 0x7f12001d;

  public static int action_success = 0x7f12001e;

  public static int add = 0x7f12001f;

  public static int add_failed = 0x7f120020;

  public static int add_manager = 0x7f120021;

  public static int add_success = 0x7f120022;

  /**
   * address_book comes before addressbook_Subscribed. After "address" the first has '_' (0x5f) and
   * the second has 'b' (0x62), so this field holds 0x23 and the other holds 0x24.
   */
  public static int address_book = 0x7f120023;

  /**
   * The uppercase 'S' (0x53) is lower than lowercase 'a' (0x61), so this name sorts ahead of
   * addressbook_add at 0x25. Field names are case-sensitive, so the capital letter must be kept
   * exactly when referring to this field.
   */
  public static int addressbook_Subscribed = 0x7f120024;

  public static int addressbook_add = 0x7f120025;

  public static int addressbook_added = 0x7f120026;

  public static int addressbook_ask = 0x7f120027;

  public static int addressbook_blank = 0x7f120028;

  public static int addressbook_delete = 0x7f120029;

  public static int addressbook_follow = 0x7f12002a;

  public static int addressbook_interest = 0x7f12002b;

  public static int addressbook_more = 0x7f12002c;

  public static int addressbook_remove = 0x7f12002d;

  public static int addressbook_tips = 0x7f12002e;

  public static int agreed = 0x7f12002f;

  public static int album = 0x7f120030;

  /**
   * This is position 0x31 (49), decimal 2131886129. The names all, all_answer, all_delete,
   * all_read and all_text run consecutively from 0x31 to 0x35, with the bare prefix first.
   */
  public static int all = 0x7f120031;

  public static int all_answer = 0x7f120032;

  public static int all_delete = 0x7f120033;

  public static int all_read = 0x7f120034;

  public static int all_text = 0x7f120035;

  public static int already_invite = 0x7f120036;

  public static int always_off = 0x7f120037;

  public static int always_on = 0x7f120038;

  /**
   * This is position 0x39 (57). The one-word name does not affect its value; only its place in the
   * ordering does.
   */
  public static int and = 0x7f120039;

  public static int androidx_startup = 0x7f12003a;

  public static int anonymous = 0x7f12003b;

  public static int answer_ask = 0x7f12003c;

  public static int answer_ask_blank = 0x7f12003d;

  public static int answer_ask_succeed = 0x7f12003e;

  public static int answer_blank = 0x7f12003f;

  public static int answer_close = 0x7f120040;

  public static int answer_confirm = 0x7f120041;

  public static int answer_delete_confirm = 0x7f120042;

  public static int answer_edit = 0x7f120043;

  public static int answer_eidt_finsh = 0x7f120044;

  public static int answer_expand = 0x7f120045;

  public static int answer_failure = 0x7f120046;

  public static int answer_followed = 0x7f120047;

  public static int answer_list_voice = 0x7f120048;

  public static int answer_photo = 0x7f120049;

  public static int answer_picture = 0x7f12004a;

  public static int answer_report_confirm = 0x7f12004b;

  public static int answer_share = 0x7f12004c;

  public static int answer_share_channel = 0x7f12004d;

  public static int answer_share_friend = 0x7f12004e;

  public static int answer_share_twitter = 0x7f12004f;

  public static int answer_time = 0x7f120050;

  public static int answer_voice = 0x7f120051;

  /**
   * answered (0x52) comes after answer_voice (0x51). Comparing "answer_" with "answere", '_' is
   * lower than 'e', so the whole answer_ run comes before it.
   */
  public static int answered = 0x7f120052;

  /**
   * This is position 0x53, decimal 83, so its value is 2131886163.
   */
  public static int app_name = 0x7f120053;

  public static int app_not_install = 0x7f120054;

  public static int app_protocol_txt = 0x7f120055;

  public static int app_protocol_update = 0x7f120056;

  public static int appbar_scrolling_view_behavior = 0x7f120057;

  public static int appeal_against_tips = 0x7f120058;

  public static int appeal_reason = 0x7f120059;

  public static int appeal_reason_tips = 0x7f12005a;

  public static int appeal_status_fail = 0x7f12005b;

  public static int appeal_status_in_review = 0x7f12005c;

  public static int appeal_status_success = 0x7f12005d;

  public static int appeal_title = 0x7f12005e;

  public static int appeal_type = 0x7f12005f;

  public static int appeal_upload_image = 0x7f120060;

  public static int appealing = 0x7f120061;

  public static int apply_to_create = 0x7f120062;

  public static int areas_of_interest = 0x7f120063;

  public static int ask_send = 0x7f120064;

  public static int ask_tips1 = 0x7f120065;

  public static int ask_tips2 = 0x7f120066;

  /**
   * This is the first name starting with 'b', at position 0x67 (103). The 'a' names therefore fill
   * positions 0 through 102.
   */
  public static int big = 0x7f120067;

  public static int bind_answer_success = 0x7f120068;

  public static int bind_answered = 0x7f120069;

  public static int bind_confirm = 0x7f12006a;

  public static int bind_detect = 0x7f12006b;

  public static int bind_detect_confirm = 0x7f12006c;

  public static int bind_detect_deny = 0x7f12006d;

  public static int bind_enter = 0x7f12006e;

  public static int bind_get = 0x7f12006f;

  public static int bind_unanswer = 0x7f120070;

  public static int bind_waitting = 0x7f120071;

  public static int birthday = 0x7f120072;

  public static int blacklist = 0x7f120073;

  public static int block = 0x7f120074;

  /**
   * bottom_sheet_behavior (0x75) comes before the bottomsheet_ run that starts at 0x7a. After
   * "bottom" the first has '_' and the second has 's', so four more bottom_sheet_ names sit
   * between them.
   */
  public static int bottom_sheet_behavior = 0x7f120075;

  public static int bottom_sheet_collapse_description = 0x7f120076;

  public static int bottom_sheet_dismiss_description = 0x7f120077;

  public static int bottom_sheet_drag_handle_description = 0x7f120078;

  public static int bottom_sheet_expand_description = 0x7f120079;

  public static int bottomsheet_action_collapse = 0x7f12007a;

  public static int bottomsheet_action_expand = 0x7f12007b;

  public static int bottomsheet_action_expand_halfway = 0x7f12007c;

  public static int bottomsheet_drag_handle_clicked = 0x7f12007d;

  public static int bottomsheet_drag_handle_content_description = 0x7f12007e;

  public static int box_address = 0x7f12007f;

  public static int box_address_scenes = 0x7f120080;

  public static int box_addressbook = 0x7f120081;

  public static int box_background_failure = 0x7f120082;

  /**
   * box_blacklist (0x83) is followed by box_blacklist3 (0x84), box_blacklist3_confirm (0x85) and
   * box_blacklist_confirm (0x86). The digit '3' (0x33) is lower than '_' (0x5f), so both names
   * with the digit come before box_blacklist_confirm.
   */
  public static int box_blacklist = 0x7f120083;

  public static int box_blacklist3 = 0x7f120084;

  public static int box_blacklist3_confirm = 0x7f120085;

  public static int box_blacklist_confirm = 0x7f120086;

  public static int box_customize = 0x7f120087;

  public static int box_haveread = 0x7f120088;

  public static int box_haveread_set = 0x7f120089;

  public static int box_myask = 0x7f12008a;

  public static int box_myask_number = 0x7f12008b;

  public static int box_newask = 0x7f12008c;

  public static int box_ontop = 0x7f12008d;

  public static int box_report = 0x7f12008e;

  public static int box_report_confirm = 0x7f12008f;

  public static int box_report_success = 0x7f120090;

  public static int box_set = 0x7f120091;

  public static int box_share_cancel = 0x7f120092;

  public static int box_share_tips = 0x7f120093;

  public static int box_theme = 0x7f120094;

  /**
   * box_time_day through box_time_year take 0x95 to 0x99 in the order day, hour, minute, month,
   * year. That is alphabetical order, which here happens to match unit size only by chance: a name
   * such as box_time_second would land between month and year.
   */
  public static int box_time_day = 0x7f120095;

  public static int box_time_hour = 0x7f120096;

  public static int box_time_minute = 0x7f120097;

  public static int box_time_month = 0x7f120098;

  public static int box_time_year = 0x7f120099;

  /**
   * box_tips1 through box_tips4 take 0x9a to 0x9d. With single-digit suffixes, character order and
   * numeric order agree.
   */
  public static int box_tips1 = 0x7f12009a;

  public static int box_tips2 = 0x7f12009b;

  public static int box_tips3 = 0x7f12009c;

  public static int box_tips4 = 0x7f12009d;

  public static int box_unpin = 0x7f12009e;

  public static int box_unpin_tips = 0x7f12009f;

  public static int box_unread = 0x7f1200a0;

  public static int box_unread_set = 0x7f1200a1;

  public static int box_unread_write = 0x7f1200a2;

  /**
   * This is position 0xa3, so 163 fields come before it, and its value is 2131886243.
   */
  public static int btn_original = 0x7f1200a3;

  public static int call_me = 0x7f1200a4;

  public static int call_notification_answer_action = 0x7f1200a5;

  public static int call_notification_answer_video_action = 0x7f1200a6;

  public static int call_notification_decline_action = 0x7f1200a7;

  public static int call_notification_hang_up_action = 0x7f1200a8;

  public static int call_notification_incoming_text = 0x7f1200a9;

  public static int call_notification_ongoing_text = 0x7f1200aa;

  public static int call_notification_screening_text = 0x7f1200ab;

  public static int call_oppose = 0x7f1200ac;

  public static int call_other = 0x7f1200ad;

  public static int call_you = 0x7f1200ae;

  /**
   * This name starts the cameraview_ run at 0xaf. Its filter names are sorted by letters, not by
   * any grouping, so cameraview_filter_none (0xbe) sits between lomoish (0xbd) and posterize
   * (0xbf).
   */
  public static int cameraview_default_autofocus_marker = 0x7f1200af;

  public static int cameraview_filter_autofix = 0x7f1200b0;

  public static int cameraview_filter_black_and_white = 0x7f1200b1;

  public static int cameraview_filter_brightness = 0x7f1200b2;

  public static int cameraview_filter_contrast = 0x7f1200b3;

  public static int cameraview_filter_cross_process = 0x7f1200b4;

  public static int cameraview_filter_documentary = 0x7f1200b5;

  public static int cameraview_filter_duotone = 0x7f1200b6;

  public static int cameraview_filter_fill_light = 0x7f1200b7;

  public static int cameraview_filter_gamma = 0x7f1200b8;

  public static int cameraview_filter_grain = 0x7f1200b9;

  public static int cameraview_filter_grayscale = 0x7f1200ba;

  public static int cameraview_filter_hue = 0x7f1200bb;

  public static int cameraview_filter_invert_colors = 0x7f1200bc;

  public static int cameraview_filter_lomoish = 0x7f1200bd;

  /**
   * This is position 0xbe, decimal 190, value 2131886270. Its place follows only from 'n' coming
   * after 'l' and before 'p'.
   */
  public static int cameraview_filter_none = 0x7f1200be;

  public static int cameraview_filter_posterize = 0x7f1200bf;

  public static int cameraview_filter_saturation = 0x7f1200c0;

  public static int cameraview_filter_sepia = 0x7f1200c1;

  public static int cameraview_filter_sharpness = 0x7f1200c2;

  public static int cameraview_filter_temperature = 0x7f1200c3;

  public static int cameraview_filter_tint = 0x7f1200c4;

  public static int cameraview_filter_vignette = 0x7f1200c5;

  /**
   * cancel is position 0xc6 (198). It is followed directly by cancel_manager, cancel_pay and
   * cancel_success, then cancellation at 0xca, because '_' sorts lower than 'l'.
   */
  public static int cancel = 0x7f1200c6;

  public static int cancel_manager = 0x7f1200c7;

  public static int cancel_pay = 0x7f1200c8;

  public static int cancel_success = 0x7f1200c9;

  public static int cancellation = 0x7f1200ca;

  public static int cancellation_cancel = 0x7f1200cb;

  public static int cancellation_ing = 0x7f1200cc;

  public static int cancellation_still = 0x7f1200cd;

  public static int cancellation_tip = 0x7f1200ce;

  public static int change_api_env = 0x7f1200cf;

  public static int change_head_pic = 0x7f1200d0;

  public static int change_success = 0x7f1200d1;

  public static int channel_group_chat = 0x7f1200d2;

  public static int channel_group_notification = 0x7f1200d3;

  public static int channel_group_push = 0x7f1200d4;

  public static int channel_group_system = 0x7f1200d5;

  public static int channel_music_play = 0x7f1200d6;

  public static int channel_name_chat = 0x7f1200d7;

  public static int channel_name_chat_desc = 0x7f1200d8;

  public static int channel_name_notification = 0x7f1200d9;

  public static int channel_name_push = 0x7f1200da;

  public static int channel_name_system = 0x7f1200db;

  public static int channel_salon_room = 0x7f1200dc;

  public static int channel_square = 0x7f1200dd;

  public static int character_counter_content_description = 0x7f1200de;

  public static int character_counter_overflowed_content_description = 0x7f1200df;

  public static int character_counter_pattern = 0x7f1200e0;

  /**
   * This is position 0xe1 (225). chat_and_group follows at 0xe2, since a name that is a prefix of
   * another always sorts first.
   */
  public static int chat = 0x7f1200e1;

  public static int chat_and_group = 0x7f1200e2;

  public static int chat_notify_channel_call = 0x7f1200e3;

  public static int chat_notify_channel_call_desc = 0x7f1200e4;

  public static int chat_room = 0x7f1200e5;

  public static int choose = 0x7f1200e6;

  public static int choose_area_code = 0x7f1200e7;

  public static int choose_friend_ask = 0x7f1200e8;

  public static int choose_photo = 0x7f1200e9;

  public static int clear = 0x7f1200ea;

  public static int clear_cache = 0x7f1200eb;

  public static int clear_success = 0x7f1200ec;

  public static int clear_text_end_icon_content_description = 0x7f1200ed;

  public static int click_to_photo = 0x7f1200ee;

  public static int close = 0x7f1200ef;

  public static int close_drawer = 0x7f1200f0;

  public static int close_sheet = 0x7f1200f1;

  public static int collapsed = 0x7f1200f2;

  public static int comment = 0x7f1200f3;

  public static int comment_received = 0x7f1200f4;

  public static int commit = 0x7f1200f5;

  public static int commit_success = 0x7f1200f6;

  /**
   * The common_ names run from 0xf7 onward, in letter order: afternoon, before_dawn, google...,
   * just_now and so on. That order is not the order of the times of day.
   */
  public static int common_afternoon = 0x7f1200f7;

  public static int common_before_dawn = 0x7f1200f8;

  public static int common_google_play_services_unknown_issue = 0x7f1200f9;

  public static int common_just_now = 0x7f1200fa;

  public static int common_month_12_time_format = 0x7f1200fb;

  public static int common_month_24_time_format = 0x7f1200fc;

  public static int common_month_day_format = 0x7f1200fd;

  public static int common_month_day_format2 = 0x7f1200fe;

  public static int common_morning = 0x7f1200ff;

  /**
   * This field crosses from 0xff to 0x100, which is 256 in decimal, value 2131886336. The carry
   * into the third hex digit does not change the step, which is still one from common_morning at
   * 0x7f1200ff.
   */
  public static int common_night = 0x7f120100;

  public static int common_right_now = 0x7f120101;

  public static int common_tomorrow = 0x7f120102;

  public static int common_year_month = 0x7f120103;

  public static int common_year_month_day_format = 0x7f120104;

  public static int common_year_month_day_format2 = 0x7f120105;

  public static int common_yesterday = 0x7f120106;

  public static int complete = 0x7f120107;

  public static int completed = 0x7f120108;

  /**
   * This is position 0x109 (265). It is followed by confirm_num at 0x10a, again because the
   * shorter prefix sorts first.
   */
  public static int confirm = 0x7f120109;

  public static int confirm_num = 0x7f12010a;

  public static int contact_it = 0x7f12010b;

  public static int contact_us = 0x7f12010c;

  public static int content_cannot_empty = 0x7f12010d;

  public static int content_empty_tips = 0x7f12010e;

  public static int contract = 0x7f12010f;

  public static int copied = 0x7f120110;

  public static int copy = 0x7f120111;

  public static int copy_board = 0x7f120112;

  public static int copy_comment = 0x7f120113;

  public static int copy_link = 0x7f120114;

  public static int copy_success = 0x7f120115;

  public static int create = 0x7f120116;

  public static int create_success = 0x7f120117;

  public static int crop = 0x7f120118;

  public static int current_env_need_not_switch = 0x7f120119;

  public static int current_latest_version = 0x7f12011a;

  public static int current_month = 0x7f12011b;

  public static int current_year = 0x7f12011c;

  public static int dark_mode = 0x7f12011d;

  public static int data_error_to_feedback = 0x7f12011e;

  /**
   * date_day (0x11f), date_day_other (0x120) and date_day_short (0x121) are consecutive. Comparing
   * "other" with "short", 'o' is lower than 's'. The hour, minute, month and year groups below
   * follow the same pattern.
   */
  public static int date_day = 0x7f12011f;

  public static int date_day_other = 0x7f120120;

  public static int date_day_short = 0x7f120121;

  public static int date_hour = 0x7f120122;

  public static int date_hour_other = 0x7f120123;

  public static int date_hour_short = 0x7f120124;

  public static int date_input_headline = 0x7f120125;

  public static int date_input_headline_description = 0x7f120126;

  public static int date_input_invalid_for_pattern = 0x7f120127;

  public static int date_input_invalid_not_allowed = 0x7f120128;

  public static int date_input_invalid_year_range = 0x7f120129;

  public static int date_input_label = 0x7f12012a;

  public static int date_input_no_input_description = 0x7f12012b;

  public static int date_input_title = 0x7f12012c;

  public static int date_minute = 0x7f12012d;

  public static int date_minute_other = 0x7f12012e;

  public static int date_minute_short = 0x7f12012f;

  public static int date_month = 0x7f120130;

  public static int date_month_short = 0x7f120131;

  public static int date_picker_headline = 0x7f120132;

  public static int date_picker_headline_description = 0x7f120133;

  public static int date_picker_navigate_to_year_description = 0x7f120134;

  public static int date_picker_no_selection_description = 0x7f120135;

  public static int date_picker_scroll_to_earlier_years = 0x7f120136;

  public static int date_picker_scroll_to_later_years = 0x7f120137;

  public static int date_picker_switch_to_calendar_mode = 0x7f120138;

  public static int date_picker_switch_to_day_selection = 0x7f120139;

  public static int date_picker_switch_to_input_mode = 0x7f12013a;

  public static int date_picker_switch_to_next_month = 0x7f12013b;

  public static int date_picker_switch_to_previous_month = 0x7f12013c;

  public static int date_picker_switch_to_year_selection = 0x7f12013d;

  public static int date_picker_title = 0x7f12013e;

  public static int date_picker_today_description = 0x7f12013f;

  public static int date_picker_year_picker_pane_title = 0x7f120140;

  public static int date_range_input_invalid_range_input = 0x7f120141;

  public static int date_range_input_title = 0x7f120142;

  public static int date_range_picker_day_in_range = 0x7f120143;

  public static int date_range_picker_end_headline = 0x7f120144;

  public static int date_range_picker_scroll_to_next_month = 0x7f120145;

  public static int date_range_picker_scroll_to_previous_month = 0x7f120146;

  public static int date_range_picker_start_headline = 0x7f120147;

  public static int date_range_picker_title = 0x7f120148;

  public static int date_second = 0x7f120149;

  public static int date_second_short = 0x7f12014a;

  /**
   * This is position 0x14b (331). Its place comes only from the spelling of its name: "tom" sorts
   * after "sec" and before "yea".
   */
  public static int date_tommorow = 0x7f12014b;

  public static int date_year = 0x7f12014c;

  public static int date_year_short = 0x7f12014d;

  public static int date_yesterday = 0x7f12014e;

  public static int deep_link_test = 0x7f12014f;

  public static int default_error_message = 0x7f120150;

  public static int default_font_aa = 0x7f120151;

  public static int default_popup_window_title = 0x7f120152;

  /**
   * This is position 0x153 (339), decimal value 2131886419.
   */
  public static int delete = 0x7f120153;

  public static int delete_image_title = 0x7f120154;

  public static int delete_success = 0x7f120155;

  public static int delete_video_title = 0x7f120156;

  /**
   * The desc_ run covers 0x157 through 0x1cd, desc_add through desc_warning. That is 461 - 343 + 1
   * = 119 fields, about one in fourteen of the 1629.
   */
  public static int desc_add = 0x7f120157;

  public static int desc_album = 0x7f120158;

  public static int desc_arrow = 0x7f120159;

  public static int desc_back = 0x7f12015a;

  public static int desc_banner_pic = 0x7f12015b;

  public static int desc_belong_to = 0x7f12015c;

  public static int desc_bg = 0x7f12015d;

  public static int desc_bg_cover = 0x7f12015e;

  public static int desc_call = 0x7f12015f;

  public static int desc_calling = 0x7f120160;

  public static int desc_cancel = 0x7f120161;

  public static int desc_channel = 0x7f120162;

  public static int desc_channel_cover = 0x7f120163;

  public static int desc_channel_state = 0x7f120164;

  public static int desc_channel_unread_num = 0x7f120165;

  public static int desc_check = 0x7f120166;

  public static int desc_close = 0x7f120167;

  public static int desc_comment_at = 0x7f120168;

  public static int desc_comment_emoji = 0x7f120169;

  public static int desc_comment_like = 0x7f12016a;

  public static int desc_contains = 0x7f12016b;

  public static int desc_contains_images = 0x7f12016c;

  /**
   * The capital 'C' in linkCard is part of the identifier. It sorts after desc_contains_images
   * (0x16c) because 'l' is higher than 'i'. The capital letter only matters when comparing against
   * a name that matches up to that character.
   */
  public static int desc_contains_linkCard = 0x7f12016d;

  public static int desc_contains_tag = 0x7f12016e;

  public static int desc_contains_video = 0x7f12016f;

  public static int desc_contains_voice = 0x7f120170;

  public static int desc_contains_voice_room = 0x7f120171;

  public static int desc_copy = 0x7f120172;

  public static int desc_create_salon_room = 0x7f120173;

  public static int desc_download = 0x7f120174;

  public static int desc_edit = 0x7f120175;

  public static int desc_emoji = 0x7f120176;

  public static int desc_follow = 0x7f120177;

  public static int desc_game = 0x7f120178;

  public static int desc_go_to_publish_topic = 0x7f120179;

  public static int desc_im_add_capture = 0x7f12017a;

  public static int desc_im_add_emoji = 0x7f12017b;

  public static int desc_im_add_image = 0x7f12017c;

  public static int desc_im_add_linkcard = 0x7f12017d;

  public static int desc_im_add_room = 0x7f12017e;

  public static int desc_im_add_voice = 0x7f12017f;

  public static int desc_invite = 0x7f120180;

  public static int desc_joined = 0x7f120181;

  /**
   * This is position 0x182 (386). desc_like comes after desc_joined because 'l' is higher than
   * 'j'.
   */
  public static int desc_like = 0x7f120182;

  public static int desc_login_from_qq = 0x7f120183;

  public static int desc_login_from_weibo = 0x7f120184;

  public static int desc_login_from_weixin = 0x7f120185;

  public static int desc_login_logo = 0x7f120186;

  public static int desc_message_board_entry = 0x7f120187;

  public static int desc_message_center = 0x7f120188;

  public static int desc_message_more = 0x7f120189;

  public static int desc_message_page = 0x7f12018a;

  public static int desc_mine_page = 0x7f12018b;

  public static int desc_more = 0x7f12018c;

  public static int desc_morning_calendar_entry = 0x7f12018d;

  public static int desc_morning_calendar_like = 0x7f12018e;

  public static int desc_music = 0x7f12018f;

  public static int desc_mute = 0x7f120190;

  public static int desc_next = 0x7f120191;

  public static int desc_notify_setting = 0x7f120192;

  public static int desc_offline = 0x7f120193;

  public static int desc_online = 0x7f120194;

  public static int desc_pause = 0x7f120195;

  public static int desc_pay_wechat = 0x7f120196;

  public static int desc_pay_zhifubao = 0x7f120197;

  public static int desc_play = 0x7f120198;

  public static int desc_profile_friend = 0x7f120199;

  public static int desc_profile_setting = 0x7f12019a;

  public static int desc_qrcode = 0x7f12019b;

  public static int desc_question_box_edit = 0x7f12019c;

  public static int desc_question_box_notify = 0x7f12019d;

  public static int desc_question_box_setting = 0x7f12019e;

  public static int desc_refresh = 0x7f12019f;

  public static int desc_remove = 0x7f1201a0;

  public static int desc_remove_input = 0x7f1201a1;

  public static int desc_right = 0x7f1201a2;

  public static int desc_room_manager = 0x7f1201a3;

  public static int desc_room_minify = 0x7f1201a4;

  public static int desc_room_voice_call = 0x7f1201a5;

  public static int desc_room_voice_earphone = 0x7f1201a6;

  public static int desc_room_voice_huangup = 0x7f1201a7;

  public static int desc_room_voice_mute = 0x7f1201a8;

  public static int desc_room_voice_muted = 0x7f1201a9;

  public static int desc_room_voice_out = 0x7f1201aa;

  public static int desc_room_voice_speaker = 0x7f1201ab;

  public static int desc_salon_subscribe = 0x7f1201ac;

  public static int desc_save = 0x7f1201ad;

  public static int desc_search = 0x7f1201ae;

  public static int desc_search_close = 0x7f1201af;

  public static int desc_search_input = 0x7f1201b0;

  public static int desc_setting = 0x7f1201b1;

  public static int desc_share = 0x7f1201b2;

  public static int desc_special_follow = 0x7f1201b3;

  public static int desc_square_page = 0x7f1201b4;

  public static int desc_switch = 0x7f1201b5;

  public static int desc_topic = 0x7f1201b6;

  public static int desc_topic_add_image = 0x7f1201b7;

  public static int desc_topic_add_linkcard = 0x7f1201b8;

  public static int desc_topic_add_room = 0x7f1201b9;

  public static int desc_topic_add_tag = 0x7f1201ba;

  public static int desc_topic_add_voice = 0x7f1201bb;

  public static int desc_topic_click = 0x7f1201bc;

  public static int desc_topic_comment = 0x7f1201bd;

  public static int desc_topic_image = 0x7f1201be;

  public static int desc_topic_like = 0x7f1201bf;

  public static int desc_topic_page = 0x7f1201c0;

  public static int desc_topic_remove_voice = 0x7f1201c1;

  public static int desc_topic_repost = 0x7f1201c2;

  public static int desc_topic_start_record = 0x7f1201c3;

  public static int desc_topic_update_txt = 0x7f1201c4;

  public static int desc_user_head = 0x7f1201c5;

  public static int desc_video = 0x7f1201c6;

  public static int desc_video_cover = 0x7f1201c7;

  public static int desc_video_play = 0x7f1201c8;

  public static int desc_vip_center = 0x7f1201c9;

  public static int desc_vip_official = 0x7f1201ca;

  public static int desc_vip_privilege = 0x7f1201cb;

  public static int desc_voice_cover = 0x7f1201cc;

  /**
   * This is the last desc_ field, at 0x1cd (461). It closes the 119-field run, and determine
   * follows at 0x1ce.
   */
  public static int desc_warning = 0x7f1201cd;

  public static int determine = 0x7f1201ce;

  public static int dialog = 0x7f1201cf;

  public static int dialog_bind_content = 0x7f1201d0;

  public static int dialog_bind_next = 0x7f1201d1;

  public static int dialog_bind_title = 0x7f1201d2;

  public static int dialog_cancel = 0x7f1201d3;

  public static int dialog_confirm = 0x7f1201d4;

  public static int dialog_delete = 0x7f1201d5;

  public static int dialog_share_content = 0x7f1201d6;

  public static int dialog_share_next = 0x7f1201d7;

  public static int dialog_share_title = 0x7f1201d8;

  public static int disagree = 0x7f1201d9;

  public static int discard = 0x7f1201da;

  public static int discovery_click_recording = 0x7f1201db;

  public static int discovery_please_control_the_voice_within_60s = 0x7f1201dc;

  public static int dismiss = 0x7f1201dd;

  public static int dissolution_success = 0x7f1201de;

  public static int douyin = 0x7f1201df;

  public static int download = 0x7f1201e0;

  public static int downloaded = 0x7f1201e1;

  public static int downloading = 0x7f1201e2;

  public static int dropdown_menu = 0x7f1201e3;

  public static int edit = 0x7f1201e4;

  public static int edit_input = 0x7f1201e5;

  public static int edit_picture_all = 0x7f1201e6;

  public static int edit_picture_confirm = 0x7f1201e7;

  public static int edit_picture_cut = 0x7f1201e8;

  public static int edit_picture_failure = 0x7f1201e9;

  public static int edit_picture_limited = 0x7f1201ea;

  public static int edit_tips = 0x7f1201eb;

  /**
   * edit_voice_1 through edit_voice_4 take 0x1ec to 0x1ef. edit_voice_failure comes after them at
   * 0x1f0, because the digits '1' to '4' are lower than 'f'.
   */
  public static int edit_voice_1 = 0x7f1201ec;

  public static int edit_voice_2 = 0x7f1201ed;

  public static int edit_voice_3 = 0x7f1201ee;

  public static int edit_voice_4 = 0x7f1201ef;

  public static int edit_voice_failure = 0x7f1201f0;

  /**
   * edited (0x1f1) comes after every edit_ name. Comparing "edit_" with "edite", '_' is lower than
   * 'e'.
   */
  public static int edited = 0x7f1201f1;

  public static int effective_after_restarting_app = 0x7f1201f2;

  public static int empower_camera = 0x7f1201f3;

  public static int empower_set = 0x7f1201f4;

  public static int empower_voice = 0x7f1201f5;

  public static int empty_data_collection_tips = 0x7f1201f6;

  /**
   * The errcode_ names run from 0x1f7 to 0x1fb, five fields: cancel, deny, success, unknown,
   * unsupported. unknown comes before unsupported because 'k' is lower than 's'.
   */
  public static int errcode_cancel = 0x7f1201f7;

  public static int errcode_deny = 0x7f1201f8;

  public static int errcode_success = 0x7f1201f9;

  public static int errcode_unknown = 0x7f1201fa;

  public static int errcode_unsupported = 0x7f1201fb;

  public static int error_a11y_label = 0x7f1201fc;

  public static int error_icon_content_description = 0x7f1201fd;

  public static int exit_success = 0x7f1201fe;

  public static int expand = 0x7f1201ff;

  /**
   * This is position 0x200, which is 512, so it is the 513th field, with value 2131886592.
   */
  public static int expanded = 0x7f120200;

  public static int exposed_dropdown_menu_content_description = 0x7f120201;

  public static int extra_big = 0x7f120202;

  public static int fab_transformation_scrim_behavior = 0x7f120203;

  public static int fab_transformation_sheet_behavior = 0x7f120204;

  public static int fans = 0x7f120205;

  public static int file = 0x7f120206;

  public static int file_not_exist = 0x7f120207;

  public static int find_not_your_share_pic = 0x7f120208;

  public static int find_query = 0x7f120209;

  public static int finish = 0x7f12020a;

  public static int focus = 0x7f12020b;

  public static int follow = 0x7f12020c;

  public static int follow_list = 0x7f12020d;

  public static int follow_system = 0x7f12020e;

  public static int followed = 0x7f12020f;

  public static int font_big = 0x7f120210;

  public static int font_color = 0x7f120211;

  public static int font_size = 0x7f120212;

  public static int forward = 0x7f120213;

  /**
   * The weekday names are spread across the class by spelling: friday here at 0x214, monday at
   * 0x31e, sunday at 0x585. Their values therefore say nothing about calendar order.
   */
  public static int friday = 0x7f120214;

  public static int gender = 0x7f120215;

  public static int gender_female = 0x7f120216;

  public static int gender_male = 0x7f120217;

  public static int get_back = 0x7f120218;

  public static int get_permission_tips = 0x7f120219;

  public static int get_video_information_failure = 0x7f12021a;

  public static int gif_can_not_edit = 0x7f12021b;

  public static int gift_send = 0x7f12021c;

  public static int give_the_thumbs_up = 0x7f12021d;

  public static int go_to_set = 0x7f12021e;

  public static int go_to_setting = 0x7f12021f;

  public static int good_friend = 0x7f120220;

  public static int got_it = 0x7f120221;

  public static int group_chat = 0x7f120222;

  public static int group_question_details = 0x7f120223;

  public static int has_read = 0x7f120224;

  public static int hidden = 0x7f120225;

  public static int hide = 0x7f120226;

  public static int hide_all_success = 0x7f120227;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f120228;

  public static int hide_success = 0x7f120229;

  public static int hms_apk_not_installed_hints = 0x7f12022a;

  public static int hms_bindfaildlg_message = 0x7f12022b;

  public static int hms_bindfaildlg_title = 0x7f12022c;

  public static int hms_cancel = 0x7f12022d;

  public static int hms_checking = 0x7f12022e;

  public static int hms_confirm = 0x7f12022f;

  public static int hms_install = 0x7f120230;

  public static int hms_is_spoof = 0x7f120231;

  public static int hms_push_channel = 0x7f120232;

  public static int hms_spoof_hints = 0x7f120233;

  public static int hms_update_message_new = 0x7f120234;

  public static int hms_update_title = 0x7f120235;

  /**
   * homepage (0x236) heads its group. Each homepage_ name follows it, because a bare prefix always
   * sorts before its extensions.
   */
  public static int homepage = 0x7f120236;

  public static int homepage_all_message = 0x7f120237;

  public static int homepage_anonymous_mode = 0x7f120238;

  public static int homepage_answer = 0x7f120239;

  public static int homepage_answer_question = 0x7f12023a;

  public static int homepage_answer_question_tips = 0x7f12023b;

  public static int homepage_answered_zero = 0x7f12023c;

  public static int homepage_ask_question = 0x7f12023d;

  public static int homepage_ask_question_tips = 0x7f12023e;

  public static int homepage_cancel_special_care = 0x7f12023f;

  public static int homepage_contact = 0x7f120240;

  public static int homepage_get_anonymous_questions = 0x7f120241;

  public static int homepage_get_new_questions = 0x7f120242;

  public static int homepage_initiate_voice_room = 0x7f120243;

  public static int homepage_invite = 0x7f120244;

  public static int homepage_mention = 0x7f120245;

  public static int homepage_message = 0x7f120246;

  public static int homepage_my_question_box = 0x7f120247;

  public static int homepage_new_fans = 0x7f120248;

  public static int homepage_other = 0x7f120249;

  public static int homepage_profile = 0x7f12024a;

  public static int homepage_publish_topic = 0x7f12024b;

  public static int homepage_question = 0x7f12024c;

  public static int homepage_special_care = 0x7f12024d;

  public static int homepage_view = 0x7f12024e;

  /**
   * i_got_it is position 0x24f (591). Comparing "i_" with "ic", '_' is lower than 'c', so it comes
   * before icon_content_description at 0x250.
   */
  public static int i_got_it = 0x7f12024f;

  public static int icon_content_description = 0x7f120250;

  public static int image_album = 0x7f120251;

  public static int image_cropping_failure = 0x7f120252;

  public static int image_list_empty = 0x7f120253;

  public static int image_not_exist = 0x7f120254;

  public static int in_progress = 0x7f120255;

  public static int in_use = 0x7f120256;

  public static int indeterminate = 0x7f120257;

  public static int indicator = 0x7f120258;

  public static int input_char_super_max = 0x7f120259;

  public static int input_max_length_tips = 0x7f12025a;

  public static int input_max_limit = 0x7f12025b;

  public static int input_super_max = 0x7f12025c;

  public static int input_title = 0x7f12025d;

  public static int invisible = 0x7f12025e;

  public static int invite = 0x7f12025f;

  public static int invite_friend = 0x7f120260;

  public static int invite_mic = 0x7f120261;

  public static int item_view_role_description = 0x7f120262;

  /**
   * This is position 0x263 (611), value 2131886691.
   */
  public static int join = 0x7f120263;

  public static int join_success = 0x7f120264;

  public static int jump_topic = 0x7f120265;

  public static int just = 0x7f120266;

  public static int keep_secret = 0x7f120267;

  public static int kick_mic = 0x7f120268;

  public static int kick_room = 0x7f120269;

  public static int label_list = 0x7f12026a;

  public static int leave = 0x7f12026b;

  public static int like = 0x7f12026c;

  public static int like_list = 0x7f12026d;

  public static int like_received = 0x7f12026e;

  public static int link_inner = 0x7f12026f;

  public static int link_url = 0x7f120270;

  public static int linkcard_add_hint = 0x7f120271;

  public static int linkcard_add_label = 0x7f120272;

  public static int linkcard_add_tip = 0x7f120273;

  public static int loading = 0x7f120274;

  public static int loading_more_data = 0x7f120275;

  public static int lofter = 0x7f120276;

  public static int logged_off = 0x7f120277;

  /**
   * login starts a run that ends at login_your_password_updated, 0x278 through 0x2c3. That is 707
   * - 632 + 1 = 76 fields, counting login itself.
   */
  public static int login = 0x7f120278;

  public static int login_account_import = 0x7f120279;

  public static int login_account_pdw = 0x7f12027a;

  public static int login_area_86 = 0x7f12027b;

  public static int login_bind_failure = 0x7f12027c;

  public static int login_bind_phone_confirm = 0x7f12027d;

  public static int login_bind_phone_number = 0x7f12027e;

  public static int login_bind_phone_number_successfully = 0x7f12027f;

  public static int login_bind_question = 0x7f120280;

  public static int login_bind_question_box = 0x7f120281;

  public static int login_bind_question_success = 0x7f120282;

  public static int login_bind_verification = 0x7f120283;

  public static int login_by_password = 0x7f120284;

  public static int login_by_phone_number = 0x7f120285;

  public static int login_by_use_password = 0x7f120286;

  public static int login_cancel = 0x7f120287;

  public static int login_change_password = 0x7f120288;

  public static int login_confirm_update_phone_number = 0x7f120289;

  public static int login_currently = 0x7f12028a;

  public static int login_enter_new_phone_number = 0x7f12028b;

  public static int login_enter_verification_code = 0x7f12028c;

  public static int login_existing_account_detected = 0x7f12028d;

  public static int login_fail = 0x7f12028e;

  public static int login_failure = 0x7f12028f;

  public static int login_find_question_box = 0x7f120290;

  public static int login_find_questions = 0x7f120291;

  public static int login_forget_password = 0x7f120292;

  public static int login_get_verification_code = 0x7f120293;

  public static int login_guide_interest_select = 0x7f120294;

  public static int login_guide_question_hint = 0x7f120295;

  public static int login_guide_question_tips = 0x7f120296;

  public static int login_guide_title_tips = 0x7f120297;

  public static int login_history = 0x7f120298;

  public static int login_i_have_read_and_agree = 0x7f120299;

  public static int login_import_the_selected_account = 0x7f12029a;

  public static int login_input_new_password = 0x7f12029b;

  public static int login_input_new_password_again = 0x7f12029c;

  public static int login_input_password = 0x7f12029d;

  public static int login_invalid_binding_code = 0x7f12029e;

  public static int login_not_mine_question = 0x7f12029f;

  public static int login_not_my_question_box = 0x7f1202a0;

  public static int login_password_cannot_be_empty = 0x7f1202a1;

  /**
   * The digit 6 inside the name is just a character of the identifier. The field holds 0x7f1202a2
   * (position 674) like any other name.
   */
  public static int login_password_must_be_at_least_6_char_long = 0x7f1202a2;

  public static int login_password_set_success = 0x7f1202a3;

  public static int login_passwords_entered_twice_are_inconsistent = 0x7f1202a4;

  public static int login_phone_number = 0x7f1202a5;

  public static int login_please_enter_old_user_binding_code = 0x7f1202a6;

  public static int login_please_enter_password_again = 0x7f1202a7;

  public static int login_please_enter_phone_number = 0x7f1202a8;

  public static int login_please_enter_phone_number_do = 0x7f1202a9;

  public static int login_please_enter_right_phone_number = 0x7f1202aa;

  public static int login_please_enter_the_question_binding_code = 0x7f1202ab;

  public static int login_please_enter_verification_code = 0x7f1202ac;

  public static int login_please_input_binding_code = 0x7f1202ad;

  public static int login_please_input_password = 0x7f1202ae;

  public static int login_please_input_phone = 0x7f1202af;

  public static int login_privacy_clause = 0x7f1202b0;

  public static int login_register_new_account = 0x7f1202b1;

  public static int login_retrieve = 0x7f1202b2;

  public static int login_retrieve_code = 0x7f1202b3;

  public static int login_retrieve_new = 0x7f1202b4;

  public static int login_send_again = 0x7f1202b5;

  public static int login_set_password = 0x7f1202b6;

  public static int login_startinfo_failed = 0x7f1202b7;

  public static int login_switch = 0x7f1202b8;

  public static int login_tokeninfo_failed = 0x7f1202b9;

  public static int login_update_phone_num_success = 0x7f1202ba;

  public static int login_user_agreement = 0x7f1202bb;

  public static int login_verification = 0x7f1202bc;

  public static int login_verification_code = 0x7f1202bd;

  public static int login_verification_code_cannot_be_empty = 0x7f1202be;

  public static int login_verification_code_send_success = 0x7f1202bf;

  public static int login_verify_account = 0x7f1202c0;

  public static int login_verify_phone_number = 0x7f1202c1;

  public static int login_way_hint = 0x7f1202c2;

  /**
   * This is the last login_ field, at 0x2c3 (707). long_click_to_photo follows at 0x2c4, because
   * 'n' is higher than 'g'.
   */
  public static int login_your_password_updated = 0x7f1202c3;

  public static int long_click_to_photo = 0x7f1202c4;

  public static int long_image = 0x7f1202c5;

  /**
   * m3_exceed_max_badge_text_suffix (0x2c6) starts a run of m3_ names that all come before
   * m3c_bottom_sheet_pane_title (0x2d6). After "m3" the former have '_' and the latter has 'c',
   * which is higher.
   */
  public static int m3_exceed_max_badge_text_suffix = 0x7f1202c6;

  public static int m3_ref_typeface_brand_medium = 0x7f1202c7;

  public static int m3_ref_typeface_brand_regular = 0x7f1202c8;

  public static int m3_ref_typeface_plain_medium = 0x7f1202c9;

  public static int m3_ref_typeface_plain_regular = 0x7f1202ca;

  public static int m3_sys_motion_easing_emphasized = 0x7f1202cb;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1202cc;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1202cd;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1202ce;

  public static int m3_sys_motion_easing_legacy = 0x7f1202cf;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1202d0;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1202d1;

  public static int m3_sys_motion_easing_linear = 0x7f1202d2;

  public static int m3_sys_motion_easing_standard = 0x7f1202d3;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f1202d4;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f1202d5;

  public static int m3c_bottom_sheet_pane_title = 0x7f1202d6;

  /**
   * manager is position 0x2d7 (727). It follows m3c_ because the digit '3' is lower than the
   * letter 'a'.
   */
  public static int manager = 0x7f1202d7;

  public static int market_go = 0x7f1202d8;

  public static int material_clock_display_divider = 0x7f1202d9;

  public static int material_clock_toggle_content_description = 0x7f1202da;

  public static int material_hour_24h_suffix = 0x7f1202db;

  public static int material_hour_selection = 0x7f1202dc;

  public static int material_hour_suffix = 0x7f1202dd;

  public static int material_minute_selection = 0x7f1202de;

  public static int material_minute_suffix = 0x7f1202df;

  public static int material_motion_easing_accelerated = 0x7f1202e0;

  public static int material_motion_easing_decelerated = 0x7f1202e1;

  public static int material_motion_easing_emphasized = 0x7f1202e2;

  public static int material_motion_easing_linear = 0x7f1202e3;

  public static int material_motion_easing_standard = 0x7f1202e4;

  public static int material_slider_range_end = 0x7f1202e5;

  public static int material_slider_range_start = 0x7f1202e6;

  public static int material_slider_value = 0x7f1202e7;

  public static int material_timepicker_am = 0x7f1202e8;

  public static int material_timepicker_clock_mode_description = 0x7f1202e9;

  public static int material_timepicker_hour = 0x7f1202ea;

  public static int material_timepicker_minute = 0x7f1202eb;

  public static int material_timepicker_pm = 0x7f1202ec;

  public static int material_timepicker_select_time = 0x7f1202ed;

  public static int material_timepicker_text_input_mode_description = 0x7f1202ee;

  /**
   * The matisse_ run covers 0x2ef to 0x2f8, ten fields. Its longest name still follows the same
   * rule as any other: one step per name.
   */
  public static int matisse_back = 0x7f1202ef;

  public static int matisse_camera_permission_denied = 0x7f1202f0;

  public static int matisse_cannot_select_both_picture_and_video_at_the_same_time = 0x7f1202f1;

  public static int matisse_default_bucket_name = 0x7f1202f2;

  public static int matisse_limit_the_number_of_media = 0x7f1202f3;

  public static int matisse_no_apps_support_take_picture = 0x7f1202f4;

  public static int matisse_preview = 0x7f1202f5;

  public static int matisse_read_media_permission_denied = 0x7f1202f6;

  public static int matisse_sure = 0x7f1202f7;

  public static int matisse_write_external_storage_permission_denied = 0x7f1202f8;

  public static int me_to_answer = 0x7f1202f9;

  public static int memo = 0x7f1202fa;

  public static int mention_received = 0x7f1202fb;

  public static int mergecode_failed = 0x7f1202fc;

  public static int message = 0x7f1202fd;

  public static int message_all_notify = 0x7f1202fe;

  public static int message_anonymous_additional_question = 0x7f1202ff;

  public static int message_anonymous_answer = 0x7f120300;

  public static int message_anonymous_ask = 0x7f120301;

  public static int message_anonymous_question = 0x7f120302;

  public static int message_answered = 0x7f120303;

  public static int message_audio_duration = 0x7f120304;

  public static int message_bubble = 0x7f120305;

  public static int message_chat_list = 0x7f120306;

  public static int message_go_to_answer = 0x7f120307;

  public static int message_instructions_before_use = 0x7f120308;

  public static int message_look_at_answer = 0x7f120309;

  public static int message_mine_card = 0x7f12030a;

  public static int message_mine_friend = 0x7f12030b;

  public static int message_mine_good_friend = 0x7f12030c;

  public static int message_mine_group_chat = 0x7f12030d;

  public static int message_no_choose_photo = 0x7f12030e;

  public static int message_private_chat_switch_tips = 0x7f12030f;

  public static int message_real_name_questions = 0x7f120310;

  public static int message_save_qrcode_to_album = 0x7f120311;

  public static int message_save_qrcode_to_album_failed = 0x7f120312;

  public static int message_supplementary_answer = 0x7f120313;

  public static int message_your_answer = 0x7f120314;

  public static int mine = 0x7f120315;

  public static int mine_avatar = 0x7f120316;

  public static int mine_avatar_answer = 0x7f120317;

  public static int mine_avatar_blank = 0x7f120318;

  public static int mine_name = 0x7f120319;

  public static int mine_question = 0x7f12031a;

  public static int mine_share_instagram = 0x7f12031b;

  public static int mine_share_more = 0x7f12031c;

  public static int modify_success = 0x7f12031d;

  public static int monday = 0x7f12031e;

  /**
   * The month_ run covers 0x31f to 0x336, which is 822 - 799 + 1 = 24 fields, each month word
   * paired with its _en partner directly after it. The order is alphabetical: eight, eleven, five,
   * four, nine, one, seven, six, ten, three, twelve, two. So month_one is at 0x329, not first.
   */
  public static int month_eight = 0x7f12031f;

  public static int month_eight_en = 0x7f120320;

  public static int month_eleven = 0x7f120321;

  public static int month_eleven_en = 0x7f120322;

  public static int month_five = 0x7f120323;

  public static int month_five_en = 0x7f120324;

  public static int month_four = 0x7f120325;

  public static int month_four_en = 0x7f120326;

  public static int month_nine = 0x7f120327;

  public static int month_nine_en = 0x7f120328;

  /**
   * month_one is position 0x329 (809). Ten month_ fields come before it, from eight through nine,
   * because 'o' is higher than 'e', 'f' and 'n'.
   */
  public static int month_one = 0x7f120329;

  public static int month_one_en = 0x7f12032a;

  public static int month_seven = 0x7f12032b;

  public static int month_seven_en = 0x7f12032c;

  public static int month_six = 0x7f12032d;

  public static int month_six_en = 0x7f12032e;

  public static int month_ten = 0x7f12032f;

  public static int month_ten_en = 0x7f120330;

  public static int month_three = 0x7f120331;

  public static int month_three_en = 0x7f120332;

  public static int month_twelve = 0x7f120333;

  public static int month_twelve_en = 0x7f120334;

  public static int month_two = 0x7f120335;

  public static int month_two_en = 0x7f120336;

  public static int more = 0x7f120337;

  public static int more_option = 0x7f120338;

  public static int more_setting = 0x7f120339;

  public static int more_than_select_count = 0x7f12033a;

  /**
   * The mtrl_ run starts here at 0x33b. It follows more_than_select_count at 0x33a, because "mt"
   * is higher than "mo".
   */
  public static int mtrl_badge_numberless_content_description = 0x7f12033b;

  public static int mtrl_checkbox_button_icon_path_checked = 0x7f12033c;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f12033d;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f12033e;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f12033f;

  public static int mtrl_checkbox_button_path_checked = 0x7f120340;

  public static int mtrl_checkbox_button_path_group_name = 0x7f120341;

  public static int mtrl_checkbox_button_path_name = 0x7f120342;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f120343;

  public static int mtrl_checkbox_state_description_checked = 0x7f120344;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f120345;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f120346;

  public static int mtrl_chip_close_icon_content_description = 0x7f120347;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f120348;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f120349;

  public static int mtrl_picker_a11y_next_month = 0x7f12034a;

  public static int mtrl_picker_a11y_prev_month = 0x7f12034b;

  public static int mtrl_picker_announce_current_range_selection = 0x7f12034c;

  public static int mtrl_picker_announce_current_selection = 0x7f12034d;

  public static int mtrl_picker_announce_current_selection_none = 0x7f12034e;

  public static int mtrl_picker_cancel = 0x7f12034f;

  public static int mtrl_picker_confirm = 0x7f120350;

  public static int mtrl_picker_date_header_selected = 0x7f120351;

  public static int mtrl_picker_date_header_title = 0x7f120352;

  public static int mtrl_picker_date_header_unselected = 0x7f120353;

  public static int mtrl_picker_day_of_week_column_header = 0x7f120354;

  public static int mtrl_picker_end_date_description = 0x7f120355;

  public static int mtrl_picker_invalid_format = 0x7f120356;

  public static int mtrl_picker_invalid_format_example = 0x7f120357;

  public static int mtrl_picker_invalid_format_use = 0x7f120358;

  public static int mtrl_picker_invalid_range = 0x7f120359;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f12035a;

  public static int mtrl_picker_navigate_to_year_description = 0x7f12035b;

  public static int mtrl_picker_out_of_range = 0x7f12035c;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f12035d;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f12035e;

  public static int mtrl_picker_range_header_selected = 0x7f12035f;

  public static int mtrl_picker_range_header_title = 0x7f120360;

  public static int mtrl_picker_range_header_unselected = 0x7f120361;

  public static int mtrl_picker_save = 0x7f120362;

  public static int mtrl_picker_start_date_description = 0x7f120363;

  public static int mtrl_picker_text_input_date_hint = 0x7f120364;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f120365;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f120366;

  public static int mtrl_picker_text_input_day_abbr = 0x7f120367;

  public static int mtrl_picker_text_input_month_abbr = 0x7f120368;

  public static int mtrl_picker_text_input_year_abbr = 0x7f120369;

  public static int mtrl_picker_today_description = 0x7f12036a;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12036b;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f12036c;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f12036d;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f12036e;

  public static int mtrl_switch_thumb_group_name = 0x7f12036f;

  public static int mtrl_switch_thumb_path_checked = 0x7f120370;

  public static int mtrl_switch_thumb_path_morphing = 0x7f120371;

  public static int mtrl_switch_thumb_path_name = 0x7f120372;

  public static int mtrl_switch_thumb_path_pressed = 0x7f120373;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f120374;

  public static int mtrl_switch_track_decoration_path = 0x7f120375;

  public static int mtrl_switch_track_path = 0x7f120376;

  public static int mtrl_timepicker_cancel = 0x7f120377;

  public static int mtrl_timepicker_confirm = 0x7f120378;

  /**
   * music_audio_busy is position 0x379 (889). It comes after the mtrl_ names because 'u' is higher
   * than 't'.
   */
  public static int music_audio_busy = 0x7f120379;

  public static int music_play_next = 0x7f12037a;

  public static int music_play_nolast = 0x7f12037b;

  public static int music_play_nomore = 0x7f12037c;

  public static int music_player_error = 0x7f12037d;

  public static int my_favorite = 0x7f12037e;

  public static int my_question_box_qrcode = 0x7f12037f;

  public static int navigation_menu = 0x7f120380;

  public static int need_calendar_notify = 0x7f120381;

  public static int need_record_permission_tips = 0x7f120382;

  public static int net_error = 0x7f120383;

  public static int network_connect_error = 0x7f120384;

  public static int network_error = 0x7f120385;

  public static int network_error_nonet = 0x7f120386;

  public static int network_request_timeout = 0x7f120387;

  public static int next = 0x7f120388;

  public static int nickname = 0x7f120389;

  /**
   * no (0x38a) comes before normal (0x38b) and not_for_the_time_being (0x38c). A two-letter name
   * that is a prefix of both sorts first, and "nor" comes before "not" because 'r' is lower than
   * 't'.
   */
  public static int no = 0x7f12038a;

  public static int normal = 0x7f12038b;

  public static int not_for_the_time_being = 0x7f12038c;

  public static int not_install_wechat = 0x7f12038d;

  public static int not_open = 0x7f12038e;

  public static int not_public = 0x7f12038f;

  public static int not_selected = 0x7f120390;

  public static int not_support_choose_this_type = 0x7f120391;

  public static int not_support_the_link = 0x7f120392;

  public static int notify = 0x7f120393;

  /**
   * off is position 0x394 (916) and on is 0x39d (925). The nine fields between them are official_
   * names, which sort after "off" because the shorter prefix comes first.
   */
  public static int off = 0x7f120394;

  public static int official_channel_label = 0x7f120395;

  public static int official_email_label = 0x7f120396;

  public static int official_qq_group = 0x7f120397;

  public static int official_qq_group_label = 0x7f120398;

  public static int official_question_box_slogan = 0x7f120399;

  public static int official_website_label = 0x7f12039a;

  public static int official_wechat_account_label = 0x7f12039b;

  public static int official_weibo_label = 0x7f12039c;

  public static int on = 0x7f12039d;

  public static int online = 0x7f12039e;

  public static int online_status = 0x7f12039f;

  public static int open_camera_error = 0x7f1203a0;

  public static int open_success = 0x7f1203a1;

  public static int operation_success = 0x7f1203a2;

  public static int other = 0x7f1203a3;

  public static int other_answer = 0x7f1203a4;

  public static int pass = 0x7f1203a5;

  public static int password_toggle_content_description = 0x7f1203a6;

  public static int path_password_eye = 0x7f1203a7;

  public static int path_password_eye_mask_strike_through = 0x7f1203a8;

  public static int path_password_eye_mask_visible = 0x7f1203a9;

  public static int path_password_strike_through = 0x7f1203aa;

  public static int pending = 0x7f1203ab;

  public static int permission = 0x7f1203ac;

  public static int permission_answer_voice = 0x7f1203ad;

  public static int permission_camera = 0x7f1203ae;

  public static int permission_contact = 0x7f1203af;

  public static int permission_location = 0x7f1203b0;

  public static int permission_mage = 0x7f1203b1;

  public static int permission_media = 0x7f1203b2;

  public static int permission_phone = 0x7f1203b3;

  public static int permission_record = 0x7f1203b4;

  public static int permission_storage = 0x7f1203b5;

  public static int permissionx_access_background_location = 0x7f1203b6;

  public static int permissionx_body_sensor_background = 0x7f1203b7;

  public static int permissionx_manage_external_storage = 0x7f1203b8;

  public static int permissionx_post_notification = 0x7f1203b9;

  public static int permissionx_request_install_packages = 0x7f1203ba;

  public static int permissionx_system_alert_window = 0x7f1203bb;

  public static int permissionx_write_settings = 0x7f1203bc;

  public static int photo = 0x7f1203bd;

  public static int photo_tips = 0x7f1203be;

  public static int photo_width_height_limit = 0x7f1203bf;

  public static int pic = 0x7f1203c0;

  public static int pickerview_cancel = 0x7f1203c1;

  public static int pickerview_day = 0x7f1203c2;

  public static int pickerview_hours = 0x7f1203c3;

  public static int pickerview_minutes = 0x7f1203c4;

  public static int pickerview_month = 0x7f1203c5;

  public static int pickerview_seconds = 0x7f1203c6;

  public static int pickerview_submit = 0x7f1203c7;

  public static int pickerview_year = 0x7f1203c8;

  public static int play_error = 0x7f1203c9;

  public static int play_failed = 0x7f1203ca;

  public static int please_choose = 0x7f1203cb;

  public static int please_enter_keyword = 0x7f1203cc;

  public static int please_input_hint = 0x7f1203cd;

  public static int please_input_nickname = 0x7f1203ce;

  public static int please_input_remark = 0x7f1203cf;

  public static int popi_question_asking = 0x7f1203d0;

  public static int praise = 0x7f1203d1;

  public static int press_again_to_exit = 0x7f1203d2;

  public static int privacy_agreement = 0x7f1203d3;

  public static int processed = 0x7f1203d4;

  public static int profile_1_day_added = 0x7f1203d5;

  public static int profile_click_update_avatar = 0x7f1203d6;

  public static int profile_collection_q_and_a = 0x7f1203d7;

  public static int profile_confirm_change = 0x7f1203d8;

  public static int profile_create_nickname = 0x7f1203d9;

  public static int profile_dress_up_now = 0x7f1203da;

  public static int profile_edit = 0x7f1203db;

  public static int profile_edit_personal = 0x7f1203dc;

  public static int profile_import_background_picture = 0x7f1203dd;

  public static int profile_modify_remarks = 0x7f1203de;

  public static int profile_permission_hide_tips = 0x7f1203df;

  public static int profile_save_qrcode = 0x7f1203e0;

  public static int profile_scan_the_qr_code_above_and_ask_me_questions = 0x7f1203e1;

  public static int profile_share_qrcode = 0x7f1203e2;

  public static int profile_share_users = 0x7f1203e3;

  public static int profile_take_nice_nickname = 0x7f1203e4;

  public static int profile_the_home_page_is_protected = 0x7f1203e5;

  public static int profile_topic_or_label_keyword = 0x7f1203e6;

  public static int profile_update_background = 0x7f1203e7;

  public static int profile_vip_identity = 0x7f1203e8;

  public static int profile_vip_identity_desc = 0x7f1203e9;

  public static int publish = 0x7f1203ea;

  public static int publish_success = 0x7f1203eb;

  public static int push = 0x7f1203ec;

  public static int push_cat_body = 0x7f1203ed;

  public static int push_cat_head = 0x7f1203ee;

  public static int push_message_ticker = 0x7f1203ef;

  public static int push_message_title_default = 0x7f1203f0;

  /**
   * q_and_a (0x3f1, decimal value 2131887089) comes before qq (0x3f6). Comparing "q_" with "qq",
   * '_' (0x5f) is lower than 'q' (0x71).
   */
  public static int q_and_a = 0x7f1203f1;

  public static int q_and_a_detail = 0x7f1203f2;

  public static int q_and_a_details = 0x7f1203f3;

  public static int q_and_a_inbox = 0x7f1203f4;

  public static int q_and_a_list = 0x7f1203f5;

  public static int qq = 0x7f1203f6;

  /**
   * The question_ run covers 0x3f7 through 0x4bf, question_again to question_words_num. That is
   * 1215 - 1015 + 1 = 201 fields, the largest group sharing one prefix.
   */
  public static int question_again = 0x7f1203f7;

  public static int question_answer = 0x7f1203f8;

  public static int question_answer_append = 0x7f1203f9;

  public static int question_answer_count = 0x7f1203fa;

  public static int question_answer_douyin = 0x7f1203fb;

  public static int question_answer_edit = 0x7f1203fc;

  public static int question_answer_hide = 0x7f1203fd;

  public static int question_answer_hint = 0x7f1203fe;

  public static int question_answer_new = 0x7f1203ff;

  public static int question_answer_num = 0x7f120400;

  public static int question_answer_picture_limit = 0x7f120401;

  public static int question_answer_private = 0x7f120402;

  public static int question_answer_public = 0x7f120403;

  public static int question_answer_publicly = 0x7f120404;

  public static int question_answer_right = 0x7f120405;

  public static int question_answer_right_time = 0x7f120406;

  public static int question_answer_setting = 0x7f120407;

  public static int question_answer_tip = 0x7f120408;

  public static int question_append_answer = 0x7f120409;

  public static int question_append_noanswer_tip = 0x7f12040a;

  public static int question_append_question = 0x7f12040b;

  public static int question_ask = 0x7f12040c;

  public static int question_ask_empty_tips = 0x7f12040d;

  public static int question_ask_hint = 0x7f12040e;

  public static int question_auto_sensitive_words = 0x7f12040f;

  public static int question_auto_sensitive_words_tips = 0x7f120410;

  public static int question_batch_close = 0x7f120411;

  public static int question_batch_close_tip = 0x7f120412;

  public static int question_batch_closed = 0x7f120413;

  public static int question_batch_length_tip = 0x7f120414;

  public static int question_batch_resume = 0x7f120415;

  public static int question_batch_resumed = 0x7f120416;

  public static int question_belong_to_author = 0x7f120417;

  public static int question_bind_to_get_answers = 0x7f120418;

  public static int question_black_list = 0x7f120419;

  public static int question_blocked = 0x7f12041a;

  public static int question_blocklist_title = 0x7f12041b;

  public static int question_box_all_areas = 0x7f12041c;

  public static int question_box_all_right = 0x7f12041d;

  public static int question_box_anonymous_tip = 0x7f12041e;

  public static int question_box_auth_switch = 0x7f12041f;

  public static int question_box_come_and_choose_field = 0x7f120420;

  public static int question_box_cover_upload_fail = 0x7f120421;

  public static int question_box_default_add = 0x7f120422;

  public static int question_box_guide_one = 0x7f120423;

  public static int question_box_guide_one_answer = 0x7f120424;

  public static int question_box_guide_three = 0x7f120425;

  public static int question_box_guide_three_answer = 0x7f120426;

  public static int question_box_guide_title = 0x7f120427;

  public static int question_box_guide_two = 0x7f120428;

  public static int question_box_guide_two_answer = 0x7f120429;

  public static int question_box_introduce_your = 0x7f12042a;

  public static int question_box_modify_btn = 0x7f12042b;

  public static int question_box_public_answer = 0x7f12042c;

  public static int question_box_qrcode_unknown = 0x7f12042d;

  public static int question_box_setting = 0x7f12042e;

  public static int question_box_setting_title = 0x7f12042f;

  public static int question_box_share_content = 0x7f120430;

  public static int question_box_share_null = 0x7f120431;

  public static int question_box_share_successfully = 0x7f120432;

  public static int question_box_share_tips = 0x7f120433;

  public static int question_box_tag = 0x7f120434;

  /**
   * question_box_tape (0x435) comes after question_box_tag (0x434). The names match through "ta",
   * then 'g' is lower than 'p'.
   */
  public static int question_box_tape = 0x7f120435;

  public static int question_box_title = 0x7f120436;

  public static int question_box_url_empty_tip = 0x7f120437;

  public static int question_box_use_tips = 0x7f120438;

  public static int question_box_verify_mode_anonymous = 0x7f120439;

  public static int question_box_verify_mode_auth = 0x7f12043a;

  public static int question_box_verify_state_close = 0x7f12043b;

  public static int question_box_verify_state_open = 0x7f12043c;

  public static int question_box_vip_notify = 0x7f12043d;

  public static int question_cache_continue = 0x7f12043e;

  public static int question_cache_exit = 0x7f12043f;

  public static int question_cache_save_not = 0x7f120440;

  public static int question_cache_save_tip = 0x7f120441;

  public static int question_cache_save_yes = 0x7f120442;

  public static int question_cache_tip = 0x7f120443;

  public static int question_capture_failed = 0x7f120444;

  public static int question_channel = 0x7f120445;

  public static int question_collect = 0x7f120446;

  public static int question_collect_tips = 0x7f120447;

  public static int question_continue_answer = 0x7f120448;

  public static int question_continue_answer_toast = 0x7f120449;

  public static int question_copy_box_link = 0x7f12044a;

  public static int question_count_unit = 0x7f12044b;

  public static int question_delete_batch = 0x7f12044c;

  public static int question_delete_confirm = 0x7f12044d;

  public static int question_delete_tip = 0x7f12044e;

  public static int question_detected = 0x7f12044f;

  public static int question_directional_answer = 0x7f120450;

  public static int question_edit = 0x7f120451;

  public static int question_edit_mine = 0x7f120452;

  public static int question_empty_text_tips = 0x7f120453;

  public static int question_empty_tip = 0x7f120454;

  public static int question_forbid_btn = 0x7f120455;

  public static int question_forbid_report_btn = 0x7f120456;

  public static int question_forbid_report_tip = 0x7f120457;

  public static int question_forbid_success = 0x7f120458;

  public static int question_forbid_tip = 0x7f120459;

  public static int question_friend_select_confirm = 0x7f12045a;

  public static int question_friend_select_max = 0x7f12045b;

  public static int question_friend_select_next = 0x7f12045c;

  public static int question_from = 0x7f12045d;

  public static int question_generate_box_card = 0x7f12045e;

  public static int question_has_no_need_answer = 0x7f12045f;

  public static int question_image_preview = 0x7f120460;

  public static int question_input = 0x7f120461;

  public static int question_input_limit = 0x7f120462;

  public static int question_keep_anonymous = 0x7f120463;

  public static int question_link_copy_success = 0x7f120464;

  public static int question_list_count_answered = 0x7f120465;

  public static int question_list_count_my_answer = 0x7f120466;

  public static int question_list_count_my_un_answer = 0x7f120467;

  public static int question_list_count_new = 0x7f120468;

  public static int question_list_tab_answered = 0x7f120469;

  public static int question_list_tab_my_answered = 0x7f12046a;

  public static int question_list_tab_my_new = 0x7f12046b;

  public static int question_list_tab_new = 0x7f12046c;

  public static int question_long_press_qrcode_to_ask = 0x7f12046d;

  public static int question_mail_box_hint = 0x7f12046e;

  public static int question_mail_box_tips = 0x7f12046f;

  public static int question_mail_box_title = 0x7f120470;

  public static int question_multiple_sensitive_words = 0x7f120471;

  public static int question_new_btn = 0x7f120472;

  public static int question_no_answer = 0x7f120473;

  public static int question_open_real_name = 0x7f120474;

  public static int question_open_real_name_reminder = 0x7f120475;

  public static int question_open_vip_title = 0x7f120476;

  public static int question_other_answered_count = 0x7f120477;

  public static int question_other_answered_none = 0x7f120478;

  public static int question_permission_choose = 0x7f120479;

  public static int question_pose = 0x7f12047a;

  public static int question_post = 0x7f12047b;

  public static int question_post_again = 0x7f12047c;

  public static int question_post_success = 0x7f12047d;

  public static int question_private_tip = 0x7f12047e;

  public static int question_public_answer = 0x7f12047f;

  public static int question_publish_setting = 0x7f120480;

  public static int question_question = 0x7f120481;

  public static int question_recommend_title = 0x7f120482;

  public static int question_reply_success = 0x7f120483;

  public static int question_report_confirm = 0x7f120484;

  public static int question_repost_not_allow = 0x7f120485;

  public static int question_repost_not_public = 0x7f120486;

  public static int question_save_desc_tips = 0x7f120487;

  public static int question_scan_code = 0x7f120488;

  public static int question_see_more_answer = 0x7f120489;

  public static int question_send = 0x7f12048a;

  public static int question_send_failed = 0x7f12048b;

  public static int question_send_success = 0x7f12048c;

  public static int question_service_notice = 0x7f12048d;

  public static int question_service_notice_tips = 0x7f12048e;

  public static int question_settop_count = 0x7f12048f;

  public static int question_settop_done = 0x7f120490;

  public static int question_share_box_to_get_new = 0x7f120491;

  public static int question_share_btn = 0x7f120492;

  public static int question_share_cancel = 0x7f120493;

  public static int question_share_content = 0x7f120494;

  public static int question_share_empty = 0x7f120495;

  public static int question_share_option_image = 0x7f120496;

  public static int question_share_option_topic = 0x7f120497;

  public static int question_share_private_tip = 0x7f120498;

  public static int question_share_quick_read = 0x7f120499;

  public static int question_share_title = 0x7f12049a;

  public static int question_simple_describe = 0x7f12049b;

  public static int question_square = 0x7f12049c;

  public static int question_stop = 0x7f12049d;

  public static int question_stop_answer = 0x7f12049e;

  public static int question_stop_answer_toast = 0x7f12049f;

  public static int question_stop_tips = 0x7f1204a0;

  public static int question_tag_audio = 0x7f1204a1;

  public static int question_tag_none = 0x7f1204a2;

  public static int question_tag_picture = 0x7f1204a3;

  public static int question_tag_private = 0x7f1204a4;

  public static int question_tag_unknown = 0x7f1204a5;

  public static int question_talent_tips = 0x7f1204a6;

  public static int question_text_answer = 0x7f1204a7;

  public static int question_title = 0x7f1204a8;

  public static int question_to_write_answer = 0x7f1204a9;

  public static int question_top = 0x7f1204aa;

  public static int question_top_desc_1 = 0x7f1204ab;

  public static int question_top_desc_2 = 0x7f1204ac;

  public static int question_top_desc_3 = 0x7f1204ad;

  public static int question_top_success = 0x7f1204ae;

  public static int question_transfer_clear = 0x7f1204af;

  public static int question_transfer_count = 0x7f1204b0;

  public static int question_transfer_list = 0x7f1204b1;

  public static int question_unforbid_btn = 0x7f1204b2;

  public static int question_unforbid_content = 0x7f1204b3;

  public static int question_unforbid_delete = 0x7f1204b4;

  public static int question_unforbid_delete_ok = 0x7f1204b5;

  public static int question_unforbid_ok = 0x7f1204b6;

  public static int question_unforbid_success = 0x7f1204b7;

  public static int question_unforbid_tip = 0x7f1204b8;

  public static int question_voice_to_scan_qrcode = 0x7f1204b9;

  public static int question_wait_answer = 0x7f1204ba;

  public static int question_want_answer_tip = 0x7f1204bb;

  public static int question_wechat_notify = 0x7f1204bc;

  public static int question_wechat_set_later = 0x7f1204bd;

  public static int question_wechat_set_now = 0x7f1204be;

  public static int question_words_num = 0x7f1204bf;

  /**
   * questions_received (0x4c0) comes directly after question_words_num (0x4bf). Comparing
   * "question_" with "questions", '_' is lower than 's', so the whole 201-field question_ run
   * comes first.
   */
  public static int questions_received = 0x7f1204c0;

  public static int quit = 0x7f1204c1;

  /**
   * qzone is position 0x4c2 (1218). It comes after quit, because 'z' is higher than 'u', and
   * before range_end.
   */
  public static int qzone = 0x7f1204c2;

  public static int range_end = 0x7f1204c3;

  public static int range_start = 0x7f1204c4;

  public static int recent_contacts = 0x7f1204c5;

  public static int recent_contacts_empty = 0x7f1204c6;

  public static int recommend = 0x7f1204c7;

  public static int record_time_short = 0x7f1204c8;

  /**
   * red_dot_num_max is position 0x4c9 (1225), decimal value 2131887305.
   */
  public static int red_dot_num_max = 0x7f1204c9;

  public static int refresh = 0x7f1204ca;

  public static int refuse = 0x7f1204cb;

  public static int refused = 0x7f1204cc;

  public static int rejected = 0x7f1204cd;

  public static int release_success = 0x7f1204ce;

  public static int relieve = 0x7f1204cf;

  public static int reminder = 0x7f1204d0;

  public static int reminder_go = 0x7f1204d1;

  public static int remove = 0x7f1204d2;

  public static int remove_fans = 0x7f1204d3;

  public static int remove_host = 0x7f1204d4;

  public static int remove_success = 0x7f1204d5;

  public static int reply = 0x7f1204d6;

  public static int report = 0x7f1204d7;

  public static int report_comment = 0x7f1204d8;

  public static int report_each_other = 0x7f1204d9;

  public static int report_image_label = 0x7f1204da;

  public static int report_image_limit = 0x7f1204db;

  public static int report_image_tip = 0x7f1204dc;

  public static int report_image_upload_fail = 0x7f1204dd;

  public static int report_image_upload_fail_oom = 0x7f1204de;

  public static int report_reason_hint = 0x7f1204df;

  public static int report_reason_label = 0x7f1204e0;

  public static int report_select_the_desc_tip = 0x7f1204e1;

  public static int report_select_the_season = 0x7f1204e2;

  public static int report_select_the_season_tip = 0x7f1204e3;

  public static int report_success_tip = 0x7f1204e4;

  public static int report_success_title = 0x7f1204e5;

  public static int report_title = 0x7f1204e6;

  public static int report_type_label = 0x7f1204e7;

  public static int repost = 0x7f1204e8;

  public static int request_data_failed = 0x7f1204e9;

  public static int resend = 0x7f1204ea;

  public static int reset = 0x7f1204eb;

  public static int restart = 0x7f1204ec;

  public static int restart_apply_change = 0x7f1204ed;

  public static int restored = 0x7f1204ee;

  public static int revoke = 0x7f1204ef;

  public static int rollback = 0x7f1204f0;

  public static int router_match_fail = 0x7f1204f1;

  public static int salon_square = 0x7f1204f2;

  public static int saturday = 0x7f1204f3;

  public static int save = 0x7f1204f4;

  public static int save_change = 0x7f1204f5;

  public static int save_failed = 0x7f1204f6;

  public static int save_photo = 0x7f1204f7;

  public static int save_success = 0x7f1204f8;

  public static int save_update = 0x7f1204f9;

  public static int scan = 0x7f1204fa;

  public static int scan_and_add_friends = 0x7f1204fb;

  public static int scan_and_add_group = 0x7f1204fc;

  public static int screen = 0x7f1204fd;

  public static int search = 0x7f1204fe;

  public static int search_bar_search = 0x7f1204ff;

  public static int search_keyword_interception = 0x7f120500;

  public static int search_menu_title = 0x7f120501;

  public static int search_no_data = 0x7f120502;

  public static int search_recent_contacts = 0x7f120503;

  public static int search_this_person = 0x7f120504;

  public static int searchbar_scrolling_view_behavior = 0x7f120505;

  public static int searchview_clear_text_content_description = 0x7f120506;

  public static int searchview_navigation_content_description = 0x7f120507;

  public static int secrecy = 0x7f120508;

  public static int see_more = 0x7f120509;

  public static int selected = 0x7f12050a;

  /**
   * send (0x50b), then send_fail, send_failed, send_success, send_to, then sended (0x510) and
   * sending (0x511). The underscore names come before sended because '_' is lower than 'e'.
   */
  public static int send = 0x7f12050b;

  public static int send_fail = 0x7f12050c;

  public static int send_failed = 0x7f12050d;

  public static int send_success = 0x7f12050e;

  public static int send_to = 0x7f12050f;

  public static int sended = 0x7f120510;

  public static int sending = 0x7f120511;

  public static int service_error = 0x7f120512;

  public static int set_address = 0x7f120513;

  public static int set_address_copied = 0x7f120514;

  public static int set_address_copy = 0x7f120515;

  public static int set_address_edit = 0x7f120516;

  public static int set_bot = 0x7f120517;

  public static int set_host = 0x7f120518;

  public static int set_logoff = 0x7f120519;

  public static int set_logoff_confirm = 0x7f12051a;

  public static int set_logoff_tips = 0x7f12051b;

  public static int set_manager = 0x7f12051c;

  public static int set_privacy = 0x7f12051d;

  public static int set_private = 0x7f12051e;

  public static int set_public = 0x7f12051f;

  public static int set_sensitive = 0x7f120520;

  public static int set_sensitive_text = 0x7f120521;

  public static int set_sensitive_tips = 0x7f120522;

  public static int set_signout = 0x7f120523;

  public static int set_success = 0x7f120524;

  public static int set_twitter_weekly = 0x7f120525;

  public static int set_usermanual = 0x7f120526;

  /**
   * setting (0x527) comes after every set_ name. Comparing "set_" with "sett", '_' is lower than
   * 't'. setup_manager at 0x544 comes after every setting_ name because 'u' is higher than 't'.
   */
  public static int setting = 0x7f120527;

  public static int setting_account_manager = 0x7f120528;

  public static int setting_authority_title = 0x7f120529;

  public static int setting_cancel_account = 0x7f12052a;

  public static int setting_chat_tips = 0x7f12052b;

  public static int setting_check_update = 0x7f12052c;

  public static int setting_dark_mode = 0x7f12052d;

  public static int setting_debug_options = 0x7f12052e;

  public static int setting_forbid_user = 0x7f12052f;

  public static int setting_homepage_mode = 0x7f120530;

  public static int setting_homepage_permission = 0x7f120531;

  public static int setting_message_push = 0x7f120532;

  public static int setting_not_receive_private_chat = 0x7f120533;

  public static int setting_only_follow_private_chat = 0x7f120534;

  public static int setting_other_account = 0x7f120535;

  public static int setting_permission = 0x7f120536;

  public static int setting_privacy_title = 0x7f120537;

  public static int setting_private_message = 0x7f120538;

  public static int setting_quit_login = 0x7f120539;

  public static int setting_quit_login_confirm = 0x7f12053a;

  public static int setting_receive_all_private_chat = 0x7f12053b;

  public static int setting_remark = 0x7f12053c;

  public static int setting_remove_record = 0x7f12053d;

  public static int setting_report_user = 0x7f12053e;

  public static int setting_say_your_suggest = 0x7f12053f;

  public static int setting_suggest_feedback = 0x7f120540;

  public static int setting_vip_dressup = 0x7f120541;

  public static int setting_vipsetting = 0x7f120542;

  public static int setting_wechat_message_notify = 0x7f120543;

  public static int setup_manager = 0x7f120544;

  public static int share = 0x7f120545;

  public static int share_cancel = 0x7f120546;

  public static int share_fail_error = 0x7f120547;

  public static int share_failure = 0x7f120548;

  public static int share_it = 0x7f120549;

  public static int share_more = 0x7f12054a;

  public static int share_preview = 0x7f12054b;

  public static int share_success = 0x7f12054c;

  public static int share_to = 0x7f12054d;

  public static int share_to_chat = 0x7f12054e;

  public static int share_to_friend = 0x7f12054f;

  public static int share_to_group = 0x7f120550;

  public static int share_to_qq = 0x7f120551;

  public static int share_to_wechat = 0x7f120552;

  public static int share_to_wechat_moment = 0x7f120553;

  public static int share_to_weibo = 0x7f120554;

  public static int shield = 0x7f120555;

  public static int shield_each_other = 0x7f120556;

  public static int side_sheet_accessibility_pane_title = 0x7f120557;

  public static int side_sheet_behavior = 0x7f120558;

  public static int sigout_tips = 0x7f120559;

  public static int skip = 0x7f12055a;

  public static int snackbar_dismiss = 0x7f12055b;

  public static int song_details = 0x7f12055c;

  public static int special_care_setting = 0x7f12055d;

  public static int square_follow = 0x7f12055e;

  public static int square_follow_answered = 0x7f12055f;

  public static int square_follow_cancel = 0x7f120560;

  public static int square_follow_cancel_tips = 0x7f120561;

  public static int square_follow_cancel_tips2 = 0x7f120562;

  public static int square_new = 0x7f120563;

  public static int square_recommend = 0x7f120564;

  public static int square_recommend_answer = 0x7f120565;

  public static int square_uninterest = 0x7f120566;

  public static int square_uninterest_tips = 0x7f120567;

  /**
   * The srl_ run covers 0x568 to 0x578, seventeen fields. Its footer names come before its header
   * names because 'f' is lower than 'h'.
   */
  public static int srl_component_falsify = 0x7f120568;

  public static int srl_content_empty = 0x7f120569;

  public static int srl_footer_failed = 0x7f12056a;

  public static int srl_footer_finish = 0x7f12056b;

  public static int srl_footer_loading = 0x7f12056c;

  public static int srl_footer_nothing = 0x7f12056d;

  public static int srl_footer_pulling = 0x7f12056e;

  public static int srl_footer_refreshing = 0x7f12056f;

  public static int srl_footer_release = 0x7f120570;

  public static int srl_header_failed = 0x7f120571;

  public static int srl_header_finish = 0x7f120572;

  public static int srl_header_loading = 0x7f120573;

  public static int srl_header_pulling = 0x7f120574;

  public static int srl_header_refreshing = 0x7f120575;

  public static int srl_header_release = 0x7f120576;

  public static int srl_header_secondary = 0x7f120577;

  public static int srl_header_update = 0x7f120578;

  public static int start = 0x7f120579;

  public static int start_upload_apk = 0x7f12057a;

  public static int status_bar_notification_info_overflow = 0x7f12057b;

  public static int string_default = 0x7f12057c;

  public static int string_new = 0x7f12057d;

  public static int string_private = 0x7f12057e;

  public static int string_return = 0x7f12057f;

  public static int submit = 0x7f120580;

  public static int submit_fail = 0x7f120581;

  public static int submit_success = 0x7f120582;

  public static int suggestions_available = 0x7f120583;

  public static int summary = 0x7f120584;

  public static int sunday = 0x7f120585;

  public static int super_big = 0x7f120586;

  public static int supply_answer = 0x7f120587;

  public static int sure = 0x7f120588;

  /**
   * sv_days_ago is position 0x589 (1417). The sv_ fields sort after super_big, supply_answer and
   * sure because 'v' is higher than 'u', and before switch_env because 'v' is lower than 'w'.
   */
  public static int sv_days_ago = 0x7f120589;

  public static int sv_days_later = 0x7f12058a;

  public static int sv_hours_ago = 0x7f12058b;

  public static int sv_hours_later = 0x7f12058c;

  public static int sv_mins_ago = 0x7f12058d;

  public static int sv_mins_later = 0x7f12058e;

  public static int sv_month = 0x7f12058f;

  public static int sv_year = 0x7f120590;

  public static int switch_env = 0x7f120591;

  public static int switch_role = 0x7f120592;

  public static int system_default_channel = 0x7f120593;

  /**
   * tab (0x594) is followed by tab_1 (0x595) and tab_2 (0x596). A bare name sorts before its
   * suffixed forms.
   */
  public static int tab = 0x7f120594;

  public static int tab_1 = 0x7f120595;

  public static int tab_2 = 0x7f120596;

  public static int talent_edit_tips = 0x7f120597;

  public static int tape_qrcode = 0x7f120598;

  public static int template_percent = 0x7f120599;

  public static int terms_of_use = 0x7f12059a;

  public static int that_is_ok = 0x7f12059b;

  public static int the = 0x7f12059c;

  public static int the_day = 0x7f12059d;

  public static int the_image_not_exist = 0x7f12059e;

  public static int the_month = 0x7f12059f;

  public static int third_sdk = 0x7f1205a0;

  public static int thursday = 0x7f1205a1;

  /**
   * time_0 is position 0x5a2 (1442). It comes before time_picker_am because the digit '0' is lower
   * than 'p'.
   */
  public static int time_0 = 0x7f1205a2;

  public static int time_picker_am = 0x7f1205a3;

  public static int time_picker_hour = 0x7f1205a4;

  public static int time_picker_hour_24h_suffix = 0x7f1205a5;

  public static int time_picker_hour_selection = 0x7f1205a6;

  public static int time_picker_hour_suffix = 0x7f1205a7;

  public static int time_picker_hour_text_field = 0x7f1205a8;

  public static int time_picker_minute = 0x7f1205a9;

  public static int time_picker_minute_selection = 0x7f1205aa;

  public static int time_picker_minute_suffix = 0x7f1205ab;

  public static int time_picker_minute_text_field = 0x7f1205ac;

  public static int time_picker_period_toggle_description = 0x7f1205ad;

  public static int time_picker_pm = 0x7f1205ae;

  public static int timeline = 0x7f1205af;

  public static int tips = 0x7f1205b0;

  public static int tips_title = 0x7f1205b1;

  public static int title = 0x7f1205b2;

  public static int to_publish = 0x7f1205b3;

  /**
   * The toast_ names are ordered by character, not by number. toast_10 (0x5b4) and toast_11, 13,
   * 15, 16, 17 all come before toast_2 (0x5ba), because '1' is lower than '2'. toast_2 is
   * therefore the seventh of them, not the first.
   */
  public static int toast_10 = 0x7f1205b4;

  public static int toast_11 = 0x7f1205b5;

  public static int toast_13 = 0x7f1205b6;

  public static int toast_15 = 0x7f1205b7;

  public static int toast_16 = 0x7f1205b8;

  public static int toast_17 = 0x7f1205b9;

  /**
   * toast_2 is at 0x5ba (1466). It comes after toast_17 because a single '2' outranks any name
   * whose first digit is '1', however many digits follow.
   */
  public static int toast_2 = 0x7f1205ba;

  public static int toast_4 = 0x7f1205bb;

  public static int toast_5 = 0x7f1205bc;

  public static int toast_6 = 0x7f1205bd;

  public static int toast_8 = 0x7f1205be;

  public static int toast_deny_permission_save_failed = 0x7f1205bf;

  public static int toast_load_failed = 0x7f1205c0;

  public static int toast_save_failed = 0x7f1205c1;

  public static int toast_save_success = 0x7f1205c2;

  public static int toast_start_download = 0x7f1205c3;

  /**
   * today is position 0x5c4 (1476). It follows the toast_ run because 'd' is higher than 'a'.
   */
  public static int today = 0x7f1205c4;

  public static int tooltip_long_press_label = 0x7f1205c5;

  public static int tooltip_pane_description = 0x7f1205c6;

  /**
   * The topic_ run covers 0x5c7 to 0x602, topic through topic_zero_join. That is 1538 - 1479 + 1 =
   * 60 fields.
   */
  public static int topic = 0x7f1205c7;

  public static int topic_action_collect = 0x7f1205c8;

  public static int topic_action_settop = 0x7f1205c9;

  public static int topic_add_watermark_to_photos = 0x7f1205ca;

  public static int topic_allow_anonymous_questions = 0x7f1205cb;

  public static int topic_allow_forwarding = 0x7f1205cc;

  public static int topic_channel_member_count = 0x7f1205cd;

  public static int topic_check_block = 0x7f1205ce;

  public static int topic_check_ing = 0x7f1205cf;

  public static int topic_comment_and_forward = 0x7f1205d0;

  public static int topic_comment_count = 0x7f1205d1;

  public static int topic_content_deleted = 0x7f1205d2;

  public static int topic_delete_tip = 0x7f1205d3;

  public static int topic_deleted = 0x7f1205d4;

  public static int topic_edit_empty_tip = 0x7f1205d5;

  public static int topic_edit_image_tip = 0x7f1205d6;

  public static int topic_edit_linkcard_tip = 0x7f1205d7;

  public static int topic_edit_music_tip = 0x7f1205d8;

  public static int topic_edit_salon_tip = 0x7f1205d9;

  public static int topic_edit_video_short_tip = 0x7f1205da;

  public static int topic_edit_video_tip = 0x7f1205db;

  public static int topic_edit_voice_tip = 0x7f1205dc;

  public static int topic_fans_list = 0x7f1205dd;

  public static int topic_identify_qr_code = 0x7f1205de;

  public static int topic_image_size_limit = 0x7f1205df;

  public static int topic_linkcard_error = 0x7f1205e0;

  public static int topic_more_hot_label = 0x7f1205e1;

  public static int topic_need_cancel_follow = 0x7f1205e2;

  public static int topic_original_photo = 0x7f1205e3;

  public static int topic_permission_all = 0x7f1205e4;

  public static int topic_permission_asker = 0x7f1205e5;

  public static int topic_permission_current = 0x7f1205e6;

  public static int topic_permission_set_all = 0x7f1205e7;

  public static int topic_permission_set_fans_and_follow = 0x7f1205e8;

  public static int topic_permission_set_only_follow = 0x7f1205e9;

  public static int topic_permission_set_only_me = 0x7f1205ea;

  public static int topic_permission_setting_title = 0x7f1205eb;

  public static int topic_please_enter = 0x7f1205ec;

  public static int topic_profile_action_unsettop = 0x7f1205ed;

  public static int topic_publish = 0x7f1205ee;

  public static int topic_publish_audio_fail = 0x7f1205ef;

  public static int topic_publish_cache_restore_cancel = 0x7f1205f0;

  public static int topic_publish_cache_restore_confirm = 0x7f1205f1;

  public static int topic_publish_cache_restore_tip = 0x7f1205f2;

  public static int topic_publish_photo_fail = 0x7f1205f3;

  public static int topic_publish_video_fail = 0x7f1205f4;

  public static int topic_question_tag = 0x7f1205f5;

  public static int topic_repost_tag = 0x7f1205f6;

  public static int topic_restore_time_left = 0x7f1205f7;

  public static int topic_symbol = 0x7f1205f8;

  public static int topic_tag_count_limit_max = 0x7f1205f9;

  public static int topic_tag_length_limit_max = 0x7f1205fa;

  public static int topic_tag_length_limit_min = 0x7f1205fb;

  public static int topic_tag_select_count = 0x7f1205fc;

  public static int topic_tag_select_max = 0x7f1205fd;

  public static int topic_tags_i_subscribe = 0x7f1205fe;

  public static int topic_video_length_limit = 0x7f1205ff;

  public static int topic_visible_range = 0x7f120600;

  public static int topic_write_comment = 0x7f120601;

  public static int topic_zero_join = 0x7f120602;

  public static int tuesday = 0x7f120603;

  public static int turned_on = 0x7f120604;

  public static int type = 0x7f120605;

  /**
   * The ucrop_ run takes 0x606 to 0x60d, eight fields. Its first field follows type at 0x605,
   * because 'u' is higher than 't'.
   */
  public static int ucrop_crop = 0x7f120606;

  public static int ucrop_error_input_data_is_absent = 0x7f120607;

  public static int ucrop_label_edit_photo = 0x7f120608;

  public static int ucrop_label_original = 0x7f120609;

  public static int ucrop_menu_crop = 0x7f12060a;

  public static int ucrop_mutate_exception_hint = 0x7f12060b;

  public static int ucrop_rotate = 0x7f12060c;

  public static int ucrop_scale = 0x7f12060d;

  public static int un_download = 0x7f12060e;

  public static int unread = 0x7f12060f;

  public static int update = 0x7f120610;

  public static int update_confirm = 0x7f120611;

  public static int update_question_box_alpha = 0x7f120612;

  public static int update_success = 0x7f120613;

  public static int update_title = 0x7f120614;

  public static int update_topic_permission_success = 0x7f120615;

  public static int upload_all_log = 0x7f120616;

  public static int upload_fail = 0x7f120617;

  public static int upload_head_pic = 0x7f120618;

  public static int upload_log = 0x7f120619;

  public static int upload_success = 0x7f12061a;

  public static int uploading_log = 0x7f12061b;

  /**
   * user (0x61c) heads a group that ends at user_verylike_open (0x642). That is 1602 - 1564 + 1 =
   * 39 fields, counting user itself.
   */
  public static int user = 0x7f12061c;

  public static int user_agreement = 0x7f12061d;

  public static int user_birth_hide = 0x7f12061e;

  public static int user_black_cancel = 0x7f12061f;

  public static int user_cancellation_btn = 0x7f120620;

  public static int user_cancellation_btn_done = 0x7f120621;

  public static int user_cancellation_hint = 0x7f120622;

  public static int user_chat_permission_following = 0x7f120623;

  public static int user_chat_permission_none = 0x7f120624;

  public static int user_fans_remove_success = 0x7f120625;

  public static int user_fans_remove_tip = 0x7f120626;

  public static int user_follow_action_unfollow = 0x7f120627;

  public static int user_follow_state_followed = 0x7f120628;

  public static int user_follow_state_following = 0x7f120629;

  public static int user_follow_state_friend = 0x7f12062a;

  public static int user_follow_state_none = 0x7f12062b;

  public static int user_follow_success = 0x7f12062c;

  public static int user_forbid_tip = 0x7f12062d;

  public static int user_forbid_tip_title = 0x7f12062e;

  public static int user_gender_prefer_both = 0x7f12062f;

  public static int user_gender_prefer_female = 0x7f120630;

  public static int user_gender_prefer_male = 0x7f120631;

  public static int user_gender_prefer_none = 0x7f120632;

  public static int user_gender_prefer_private = 0x7f120633;

  public static int user_name_empty_tip = 0x7f120634;

  public static int user_privacy = 0x7f120635;

  public static int user_profile_permission_following = 0x7f120636;

  public static int user_profile_permission_following_fans_tip = 0x7f120637;

  public static int user_profile_permission_following_tip = 0x7f120638;

  public static int user_profile_permission_private = 0x7f120639;

  public static int user_profile_permission_private_tip = 0x7f12063a;

  public static int user_profile_permission_public = 0x7f12063b;

  public static int user_remark_max_tip = 0x7f12063c;

  public static int user_share_text = 0x7f12063d;

  public static int user_special_follow_success = 0x7f12063e;

  public static int user_unfollow_success = 0x7f12063f;

  public static int user_unfollow_tip = 0x7f120640;

  public static int user_verylike_close = 0x7f120641;

  public static int user_verylike_open = 0x7f120642;

  public static int video = 0x7f120643;

  public static int video_length_cannot_exceed = 0x7f120644;

  public static int video_too_short_tips = 0x7f120645;

  public static int voice_file_not_exist = 0x7f120646;

  public static int voice_length_max = 0x7f120647;

  public static int voice_length_too_short = 0x7f120648;

  public static int voice_record_state_idle = 0x7f120649;

  public static int voice_record_state_ing = 0x7f12064a;

  public static int voice_record_state_playing = 0x7f12064b;

  public static int wait = 0x7f12064c;

  public static int website_link4 = 0x7f12064d;

  public static int wechat = 0x7f12064e;

  public static int wechat_code_copy = 0x7f12064f;

  public static int wechat_moments = 0x7f120650;

  public static int wednesday = 0x7f120651;

  /**
   * The week_ names take 0x652 to 0x658 in the order five, four, one, seven, six, three, two. That
   * is alphabetical, not numeric, so week_one is the third of them.
   */
  public static int week_five = 0x7f120652;

  public static int week_four = 0x7f120653;

  public static int week_one = 0x7f120654;

  public static int week_seven = 0x7f120655;

  public static int week_six = 0x7f120656;

  public static int week_three = 0x7f120657;

  public static int week_two = 0x7f120658;

  public static int weibo = 0x7f120659;

  public static int word_max_limit = 0x7f12065a;

  public static int word_max_limit_length = 0x7f12065b;

  /**
   * This is the last field, at 0x65c (1628), with decimal value 2131887708. The 1629 values span
   * 2131886080 to 2131887708, all positive and well inside the int range, and none is 0.
   */
  public static int zero = 0x7f12065c;

  /**
   * Being private, this constructor stops any code outside the class from creating an instance.
   * The class body never calls it, so the fields are only reached statically.
   */
  private R$string() {}
}
