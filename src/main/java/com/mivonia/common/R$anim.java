/*
 * Maps each animation resource name to its integer identifier, held as a public static int so
 * callers can pass R$anim.fade_in and similar wherever an animation resource ID is expected. The
 * class has no behaviour and cannot be instantiated. Every value shares the high half 0x7f01, and
 * the low halves rise in the same order as the names sort alphabetically, so each name has its own
 * value.
 */
package com.mivonia.common;

public final class R$anim {
    /**
     * These fields are static but not final, so the Java compiler does not inline them into
     * callers; each use reads the current value at run time.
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
     * Numbering runs in steps of one from 0x7f010000 to 0x7f01000f and then resumes here at
     * 0x7f010013, so the values are not contiguous; look an identifier up by its name and never
     * derive one by adding an offset to another.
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

    /**
     * In the checkbox group the to-checked entries take 0x7f01001d to 0x7f01001f and the
     * to-unchecked entries 0x7f010020 to 0x7f010022, so matching names such as the box_inner and
     * icon_null pairs sit three apart.
     */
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

    public static int fade_in = 0x7f01002d;

    public static int fade_in_150 = 0x7f01002e;

    public static int fade_out = 0x7f01002f;

    public static int fade_out_150 = 0x7f010030;

    public static int fragment_fast_out_extra_slow_in = 0x7f010031;

    public static int libt_toast_enter = 0x7f010032;

    public static int libt_toast_exit = 0x7f010033;

    public static int linear_indeterminate_line1_head_interpolator = 0x7f010034;

    public static int linear_indeterminate_line1_tail_interpolator = 0x7f010035;

    public static int linear_indeterminate_line2_head_interpolator = 0x7f010036;

    public static int linear_indeterminate_line2_tail_interpolator = 0x7f010037;

    public static int m3_bottom_sheet_slide_in = 0x7f010038;

    public static int m3_bottom_sheet_slide_out = 0x7f010039;

    public static int m3_motion_fade_enter = 0x7f01003a;

    public static int m3_motion_fade_exit = 0x7f01003b;

    public static int m3_side_sheet_enter_from_left = 0x7f01003c;

    public static int m3_side_sheet_enter_from_right = 0x7f01003d;

    public static int m3_side_sheet_exit_to_left = 0x7f01003e;

    public static int m3_side_sheet_exit_to_right = 0x7f01003f;

    public static int mtrl_bottom_sheet_slide_in = 0x7f010040;

    public static int mtrl_bottom_sheet_slide_out = 0x7f010041;

    public static int mtrl_card_lowers_interpolator = 0x7f010042;

    public static int pickerview_dialog_scale_in = 0x7f010043;

    public static int pickerview_dialog_scale_out = 0x7f010044;

    public static int pickerview_slide_in_bottom = 0x7f010045;

    public static int pickerview_slide_out_bottom = 0x7f010046;

    /**
     * 0x7f010048 just below is the highest value in this table, and the low half stays far below
     * 0xffff, so no value reaches the 0x7f02 range that R$animator uses.
     */
    public static int ucrop_loader_circle_path = 0x7f010047;

    public static int ucrop_loader_circle_scale = 0x7f010048;

    /**
     * The private empty constructor blocks instantiation, so the fields are only reached through
     * the class name.
     */
    private R$anim() {
    }
}
