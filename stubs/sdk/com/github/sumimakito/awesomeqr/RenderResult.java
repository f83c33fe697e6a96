/*
 * Stand-in for AwesomeQRCode (com.github.sumimakito.awesomeqr), which can't be had here: the
 * registry serves no build of it. Only the members the app calls are present; the QR matrix comes
 * from ZXing and is drawn onto a Bitmap with the options the caller sets.
 */
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;

import java.io.File;

/**
 * What AwesomeQrRenderer.render made: the bitmap, and for a GIF background the output file.
 */
public class RenderResult {

    private final Bitmap bitmap;
    private final File gifOutputFile;

    public RenderResult(Bitmap bitmap, File gifOutputFile) {
        this.bitmap = bitmap;
        this.gifOutputFile = gifOutputFile;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public File getGifOutputFile() {
        return gifOutputFile;
    }
}
