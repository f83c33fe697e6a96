/*
 * Holds integer ids for animation resources as public static fields, one per name, with each value
 * carrying 0x7f01 in its upper 16 bits. Callers read a field and pass the number to whatever takes
 * an animation resource id. The class has no behaviour beyond storing these numbers, and it cannot
 * be instantiated. Each value is larger than the one listed before it.
 */
package libx.android.view.extend;

public final class R$anim {
  /**
   * The fields are not final, so they are not compile-time constants. They cannot serve as switch
   * case labels, and any code may reassign them, after which every later reader sees the new
   * number. Values stay positive because the top byte 0x7f is below 0x80; this one is 2130771968.
   */
  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  public static int abc_tooltip_exit = 0x7f01000b;

  public static int anim_bottom_dialog_in = 0x7f01000c;

  public static int anim_bottom_dialog_out = 0x7f01000d;

  public static int anim_center_dialog_in = 0x7f01000e;

  public static int anim_center_dialog_out = 0x7f01000f;

  /**
   * Numbering jumps here from 0x7f01000f to 0x7f010013, so an id cannot be derived by adding one
   * to a neighbour; always read the named field.
   */
  public static int anim_slide_in_bottom = 0x7f010013;

  public static int anim_slide_in_left = 0x7f010014;

  public static int anim_slide_in_right = 0x7f010015;

  public static int anim_slide_in_top = 0x7f010016;

  public static int anim_slide_out_bottom = 0x7f010017;

  public static int anim_slide_out_left = 0x7f010018;

  public static int anim_slide_out_right = 0x7f010019;

  public static int anim_slide_out_top = 0x7f01001a;

  public static int anim_top_dialog_in = 0x7f01001b;

  public static int anim_top_dialog_out = 0x7f01001c;

  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001d;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001e;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01001f;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010020;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010021;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010022;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010023;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010024;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010025;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010026;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010027;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010028;

  public static int design_bottom_sheet_slide_in = 0x7f010029;

  public static int design_bottom_sheet_slide_out = 0x7f01002a;

  public static int design_snackbar_in = 0x7f01002b;

  public static int design_snackbar_out = 0x7f01002c;

  /**
   * Another jump, from 0x7f01002c to 0x7f010031, and then to 0x7f010040 on the next field.
   */
  public static int fragment_fast_out_extra_slow_in = 0x7f010031;

  public static int mtrl_bottom_sheet_slide_in = 0x7f010040;

  public static int mtrl_bottom_sheet_slide_out = 0x7f010041;

  public static int mtrl_card_lowers_interpolator = 0x7f010042;

  /**
   * The private constructor keeps this holder from being instantiated, so only its static fields
   * are used.
   */
  private R$anim() {
  }
}
