/*
 * Forwards offline cache queries to a delegate that can be set or replaced at any time through
 * setDelegate. Until one is set, the directory lookup returns null and the list queries return a
 * shared empty list. The field is volatile, and unsynchronized readers copy it to a local once, so
 * it cannot change between the null check and the call.
 */
package com.google.android.libraries.youtube.offline.cache;

import java.io.File;
import java.util.List;

import unnamed.CacheStats;
import unnamed.EmptyLists;
import unnamed.OfflineStore;

public class DelegatingOfflineCacheSupplier implements OfflineCacheSupplier {

  private volatile OfflineCacheSupplier delegate = null;

  @Override
  public final File getCacheDirectory() {
    OfflineCacheSupplier current = delegate;
    return current != null ? current.getCacheDirectory() : null;
  }

  @Override
  public final File getCacheFile(String key) {
    throw null;
  }

  @Override
  public final List get() {
    // Locking on this, as setDelegate does, keeps the delegate from changing between the check and
    // the call.
    synchronized (this) {
      return delegate != null ? (List) delegate.get() : EmptyLists.EMPTY;
    }
  }

  @Override
  public final CacheStats getCacheStats() {
    throw null;
  }

  @Override
  public final List listCacheFiles() {
    OfflineCacheSupplier current = delegate;
    return current != null ? current.listCacheFiles() : EmptyLists.EMPTY;
  }

  @Override
  public final List listInProgressFiles() {
    synchronized (this) {
      return delegate != null ? delegate.listInProgressFiles() : EmptyLists.EMPTY;
    }
  }

  @Override
  public final OfflineStore getMetadataStore() {
    throw null;
  }

  @Override
  public final OfflineStore getDownloadStore() {
    throw null;
  }

  @Override
  public final OfflineStore getPlaybackStore() {
    throw null;
  }

  public final synchronized void setDelegate(OfflineCacheSupplier delegate) {
    this.delegate = delegate;
  }
}
