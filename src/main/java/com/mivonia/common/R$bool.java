/*
 * Holds integer identifiers for boolean resources, each a static int in the 0x7f05 range read
 * through the class name.
 */
package com.mivonia.common;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;

    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static int matisse_navigation_bar_dark_icons = 0x7f050002;

    public static int matisse_status_bar_dark_icons = 0x7f050003;

    public static int mtrl_btn_textappearance_all_caps = 0x7f050004;

    private R$bool() {
    }
}
