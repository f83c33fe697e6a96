/*
 * Stand-in for AwesomeQRCode (com.github.sumimakito.awesomeqr), which can't be had here: the
 * registry serves no build of it. Only the members the app calls are present; the QR matrix comes
 * from ZXing and is drawn onto a Bitmap with the options the caller sets.
 */
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.sumimakito.awesomeqr.option.RenderOption;
import com.github.sumimakito.awesomeqr.option.background.Background;
import com.github.sumimakito.awesomeqr.option.background.GifBackground;
import com.github.sumimakito.awesomeqr.option.color.Color;
import com.github.sumimakito.awesomeqr.option.logo.Logo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.Version;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

public final class AwesomeQrRenderer {

    /**
     * Light modules kept around the code inside the border, so that readers find its edges.
     */
    private static final int QUIET_ZONE = 2;

    private AwesomeQrRenderer() {
    }

    /**
     * Draws the code. With a GifBackground the first frame of its input is the background and
     * the result is also written, as PNG, to its output file.
     */
    public static RenderResult render(RenderOption option) throws WriterException, IOException {
        Background background = option.getBackground();
        Bitmap backgroundBitmap = background == null ? null : background.getBitmap();
        File gifOutputFile = null;
        if (background instanceof GifBackground) {
            GifBackground gif = (GifBackground) background;
            if (backgroundBitmap == null && gif.getInputFile() != null) {
                backgroundBitmap = BitmapFactory.decodeFile(gif.getInputFile().getPath());
            }
            gifOutputFile = gif.getOutputFile();
        }
        Bitmap bitmap = draw(option, background, backgroundBitmap);
        if (gifOutputFile != null) {
            try (FileOutputStream out = new FileOutputStream(gifOutputFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return new RenderResult(bitmap, gifOutputFile);
    }

    private static Bitmap draw(RenderOption option, Background background, Bitmap backgroundBitmap)
            throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, option.getEcl());
        hints.put(EncodeHintType.MARGIN, QUIET_ZONE);
        // Width and height 0 give one matrix cell per module.
        BitMatrix matrix = new QRCodeWriter().encode(option.getContent(), BarcodeFormat.QR_CODE, 0, 0, hints);
        int dimension = matrix.getWidth();
        int modules = dimension - 2 * QUIET_ZONE;
        boolean[][] whole = functionPatterns(modules);

        int size = option.getSize();
        float border = option.getBorderWidth();
        float unit = (size - 2 * border) / dimension;
        float codeStart = border + QUIET_ZONE * unit;
        RectF codeArea = new RectF(codeStart, codeStart, codeStart + modules * unit, codeStart + modules * unit);
        Color color = option.getColor();

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color.getBackground());
        if (backgroundBitmap != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha(Math.round(background.getAlpha() * 255));
            RectF target = option.getClearBorder() ? codeArea : new RectF(0, 0, size, size);
            canvas.drawBitmap(backgroundBitmap, background.getClippingRect(), target, paint);
        }

        Paint square = new Paint();
        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        float dotSide = unit * option.getPatternScale();
        float inset = (unit - dotSide) / 2;
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                boolean dark = matrix.get(x + QUIET_ZONE, y + QUIET_ZONE);
                float left = codeArea.left + x * unit;
                float top = codeArea.top + y * unit;
                if (whole[y][x]) {
                    // Whole pixels, so that neighbouring modules leave no seam between them.
                    square.setColor(dark ? color.getDark() : color.getLight());
                    canvas.drawRect(Math.round(left), Math.round(top), Math.round(left + unit), Math.round(top + unit), square);
                } else if (dark || backgroundBitmap != null) {
                    // Without a background image the light modules are the canvas itself.
                    dot.setColor(dark ? color.getDark() : color.getLight());
                    if (option.getRoundedPatterns()) {
                        canvas.drawCircle(left + unit / 2, top + unit / 2, dotSide / 2, dot);
                    } else {
                        canvas.drawRect(left + inset, top + inset, left + inset + dotSide, top + inset + dotSide, dot);
                    }
                }
            }
        }

        Logo logo = option.getLogo();
        if (logo != null && logo.getBitmap() != null) {
            drawLogo(canvas, logo, codeArea, color.getLight());
        }
        return bitmap;
    }

    /**
     * Modules drawn whole: the finder patterns with their separators, the timing patterns and the
     * alignment patterns.
     */
    private static boolean[][] functionPatterns(int modules) {
        boolean[][] whole = new boolean[modules][modules];
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                boolean finder = (x < 8 && y < 8) || (x >= modules - 8 && y < 8) || (x < 8 && y >= modules - 8);
                whole[y][x] = finder || x == 6 || y == 6;
            }
        }
        int[] centers = Version.getVersionForNumber((modules - 17) / 4).getAlignmentPatternCenters();
        for (int cy : centers) {
            for (int cx : centers) {
                boolean onFinder = (cx < 8 && cy < 8) || (cx >= modules - 8 && cy < 8) || (cx < 8 && cy >= modules - 8);
                if (onFinder) {
                    // No alignment pattern where a finder pattern is.
                    continue;
                }
                for (int y = cy - 2; y <= cy + 2; y++) {
                    for (int x = cx - 2; x <= cx + 2; x++) {
                        whole[y][x] = true;
                    }
                }
            }
        }
        return whole;
    }

    /**
     * The logo, scale × the code's side, centred on a plate of the light colour borderWidth
     * wider on each side; both rounded by borderRadius.
     */
    private static void drawLogo(Canvas canvas, Logo logo, RectF codeArea, int plateColor) {
        float side = codeArea.width() * logo.getScale();
        float cx = codeArea.centerX();
        float cy = codeArea.centerY();
        RectF target = new RectF(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
        float radius = logo.getBorderRadius();
        float plate = logo.getBorderWidth();
        Paint platePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        platePaint.setColor(plateColor);
        canvas.drawRoundRect(new RectF(target.left - plate, target.top - plate, target.right + plate,
                target.bottom + plate), radius, radius, platePaint);
        Rect source = null;
        RectF clip = logo.getClippingRect();
        if (clip != null) {
            source = new Rect();
            clip.round(source);
        }
        Path path = new Path();
        path.addRoundRect(target, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        canvas.drawBitmap(logo.getBitmap(), source, target, new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.restore();
    }
}
