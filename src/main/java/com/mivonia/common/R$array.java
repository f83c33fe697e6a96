/*
 * Holds integer identifiers for two array resources, appeal_list and report_list.
 */
package com.mivonia.common;

public final class R$array {
    public static int appeal_list = 0x7f030000;

    public static int report_list = 0x7f030001;

    private R$array() {
    }
}
