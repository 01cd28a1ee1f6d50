package com.quarenor.util;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * Bitmap memory cache sizing for Fresco (the React image views). Picasso already keeps a tenth of
 * the app's memory for its own cache ({@link Painter}), so Fresco gets an eighth instead of its
 * default quarter.
 */
public class CustomBitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    private static final int MAX_CACHE_ENTRIES = 256;

    private final ActivityManager activityManager;

    public CustomBitmapMemoryCacheParamsSupplier(Context context) {
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public MemoryCacheParams get() {
        return new MemoryCacheParams(
                getMaxCacheSize(),
                MAX_CACHE_ENTRIES,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE);
    }

    /**
     * Example: a memory class of 64 MB gives 8 MB. Never less than 4 MB.
     */
    private int getMaxCacheSize() {
        long maxMemory = (long) activityManager.getMemoryClass() * ByteConstants.MB;
        return (int) Math.min(Integer.MAX_VALUE, Math.max(4L * ByteConstants.MB, maxMemory / 8));
    }
}
