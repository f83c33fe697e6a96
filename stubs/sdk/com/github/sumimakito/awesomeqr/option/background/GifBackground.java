/*
 * Stand-in for AwesomeQRCode (com.github.sumimakito.awesomeqr), which can't be had here: the
 * registry serves no build of it. Only the members the app calls are present; the QR matrix comes
 * from ZXing and is drawn onto a Bitmap with the options the caller sets.
 */
package com.github.sumimakito.awesomeqr.option.background;

import java.io.File;

/**
 * A GIF under the code. The library renders every frame into an animated GIF at the output
 * file; this stand-in has no GIF encoder, so it renders the first frame and writes a still PNG
 * there.
 */
public class GifBackground extends Background {

    private File inputFile;
    private File outputFile;

    public File getInputFile() {
        return inputFile;
    }

    public void setInputFile(File inputFile) {
        this.inputFile = inputFile;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }
}
