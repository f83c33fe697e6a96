/*
 * Renders a QR card with a logo through QRCodeUtil.createAwesomeQrCode, then decodes the saved
 * image with QRCodeUtil.decode, so the card must still read back as its exact text. NATIVE
 * graphics mode gives Robolectric real bitmap drawing and JPEG encoding and decoding, which this
 * round trip depends on.
 */
package cn.mivonia.tapeapp.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeUtilTest {

    @Test
    public void qrCardWithLogoDecodesToItsText() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        String content = "https://h5.app.example/questionBox?id=42&from=qrcode";
        // A solid magenta 300 by 300 bitmap serves as the logo.
        Bitmap logo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        new Canvas(logo).drawColor(Color.MAGENTA);
        // The card is written as a JPEG into the cache directory; createAwesomeQrCode gets only
        // the path.
        File output = new File(app.getCacheDir(), "card.jpg");

        File card = QRCodeUtil.createAwesomeQrCode(content, "", output.getPath(), 720, 0, logo, 144);

        // The method must return a File equal to the output path it was given.
        assertEquals(output, card);
        // Read through a stream: BitmapFactory.decodeFile (used by decode(String)) closes its
        // descriptor in a way Robolectric cannot follow without java.io opened to it.
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(card)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // Decoding must give back the content string exactly, query parameters included.
        assertEquals(content, QRCodeUtil.decode(bitmap));
    }
}
