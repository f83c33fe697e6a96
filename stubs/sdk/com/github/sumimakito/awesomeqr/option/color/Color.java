/*
 * Stand-in for AwesomeQRCode (com.github.sumimakito.awesomeqr), which can't be had here: the
 * registry serves no build of it. Only the members the app calls are present; the QR matrix comes
 * from ZXing and is drawn onto a Bitmap with the options the caller sets.
 */
package com.github.sumimakito.awesomeqr.option.color;

/**
 * The colours of a rendered code (ARGB ints).
 */
public class Color {

    private int light = 0xFFFFFFFF;
    private int dark = 0xFF000000;
    private int background = 0xFFFFFFFF;

    /** Light modules. */
    public int getLight() {
        return light;
    }

    public void setLight(int light) {
        this.light = light;
    }

    /** Dark modules. */
    public int getDark() {
        return dark;
    }

    public void setDark(int dark) {
        this.dark = dark;
    }

    /** The canvas under everything, and the cleared border. */
    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    /**
     * The library picks the dark colour from the background image when true; this stand-in
     * always uses the colours set here.
     */
    public void setAuto(boolean auto) {
    }
}
