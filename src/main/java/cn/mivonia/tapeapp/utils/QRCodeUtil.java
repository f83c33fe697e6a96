/*
 * Builds and reads QR codes. The createQRCodeBitmap overloads fill in defaults: level "Q", black
 * on white, and a margin of 1% of size unless one is given. They all funnel into the full version,
 * which encodes with ZXing, paints every pixel into an RGB_565 bitmap and, when a logo is given,
 * lets addLogo draw it in the centre. The createAwesomeQrCode pair instead configure the AwesomeQR
 * renderer with an optional still or GIF background and a logo, then write the result to
 * outputPath. Decoding runs the other way: decode(String) loads a downsampled bitmap from the file
 * and hands it to decode(Bitmap), which yields an empty string when nothing is read.
 */
package cn.mivonia.tapeapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalrimex.utils.BitmapUtil;
import com.zalrimex.utils.LogUtil;
import com.github.sumimakito.awesomeqr.AwesomeQrRenderer;
import com.github.sumimakito.awesomeqr.RenderResult;
import com.github.sumimakito.awesomeqr.option.RenderOption;
import com.github.sumimakito.awesomeqr.option.background.Background;
import com.github.sumimakito.awesomeqr.option.background.GifBackground;
import com.github.sumimakito.awesomeqr.option.background.StillBackground;
import com.github.sumimakito.awesomeqr.option.color.Color;
import com.github.sumimakito.awesomeqr.option.logo.Logo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.util.Hashtable;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 类名称：QRCodeUtil<br/>
 * 类描述：生成二维码的工具类
 */
public class QRCodeUtil {

    /*
     * 生成二维码位图
     * 返回生成的二维码位图
     */
    public static Bitmap createQRCodeBitmap(String content, int size) {
        // The margin is 1% of size truncated, so size 500 gives 5. Any size under 100 gives 0,
        // which the full method treats as "leave the margin hint unset".
        return createQRCodeBitmap(content, size, "Q", (int) (0.01D * size), 0xFF000000, 0xFFFFFFFF, null, 0, null);
    }

