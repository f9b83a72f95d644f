package com.taboola.android.global_components.blicasso.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.taboola.android.global_components.TBLTaboolaContextManager;

/**
 * Responsible for calculating the optimal cache size for Blicasso.
 */
class CacheSize {

  private static final float CACHE_PERCENT_OF_AVAILABLE_MEMORY = 0.15f;

  public CacheSize() {}

  /**
   * The cache memory size is 15% of the maximum memory available to the runtime.
   * @return The maximum size of the cache.
   */
  private static int androidRecommendedCacheSize() {
    long maxMemory = Runtime.getRuntime().maxMemory();
    return (int) ((int) maxMemory * CACHE_PERCENT_OF_AVAILABLE_MEMORY);
  }

  /**
   * Memory class is in megabytes, and large-heap apps use the larger limit. For example, 256 MB
   * gives 256 × 1024 × 1024 × 0.15 = 40,265,318 bytes.
   */
  private static int calculateMemoryCacheSize(Context context) {
    ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
    boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
    int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
    // Target ~15% of the available heap.
    return (int) (memoryClass * 1024L * 1024 * CACHE_PERCENT_OF_AVAILABLE_MEMORY);
  }

  /**
   * Get the optimal cache size for Blicasso.
   * @return The optimal cache size in bytes
   */
  public static int getOptimalCacheSize() {
    Context context = TBLTaboolaContextManager.getInstance().getApplicationContext();
    // The memory class needs an ActivityManager from a context. Without one, the runtime heap
    // limit is used instead.
    if (context != null) {
      return calculateMemoryCacheSize(context);
    } else {
      return androidRecommendedCacheSize();
    }
  }

}
