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
 * An interface for a Glider implementation to hook into Glide.
 *
 * <p>Glide calls these functions to obtain customized components and to report events. Every
 * function has a default that leaves Glide's behaviour unchanged.
 */
public interface GliderHook {
  /**
   * Adjust or replace the memory cache that Glide uses.
   *
   * @param memoryCache the memoryCache to decorate.
   * @return the replacement object.
   */
  default MemoryCache decorateMemoryCache(MemoryCache memoryCache) {
    // The default returns its argument unchanged. A hook that returns null here also leaves
    // Glide's cache in place, because GliderCalls falls back to the original.
    return memoryCache;
  }

  /**
   * Adjust or replace the bitmap pool that Glide uses internally.
   *
   * @param bitmapPool the bitmap pool to decorate.
   * @return the replacement object.
   */
  default BitmapPool decorateBitmapPool(BitmapPool bitmapPool) {
    return bitmapPool;
  }

  /**
   * Adjust or replace the disk cache factory used by Glide.
   *
   * @param diskCacheFactory the diskCacheFactory to decorate.
   * @return the replacement object.
   */
  default DiskCache.Factory decorateDiskCacheFactory(DiskCache.Factory diskCacheFactory) {
    return diskCacheFactory;
  }

  /**
   * Adjust or replace a selected ModelLoader.
   *
   * @param modelClass the model class the loader handles.
   * @param resourceClass the class the loader produces.
   * @param modelLoader the ModelLoader Glide selected.
   * @return the ModelLoader that Glide should use.
   */
  default ModelLoader decorateModelLoader(
      Class modelClass, Class resourceClass, ModelLoader modelLoader) {
    // The default hands back Glide's choice. A null return also keeps it, because GliderCalls
    // falls back to the original loader.
    return modelLoader;
  }

  /**
   * Optionally creates and returns a RequestListener.
   *
   * @return a RequestListener, or null.
   */
  default RequestListener requestListener() {
    // Null means no extra listener, and GliderCalls passes that null through unchanged.
    return null;
  }

  /** Report that one decode operation finished. */
  default void onDecodeComplete(
      Key cacheKey,
      long decodeCacheKeyHash,
      Object model,
      Object resource,
      DataSource dataSource) {}

  /** Called at the end of Glide initialization. */
  default void onInit(Glide glide, Context context) {}
}