    /*
     * 生成二维码位图
     * 返回生成的二维码位图
     */
    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap logo) {
        // The logo edge defaults to 15% of size, so size 500 gives a 75-pixel square logo.
        return createQRCodeBitmap(content, size, "Q", (int) (0.01D * size), 0xFF000000, 0xFFFFFFFF, logo, (int) (0.15F * size), null);
    }

    /*
     * 生成二维码位图
     * 返回生成的二维码位图
     */
    public static Bitmap createQRCodeBitmap(String content, int size, int margin) {
        return createQRCodeBitmap(content, size, "Q", margin, 0xFF000000, 0xFFFFFFFF, null, 0, null);
    }

    /*
     * 生成二维码位图
     * 返回生成的二维码位图
     */
    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap logo, int logoSize) {
        return createQRCodeBitmap(content, size, "Q", (int) (0.01D * size), 0xFF000000, 0xFFFFFFFF, logo, logoSize, null);
    }

    /*
     * 生成二维码位图
     * 返回生成的二维码位图
     */
    public static Bitmap createQRCodeBitmap(String content, int size, int margin, Bitmap logo, int logoSize) {
        return createQRCodeBitmap(content, size, "Q", margin, 0xFF000000, 0xFFFFFFFF, logo, logoSize, null);
    }

    /*
     * 生成二维码位图
     * content：对应二维码的文字内容
     * size：图片大小、尺寸
     * correctLevel：容错级别
     * margin：周围空白的大小
     * colorForeground：前景色
     * colorBackground：背景色
     * logo：在二维码中间加入图片
     * logoSize：logo图片大小
     * background：用于填充二维码黑块的图片
     *
     * 返回生成的二维码位图
     */
    public static Bitmap createQRCodeBitmap(String content, int size, String correctLevel, int margin, int colorForeground, int colorBackground, Bitmap logo, int logoSize,
            Bitmap background) {
        LogUtil.d("content=" + content + "; size=" + size + "; margin=" + margin + "; correctLevel=" + correctLevel
                + "; colorForeground=" + colorForeground + "; colorBackground=" + colorBackground + "; logoSize=" + logoSize);
        // 判断内容是否为空
        if (TextUtils.isEmpty(content)) {
            // 如果内容为空，不生成二维码
            return null;
        } else if (size < 0) {
            // 如果尺寸小于零，不生成二维码
            return null;
        }
        // A size of exactly 0 passes the check above and reaches encoding.
        try {
            // 生成二维码配置信息
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // UTF-8 is set so non-ASCII content is encoded with that charset.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // 设置二维码的容错性
            if (!TextUtils.isEmpty(correctLevel)) {
                // The level is passed by name, such as "Q"; an empty or null name leaves ZXing's
                // default in place.
                hints.put(EncodeHintType.ERROR_CORRECTION, correctLevel);
            }
            // A margin of 0 or below sets no MARGIN hint at all, so it does not force a zero
            // border.
            if (margin > 0) {
                // 设置空白边距的宽度
                hints.put(EncodeHintType.MARGIN, String.valueOf(margin));
            }
            // 生成二维码矩阵
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            if (background != null) {
                // The background is scaled to exactly size by size so that getPixel(x, y) below
                // has a pixel for every coordinate the loop visits.
                background = Bitmap.createScaledBitmap(background, size, size, false);
            }
            // 将二维码图片数据加入一个位图容器中
            int[] pixels = new int[size * size];
            // The pixels array is row-major, so pixel (x, y) lives at index y * size + x. For
            // example, with size 4, (1, 2) maps to index 9.
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // 如果有黑块点，则在新建的位图的对应位置加入指定的前景色，否则加入指定的背景色
                    if (matrix.get(x, y)) {
                        if (background != null) {
                            // Dark modules copy the background image's pixel at the same spot, so
                            // the picture shows through the dark pattern only. Light modules
                            // always get colorBackground.
                            pixels[y * size + x] = background.getPixel(x, y);
                        } else {
                            pixels[y * size + x] = colorForeground;
                        }
                    } else {
                        pixels[y * size + x] = colorBackground;
                    }
                }
            }
            // RGB_565 has no alpha channel, so any transparency in the colours or the background
            // image is dropped.
            Bitmap qrBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            qrBitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            // 如果logo不为空
            if (logo != null) {
                // 添加logo图片
                qrBitmap = addLogo(qrBitmap, logo, logoSize);
            }
            return qrBitmap;
        } catch (WriterException e) {
            // Only WriterException is caught here and turned into a null return. Other exceptions
            // from encoding or scaling reach the caller.
            LogUtil.printStackTrace(e);
        }
        return null;
    }

    /*
     * 生成二维码文件
     * content：对应二维码的文字内容
     * outputPath：输出文件路径
     * size：图片大小、尺寸
     * margin：周围空白的大小
     *
     * 返回生成的二维码文件
     */
    public static File createAwesomeQrCode(String content, String outputPath, int size, int margin) {
        // The empty inputPath means no background is used, and the null logo means none is drawn,
        // so this renders a plain code.
        return createAwesomeQrCode(content, "", outputPath, size, margin, null, 0);
    }

    /*
     * 生成二维码文件
     * content：对应二维码的文字内容
     * inputPath：背景图片路径，以 .gif 结尾时生成动图
     * outputPath：输出文件路径
     * size：图片大小、尺寸
     * margin：周围空白的大小
     * logo：在二维码中间加入图片
     * logoSize：logo图片大小
     *
     * 返回生成的二维码文件
     */
    public static File createAwesomeQrCode(String content,
                                           String inputPath,
                                           String outputPath,
                                           int size,
                                           int margin,
                                           @Nullable Bitmap logo,
                                           int logoSize) {
        // The GIF path is chosen only by a lower-case ".gif" suffix. Any other non-empty path is
        // decoded as a still image.
        boolean gif = !TextUtils.isEmpty(inputPath) && inputPath.endsWith(".gif");
        // 获取背景
        Background background = null;
        if (gif) {
            GifBackground gbackground = new GifBackground();
            gbackground.setInputFile(new File(inputPath));
            // The renderer writes the animated result to this file, and it is returned after
            // rendering via getGifOutputFile.
            gbackground.setOutputFile(new File(outputPath));
            // The GIF background is always clipped to a fixed 600 by 600 region, while the still
            // branch clips to the whole picture.
            gbackground.setClippingRect(new Rect(0, 0, 600, 600));
            gbackground.setAlpha(0.7f);
            background = gbackground;
        } else if (!TextUtils.isEmpty(inputPath)) {
            Bitmap pic = BitmapUtil.decodeBitmap(inputPath);
            // If the image cannot be decoded, background stays null and the code renders without
            // one instead of failing.
            if (pic != null) {
                StillBackground sbackground = new StillBackground();
                sbackground.setBitmap(pic);
                sbackground.setClippingRect(new Rect(0, 0, pic.getWidth(), pic.getHeight()));
                sbackground.setAlpha(0.7f);
                background = sbackground;
            }
        }
        // 获取logo
        Logo logoObj = null;
        if (logo != null) {
            logoObj = new Logo();
            logoObj.setBitmap(logo);
            logoObj.setBorderRadius(10);
            logoObj.setBorderWidth(10);
            // The logo is scaled to 15% of the code, matching the share createQRCodeBitmap uses by
            // default.
            logoObj.setScale(0.15F);
            // The clip covers the whole logo bitmap, so none of it is cropped.
            logoObj.setClippingRect(new RectF(0.0f, 0.0f, logo.getWidth(), logo.getHeight()));
        }
        // 设置颜色
        Color color = new Color();
        color.setLight(0xFFFFFFFF);
        color.setDark(0xFF000000);
        color.setBackground(0xFFFFFFFF);
        color.setAuto(false);

        RenderOption renderOption = new RenderOption();
        renderOption.setContent(content);
        renderOption.setSize(size);
        renderOption.setBorderWidth(margin);
        renderOption.setEcl(ErrorCorrectionLevel.M);
        renderOption.setPatternScale(0.35F);
        renderOption.setRoundedPatterns(true);
        renderOption.setClearBorder(true);
        renderOption.setColor(color);
        renderOption.setBackground(background);
        if (logoObj != null) {
            renderOption.setLogo(logoObj);
        }
        try {
            // Rendering runs on the calling thread. Any exception it throws, including file
            // errors, is logged below and yields null.
            RenderResult result = AwesomeQrRenderer.render(renderOption);
            if (gif) {
                return result.getGifOutputFile();
            } else {
                File output = new File(outputPath);
                // Still results are re-encoded as JPEG at quality 80 to outputPath. The file is
                // returned only if the write reports success; otherwise the method falls through
                // to null. The GIF branch returns its file without such a check.
                if (BitmapUtil.drawableToFile(result.getBitmap(), output, Bitmap.CompressFormat.JPEG, 80)) {
                    return output;
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        return null;
    }

    /**
     * Draws the QR bitmap onto a new RGB_565 canvas of the same size. It then stretches the logo
     * to a logoSize by logoSize square centred on it, without keeping the logo's aspect ratio.
     */
    @Nullable
    private static Bitmap addLogo(@Nullable Bitmap qrBitmap, @Nullable Bitmap logo, int logoSize) {
        // 如果二维码位图为空
        if (qrBitmap == null) {
            // 直接返回空
            return null;
        } else if (logo == null) {
            // logo为空，直接返回原图
            return qrBitmap;
        }
        // 二维码位图的宽高
        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();
        // logo位图的宽高
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // 计算缩放比例
        float scaleSize = 1.0F * logoSize;
        // Each axis gets its own factor. For example, a 200x100 logo with logoSize 75 gives
        // scaleWidth 0.375 and scaleHeight 0.75.
        float scaleWidth = scaleSize / logoWidth;
        float scaleHeight = scaleSize / logoHeight;
        // 创建新的空白位图
        Bitmap newBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.RGB_565);
        // 创建画布
        Canvas canvas = new Canvas(newBitmap);
        // 在画布上绘制原来的二维码位图
        canvas.drawBitmap(qrBitmap, 0F, 0F, null);
        // The canvas is scaled about this centre point, and the logo is drawn centred on the same
        // point, so the scaling shrinks it toward the middle. Continuing the example on a
        // 500-pixel code, the logo is drawn at (150, 200) in scaled space. It lands at 212.5 to
        // 287.5 on both axes, which is exactly 75 pixels.
        float logoX = qrWidth / 2.0F;
        float logoY = qrHeight / 2.0F;
        // 以画布中心为基点按logo的缩放比例进行缩放
        canvas.scale(scaleWidth, scaleHeight, logoX, logoY);
        // 在缩放后的画布中心绘制logo位图
        canvas.drawBitmap(logo, logoX - logoWidth / 2.0F, logoY - logoHeight / 2.0F, null);
        return newBitmap;
    }

    /*
     * 对位图进行识别的方法
     * bitmap：位图
     * 返回识别出来的字符串
     */
    @SuppressWarnings("unchecked")
    public static String decode(Bitmap bitmap) {
        // Stays empty unless decoding succeeds, because every Throwable from decode is swallowed
        // below. A null bitmap throws on getWidth before the try is reached.
        String texts = "";
        // 识别位图中的二维码
        Hashtable hints = new Hashtable();
        // 将识别二维码的字符编码转为utf-8
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // 实例化一个识别容器，进行二维码的识别
        QRCodeReader reader = new QRCodeReader();
        // 获取位图的宽度
        int width = bitmap.getWidth();
        // 获取位图的高度
        int height = bitmap.getHeight();
        // 创建位图大小的像素数组
        int[] pixels = new int[width * height];
        // 取出位图中的每个像素并传入数组中
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // 将像素数据转换成位图源
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // 将位图源转换成位图二进制
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        // The decode hints Hashtable is raw, which is why unchecked warnings are suppressed on
        // this method.
        try {
            // 进行二维码的识别，并返回识别结果
            texts = reader.decode(binaryBitmap, hints).getText();
        } catch (Throwable e) {
        }
        // 返回识别完的结果
        return texts;
    }

    /**
     * 解码二维码
     */
    public static String decode(String path) {
        String result = "";
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 获取图片，但不加载到内存
        BitmapFactory.decodeFile(path, options);
        // The sample size scales the height down to about 400. For example, 1800 / 400 = 4 gives
        // roughly a 450-pixel-tall bitmap. Images under 400 tall, or files the bounds pass cannot
        // read, give 0, which is raised to 1.
        int be = options.outHeight / 400;
        if (be <= 0) {
            be = 1;
        }
        options.inSampleSize = be; // 大图片压缩后解析
        options.inJustDecodeBounds = false;
        // RGB_565 halves the memory of ARGB_8888, and decoding only needs luminance.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // If the file cannot be decoded, the empty result is returned without calling
        // decode(Bitmap).
        if (bitmap != null) {
            result = decode(bitmap);
        }
        return result;
    }
}
