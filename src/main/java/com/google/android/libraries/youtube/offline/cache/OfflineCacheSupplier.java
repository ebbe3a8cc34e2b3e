package com.google.android.libraries.youtube.offline.cache;

import com.google.android.libraries.youtube.media.cache.CacheSupplier;

import java.io.File;
import java.util.List;

import unnamed.CacheStats;
import unnamed.OfflineStore;

/**
 * Cache supplier that adds offline stores, in-progress file listing and per-key file lookup.
 */
public interface OfflineCacheSupplier extends CacheSupplier {
  CacheStats getCacheStats();
  List listInProgressFiles();
  OfflineStore getMetadataStore();
  OfflineStore getDownloadStore();
  OfflineStore getPlaybackStore();
  File getCacheDirectory();
  File getCacheFile(String key);

  /** The finished cache files. */
  List listCacheFiles();

  /** For an offline supplier the caches are its finished cache files. */
  @Override
  default List getCaches() {
    return listCacheFiles();
  }
}
