/*
 * Wraps Glide behind a small fluent builder: with(..) picks the Glide RequestManager and, for a
 * View, remembers the view; the Builder gathers the url, decoding mode, transformations and
 * RequestOptions; into(..) then issues one Glide request, either straight into an ImageView or
 * into a CustomTarget that forwards to a Callback. The showImage helpers are shortcuts through
 * that same path.
 */
package com.zalrimex.repository.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrimex.utils.AppContext;

/**
 * Loads images with Glide. {@code with(..)} starts a {@link Builder}; the load is made by one of
 * its {@code into(..)} methods.
 */
public class ImageLoader {

    public static void showImage(ImageView imageView, String url) {
        with(imageView).load(url).into(imageView);
    }

    public static void showImage(ImageView imageView, String url, int placeholder) {
        with(imageView).load(url).placeholder(placeholder).into(imageView);
    }

    /**
     * With skipDiskCache false the disk cache strategy is left at Glide's default; true sets it to
     * NONE, so the image is fetched again whenever it is not in memory.
     */
    public static void showImage(ImageView imageView, String url, int placeholder, boolean skipMemoryCache,
                                 boolean skipDiskCache) {
        Builder builder = with(imageView).load(url).placeholder(placeholder).skipMemoryCache(skipMemoryCache);
        if (skipDiskCache) {
            builder.skipDiskCache();
        }
        builder.into(imageView);
    }

    /**
     * Fetches the image into Glide's caches without showing it.
     */
    public static void preload(String url) {
        // Uses the application context, so the preload is not tied to any screen's lifecycle.
        Glide.with(AppContext.get()).load(url).preload();
    }

    public static void trimMemory(Context context, int level) {
        Glide.get(context).trimMemory(level);
    }

    /**
     * Glide.with(view) ties the request to the fragment or activity holding the view, so it pauses
     * and clears with it; the view is also kept for Callback.onLoadFailed.
     */
    public static Builder with(View view) {
        return new Builder(Glide.with(view), view);
    }

    public static Builder with(Context context) {
        return new Builder(Glide.with(context), null);
    }

    /**
     * Collects the options in any order; into(..) starts the load.
     */
    public static class Builder {
        private final RequestManager mRequestManager;
        private final View mView;
        /**
         * Each option method writes straight into this one RequestOptions; transformations are
         * kept apart and merged only in options().
         */
        private final RequestOptions mOptions = new RequestOptions();
        private String mUrl;
        private boolean mAsBitmap;
        /**
         * A second transform(..) call replaces the earlier array rather than adding to it.
         */
        private Transformation<Bitmap>[] mTransformations;

        private Builder(RequestManager requestManager, View view) {
            mRequestManager = requestManager;
            mView = view;
        }

        public Builder load(String url) {
            mUrl = url;
            return this;
        }

        /**
         * Decodes to a Bitmap rather than a Drawable (no animated GIF).
         */
        public Builder asBitmap() {
            mAsBitmap = true;
            return this;
        }

        /**
         * SafeVarargs is only allowed on final, static or private methods, hence final.
         */
        @SafeVarargs
        public final Builder transform(Transformation<Bitmap>... transformations) {
            mTransformations = transformations;
            return this;
        }

        public Builder placeholder(int resId) {
            mOptions.placeholder(resId);
            return this;
        }

        /**
         * Sizes are in pixels; the image is decoded at this size instead of the target's size.
         */
        public Builder override(int width, int height) {
            mOptions.override(width, height);
            return this;
        }

        public Builder skipMemoryCache(boolean skip) {
            mOptions.skipMemoryCache(skip);
            return this;
        }

        public Builder skipDiskCache() {
            mOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            return this;
        }

        public Builder disallowHardwareConfig() {
            mOptions.disallowHardwareConfig();
            return this;
        }

        public void into(ImageView imageView) {
            if (mAsBitmap) {
                mRequestManager.asBitmap().load(mUrl).apply(options()).into(imageView);
            } else {
                mRequestManager.load(mUrl).apply(options()).into(imageView);
            }
        }

        /**
         * Always loads a Bitmap, whether or not asBitmap() was called.
         */
        public void into(final Callback<View, Bitmap> callback) {
            // CustomTarget's no-arg constructor asks for the original size, so without
            // override(..) the full-size bitmap is decoded.
            mRequestManager.asBitmap().load(mUrl).apply(options()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    callback.onResourceReady(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    callback.onLoadFailed(mView, errorDrawable);
                }

                // Clears are not forwarded; the callback has no hook for them.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        /**
         * An empty or unset array leaves the options untouched; otherwise Glide's transform(..)
         * applies the transformations in the given order.
         */
        private RequestOptions options() {
            if (mTransformations != null && mTransformations.length > 0) {
                return mOptions.transform(mTransformations);
            }
            return mOptions;
        }
    }

    /**
     * The result of {@link Builder#into(Callback)}, on the main thread. view is the one given to
     * with(View), null after with(Context).
     */
    public abstract static class Callback<V extends View, R> {
        public abstract void onResourceReady(@NonNull R resource);

        /**
         * Does nothing by default, so a failed load is silent unless overridden.
         */
        public void onLoadFailed(V view, Drawable errorDrawable) {
        }
    }
}
