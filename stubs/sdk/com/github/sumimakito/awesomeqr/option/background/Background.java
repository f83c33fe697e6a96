/*
 * Stand-in for AwesomeQRCode (com.github.sumimakito.awesomeqr), which can't be had here: the
 * registry serves no build of it. Only the members the app calls are present; the QR matrix comes
 * from ZXing and is drawn onto a Bitmap with the options the caller sets.
 */
package com.github.sumimakito.awesomeqr.option.background;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * An image drawn under the code.
 */
public abstract class Background {

    private float alpha = 0.6f;
    private Rect clippingRect;
    private Bitmap bitmap;

    /** Opacity of the image over the background colour, 0 to 1. */
    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /** The part of the image used; null = all of it. */
    public Rect getClippingRect() {
        return clippingRect;
    }

    public void setClippingRect(Rect clippingRect) {
        this.clippingRect = clippingRect;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
