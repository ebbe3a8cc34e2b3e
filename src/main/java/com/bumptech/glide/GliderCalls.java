package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.request.RequestListener;

/**
 * Static entry points through which Glide reaches the registered {@link GliderHook}.
 *
 * <p>When no hook is registered, each call falls back to Glide's own value or does nothing.
 */
public final class GliderCalls {
  /** An internal tag for Glider log statements. */
  private static final String TAG = "GliderCalls";

  /** Path prefix of the Glide sources. */
  private static final String GLIDE_SOURCES =
      "third_party/java_src/android_libs/glide/library/src/main/";

  /** Internal-to-Glide warning text. */
  private static final String INTERNAL =
      "Internal to Glide; called only from Glide's own Glider call sites.";

  /** Do not instantiate GliderCalls. */
  private GliderCalls() {}

  /** Adjusts or replaces Glide's memory cache. */
  public static MemoryCache decorateMemoryCache(
      MemoryCache memoryCache) {
    // The hook is read once per call, so a hook registered or replaced during this call does not
    // affect it.
    GliderHook multiplexer = GliderRegistration.get();
    if (multiplexer != null) {
      // A null result from the hook keeps Glide's own cache rather than handing null to Glide. The
      // cast holds because the helper always returns one of its two arguments.
      return (MemoryCache) useOriginalIfNull(
          multiplexer.decorateMemoryCache(memoryCache), memoryCache, "decorateMemoryCache");
    }
    return memoryCache;
  }

  /** Adjusts or replaces Glide's bitmap pool. */
  public static BitmapPool decorateBitmapPool(BitmapPool bitmapPool) {
    GliderHook multiplexer = GliderRegistration.get();
    if (multiplexer != null) {
      return (BitmapPool) useOriginalIfNull(
          multiplexer.decorateBitmapPool(bitmapPool), bitmapPool, "decorateBitmapPool");
    }
    return bitmapPool;
  }

  /** Adjusts or replaces Glide's disk cache factory. */
  public static DiskCache.Factory decorateDiskCacheFactory(
      DiskCache.Factory diskCacheFactory) {
    GliderHook multiplexer = GliderRegistration.get();
    if (multiplexer != null) {
      return (DiskCache.Factory) useOriginalIfNull(
          multiplexer.decorateDiskCacheFactory(diskCacheFactory),
          diskCacheFactory,
          "decorateDiskCacheFactory");
    }
    return diskCacheFactory;
  }

  /** Adjusts or replaces a selected ModelLoader. */
  public static ModelLoader decorateModelLoader(
      Class modelClass, Class resourceClass, ModelLoader modelLoader) {
    GliderHook multiplexer = GliderRegistration.get();
    if (multiplexer != null) {
      // A null result from the hook keeps the loader Glide selected for this model and resource
      // class pair.
      return (ModelLoader) useOriginalIfNull(
          multiplexer.decorateModelLoader(modelClass, resourceClass, modelLoader),
          modelLoader,
          "decorateModelLoader");
    }
    return modelLoader;
  }

  /** Called at the end of Glide initialization. */
  public static void onInit(Glide glide, Context context) {
    GliderHook multiplexer = GliderRegistration.get();
    if (multiplexer != null) {
      // Without a registered hook this call does nothing.
      multiplexer.onInit(glide, context);
    }
  }

  /** Returns the registered hook's RequestListener, or null if no hook is registered. */
  public static RequestListener requestListener() {
    GliderHook multiplexer = GliderRegistration.get();
    if (multiplexer != null) {
      // The hook itself may return null, so callers get null both with and without a hook.
      return multiplexer.requestListener();
    }
    return null;
  }

  /** Reports that one decode operation finished. */
  public static void onDecodeComplete(
      Key cacheKey,
      long decodeCacheKeyHash,
      Object model,
      Object resource,
      DataSource dataSource) {
    GliderHook multiplexer = GliderRegistration.get();
    if (multiplexer != null) {
      multiplexer.onDecodeComplete(cacheKey, decodeCacheKeyHash, model, resource, dataSource);
    }
  }

  /**
   * Returns the original only when the new value is null, so the result is null only if both are.
   */
  private static Object useOriginalIfNull(Object newValue, Object original, String methodName) {
    if (newValue == null) {
      return original;
    }
    return newValue;
  }
}
