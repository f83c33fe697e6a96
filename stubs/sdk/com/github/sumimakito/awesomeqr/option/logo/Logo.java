/*
 * Stand-in for AwesomeQRCode (com.github.sumimakito.awesomeqr), which can't be had here: the
 * registry serves no build of it. Only the members the app calls are present; the QR matrix comes
 * from ZXing and is drawn onto a Bitmap with the options the caller sets.
 */
package com.github.sumimakito.awesomeqr.option.logo;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * An image drawn in the middle of the code, on a plate of the light colour.
 */
public class Logo {

    private Bitmap bitmap;
    private int borderRadius = 8;
    private int borderWidth = 10;
    private float scale = 0.2f;
    private RectF clippingRect;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Corner radius of the plate and the logo, in pixels. */
    public int getBorderRadius() {
        return borderRadius;
    }

    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
    }

    /** Width of the plate around the logo, in pixels. */
    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    /** The logo's side as a share of the code's side. */
    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /** The part of the bitmap used; null = all of it. */
    public RectF getClippingRect() {
        return clippingRect;
    }

    public void setClippingRect(RectF clippingRect) {
        this.clippingRect = clippingRect;
    }
}
