/*
 * Keeps three boolean-resource ids in the 0x7f05 range as mutable static ints, skipping 0x7f050002
 * and 0x7f050003.
 */
package libx.android.view.extend;

public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static int mtrl_btn_textappearance_all_caps = 0x7f050004;

  private R$bool() {
  }
}
