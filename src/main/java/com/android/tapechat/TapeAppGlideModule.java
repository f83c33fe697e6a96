/*
 * Glide's app module sets image-loading defaults: the decode format and hardware bitmaps depend on
 * device and Android version. The memory cache, bitmap pool and array pool get half of
 * MemorySizeCalculator's one-screen sizes, and the disk cache is 100 MB in internal storage.
 */
package com.android.tapechat;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

@GlideModule
public final class TapeAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        DecodeFormat decodeFormat;
        // Low-memory devices and Android 6.0 (M) or lower use RGB_565, which takes 2 bytes per
        // pixel instead of ARGB_8888's 4.
        if (DeviceUtil.isLowMemoryDevice(context) || DeviceUtil.getAndroidVersionInt() <= Build.VERSION_CODES.M) {
            decodeFormat = DecodeFormat.PREFER_RGB_565;
        } else {
            decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        }
        // Hardware bitmaps are allowed only on API 27 (O_MR1) and above.
        builder.setDefaultRequestOptions(new RequestOptions()
                .set(com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                .format(decodeFormat));
        int memoryCacheSize;
        int bitmapPoolSize;
        int arrayPoolSize;
        // Sized for one screen each, then halved below. Example: a calculated 8 MB memory cache
        // becomes a 4 MB LruResourceCache.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(1)
                .setBitmapPoolScreens(1)
                .build();
        memoryCacheSize = calculator.getMemoryCacheSize();

        bitmapPoolSize = calculator.getBitmapPoolSize();
        arrayPoolSize = calculator.getArrayPoolSizeInBytes();

        builder.setMemoryCache(new LruResourceCache(memoryCacheSize / 2));
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize / 2));

        builder.setArrayPool(new LruArrayPool(arrayPoolSize / 2));
        int MB = 1024 * 1024;
        // Logs the sizes before halving, in whole MB because integer division drops the remainder.
        LogUtil.v("format=" + decodeFormat + "; memoryCacheSize=" + memoryCacheSize / MB + "; bitmapPoolSize=" + bitmapPoolSize / MB + "; arrayPoolSize=" + arrayPoolSize / MB);
        int sizeInBytes = 100 * MB; // image cache size is 100 MB
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, sizeInBytes));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide then skips modules declared in the manifest, so only this annotated module
        // configures it.
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
    }

}
