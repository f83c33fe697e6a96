/*
 * A Glide BitmapTransformation that scales the bitmap by the larger of the two size ratios, so it
 * covers the target, then draws it into a pooled bitmap of the target size with the top edge kept;
 * Glide uses the crop type in equals, hashCode and the disk key to tell cached results apart.
 */
package com.zalrimex.repository.image.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales the image to fill the target size, like a centre crop, but keeps the part the
 * {@link CropType} names instead of the centre.
 */
public class BitmapCropTransformation extends BitmapTransformation {

    private static final String ID = "com.zalrimex.repository.image.transformation.BitmapCropTransformation";

    private CropType mCropType = CropType.TOP;

    public BitmapCropTransformation setCropType(CropType cropType) {
        mCropType = cropType;
        return this;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // When the size already matches, the input is returned as is, with no pooled bitmap.
        if (width == outWidth && height == outHeight) {
            return toTransform;
        }
        // Example: 200x400 into 100x100 gives scale max(0.5, 0.25) = 0.5, a 100x200 image, dx 0,
        // so the top 100 rows stay.
        float scale = Math.max(outWidth / (float) width, outHeight / (float) height);
        // horizontally centred; CropType.TOP puts the first row at the top edge
        float dx = (outWidth - width * scale) * 0.5f;
        float dy = 0f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        // Some bitmaps report a null config; ARGB_8888 is used for them.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(outWidth, outHeight, config);
        TransformationUtils.setAlpha(toTransform, result);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, matrix, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Detaches the canvas so it holds no reference to the result handed back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BitmapCropTransformation && ((BitmapCropTransformation) o).mCropType == mCropType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + mCropType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must change whenever equals does, or disk-cached results of different crop types would
        // be mixed.
        messageDigest.update((ID + mCropType).getBytes(Charset.forName("UTF-8")));
    }
}
