/*
 * Maps drawable resource names to int ids, all in the 0x7f08 range, as static fields that callers
 * read directly. The final class with a private constructor carries no state besides these
 * numbers. As in the other holders, the fields are non-final, so a write anywhere changes the
 * value every reader sees, and they cannot be used where Java needs a constant expression. Each
 * value is larger than the one before it, but with gaps, so field order gives no exact arithmetic
 * route to an id.
 */
package libx.android.view.extend;

public final class R$drawable {
  /**
   * The first id listed is 0x7f080028, decimal 2131230760, so counting fields from 0x7f080000 is
   * off by 40 from the start.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;

  public static int abc_action_bar_item_background_material = 0x7f080029;

  public static int abc_btn_borderless_material = 0x7f08002a;

  public static int abc_btn_check_material = 0x7f08002b;

  public static int abc_btn_check_material_anim = 0x7f08002c;

  /**
   * The suffixes _000 and _015 are text in the names, not indexes. The two ids, 0x7f08002d and
   * 0x7f08002e, are simply consecutive.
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
   * Likewise, 00001 and 00012 are part of the names; the ids 0x7f080035 and 0x7f080036 differ by
   * one.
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

  /**
   * abc_vector_test closes an unbroken run of abc_ ids that goes from 0x7f080028 to 0x7f080076.
   */
  public static int abc_vector_test = 0x7f080076;

  /**
   * Numbering jumps from 0x7f080076 to 0x7f080095 here, a gap of 31 values not used by any field
   * in this class.
   */
  public static int avd_hide_password = 0x7f080095;

  public static int avd_show_password = 0x7f080096;

  /**
   * A jump from 0x7f080096 to 0x7f0800b3. The state entries and the _animation entries that follow
   * alternate in value order, one number apart.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800b3;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b4;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0800b5;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b6;

  public static int btn_radio_off_mtrl = 0x7f0800b7;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800b8;

  public static int btn_radio_on_mtrl = 0x7f0800b9;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800ba;

  /**
   * The design_ ids from 0x7f0800c8 to 0x7f0800cc run straight into the dialog_ ids from
   * 0x7f0800cd to 0x7f0800d1 with no gap.
   */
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

  /**
   * This single id sits at 0x7f0800de, thirteen above dialog_single_button_selector.
   */
  public static int drawable_transparent = 0x7f0800de;

  /**
   * From here to ic_keyboard_black_24dp the value rises by 10, from 0x7f080108 to 0x7f080112.
   */
  public static int ic_clock_black_24dp = 0x7f080108;

  public static int ic_keyboard_black_24dp = 0x7f080112;

  /**
   * The ic_m3_ ids are consecutive from 0x7f080118 to 0x7f08011a, and the ic_mtrl_ ids then
   * continue from 0x7f08011d.
   */
  public static int ic_m3_chip_check = 0x7f080118;

  public static int ic_m3_chip_checked_circle = 0x7f080119;

  public static int ic_m3_chip_close = 0x7f08011a;

  public static int ic_mtrl_checked_circle = 0x7f08011d;

  public static int ic_mtrl_chip_checked_black = 0x7f08011e;

  public static int ic_mtrl_chip_checked_circle = 0x7f08011f;

  public static int ic_mtrl_chip_close_circle = 0x7f080120;

  /**
   * The m3_ ids from 0x7f080169 to 0x7f08016f continue without a gap into the material_ ids ending
   * at 0x7f080179, forming one unbroken run of 17.
   */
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
   * The mtrl_ ids start at 0x7f080195 and are consecutive through 0x7f080199, then resume at
   * 0x7f08019d and 0x7f08019f.
   */
  public static int mtrl_dialog_background = 0x7f080195;

  public static int mtrl_dropdown_arrow = 0x7f080196;

  public static int mtrl_ic_arrow_drop_down = 0x7f080197;

  public static int mtrl_ic_arrow_drop_up = 0x7f080198;

  public static int mtrl_ic_cancel = 0x7f080199;

  public static int mtrl_ic_error = 0x7f08019d;

  public static int mtrl_navigation_bar_item_background = 0x7f08019f;

  public static int mtrl_popupmenu_background = 0x7f0801a0;

  public static int mtrl_popupmenu_background_overlay = 0x7f0801a1;

  /**
   * The mtrl_tabs_default_indicator id, 0x7f0801ae, is followed directly by navigation_empty_icon
   * at 0x7f0801af.
   */
  public static int mtrl_tabs_default_indicator = 0x7f0801ae;

  public static int navigation_empty_icon = 0x7f0801af;

  /**
   * The notification_ ids from 0x7f0801b0 to 0x7f0801b6 are consecutive. After that come
   * 0x7f0801b8, 0x7f0801ba, 0x7f0801bb and 0x7f0801bc, so 0x7f0801b7 and 0x7f0801b9 belong to no
   * field here.
   */
  public static int notification_action_background = 0x7f0801b0;

  public static int notification_bg = 0x7f0801b1;

  public static int notification_bg_low = 0x7f0801b2;

  public static int notification_bg_low_normal = 0x7f0801b3;

  public static int notification_bg_low_pressed = 0x7f0801b4;

  public static int notification_bg_normal = 0x7f0801b5;

  public static int notification_bg_normal_pressed = 0x7f0801b6;

  public static int notification_icon_background = 0x7f0801b8;

  public static int notification_template_icon_bg = 0x7f0801ba;

  public static int notification_template_icon_low_bg = 0x7f0801bb;

  public static int notification_tile_bg = 0x7f0801bc;

  public static int notify_panel_notification_icon_bg = 0x7f0801bd;

  /**
   * This id is 0x7f0801d0, a step of 19 above notify_panel_notification_icon_bg.
   */
  public static int progressbar_drawable = 0x7f0801d0;

  /**
   * The three radio_btn ids are consecutive, from 0x7f0801f8 to 0x7f0801fa.
   */
  public static int radio_btn = 0x7f0801f8;

  public static int radio_btn_selected = 0x7f0801f9;

  public static int radio_btn_selector = 0x7f0801fa;

  /**
   * test_level_drawable is 0x7f080233, and the tooltip frames take 0x7f080235 and 0x7f080236, so
   * 0x7f080234 sits between them unused here.
   */
  public static int test_level_drawable = 0x7f080233;

  public static int tooltip_frame_dark = 0x7f080235;

  public static int tooltip_frame_light = 0x7f080236;

  /**
   * The private constructor keeps the holder from being created; read its fields statically.
   */
  private R$drawable() {
  }
}
