package cn.mivonia.tapeapp;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app has no dark mode setting of its own: it follows the system.
 */
public class DarkModeHelper {

    public static void initDarkMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
