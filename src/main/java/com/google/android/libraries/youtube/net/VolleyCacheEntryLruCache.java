/*
 * Measures each cached entry by the size field of its sized content, so the capacity passed as
 * maxSize is counted in those units rather than in entries.
 */
package com.google.android.libraries.youtube.net;

import android.util.LruCache;

import unnamed.CacheEntry;
import unnamed.SizedContent;

final class VolleyCacheEntryLruCache
  extends LruCache
{
  public VolleyCacheEntryLruCache(int maxSize)
  {
    super(maxSize);
  }
  
  protected int sizeOf(Object key, Object value)
  {
    return sizeOf((String)key, (CacheEntry)value);
  }
  
  protected int sizeOf(String key, CacheEntry entry)
  {
    return ((SizedContent)entry.data().content()).size;
  }
}
