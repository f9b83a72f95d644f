package com.taboola.android.homepage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.taboola.android.global_components.TBLTaboolaContextManager;

/**
 * Provide cache size depending on current device memory
 *
 * @hide
 */
class CacheSize {

    /**
     * This is shared and mutable. Each getOptimalCacheSize(float) call replaces it, so the
     * no-argument form reuses the last percent given.
     */
    private static float msCachePercentOfAvailableMemory = 0.15f;

    public CacheSize() {

    }

    private static int androidRecommendedCacheSize() {
        // default value is calculated from maxMemory, cache takes the configured percent of it
        final int androidRecommendedSize = (int) Runtime.getRuntime().maxMemory();
        return (int) (androidRecommendedSize * msCachePercentOfAvailableMemory);
    }

    /**
     * When the application context is available, calculate cache size from the device memory class.
     */
    private static int calculateMemoryCacheSize(@NonNull Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();

        // For example, memory class 192 at 0.05 gives 192 × 1024 × 1024 × 0.05 = 10,066,329 bytes.
        return (int) ((1024L * 1024L * memoryClass) * msCachePercentOfAvailableMemory);
    }

    /**
     * Return optimal cache size to cache TBLHomePageItem data.
     * default value molded from available device memory.
     *
     * @return optimal cache size in bytes
     */
    public static int getOptimalCacheSize() {
        return getOptimalCacheSize(msCachePercentOfAvailableMemory);
    }

    /**
     * Return optimal cache size to cache TBLHomePageItem data.
     * default value molded from available device memory.
     *
     * @return optimal cache size in bytes
     */
    public static int getOptimalCacheSize(float valuePer) {
        // This sets the percent for every later call, not just this one.
        msCachePercentOfAvailableMemory = valuePer;
        Context context = TBLTaboolaContextManager.getInstance().getApplicationContext();
        // Without a context there is no memory class, so the runtime heap limit is used.
        if (context != null) {
            return calculateMemoryCacheSize(context);
        }

        return androidRecommendedCacheSize();
    }
}
