/*
 * Keeps parsed HTTP cache entries in a size-bounded LRU map and marks entries served fresh with a
 * cache-hit response header. Every method that touches the map is synchronized on the instance, so
 * lookups, header rewrites and evictions do not interleave. get checks the hard and then the soft
 * expiry against the clock, adding the header to fresh entries and removing it from stale ones;
 * invalidate forces the stale path by zeroing the soft expiry.
 */
package com.google.android.libraries.youtube.net;

import android.text.TextUtils;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

import unnamed.CacheEntry;
import unnamed.CacheEntryBuilder;
import unnamed.CacheEntryBuilderImpl;
import unnamed.CacheOptions;
import unnamed.HttpCache;
import unnamed.TimeSource;

public class InMemoryLruCache
  implements HttpCache
{
  private static final String CACHE_HIT_KEY = "X-YouTube-cache-hit";
  private static final String CACHE_HIT_VALUE = "true";
  private final TimeSource clock;
  private final LruCache entries;
  
  public InMemoryLruCache(TimeSource clock, int maxSize, CacheOptions options)
  {
    this.clock = clock;
    entries = new VolleyCacheEntryLruCache(maxSize);
  }
  
  /**
   * Null entries, and entries whose header is absent or not exactly "true", report false.
   */
  public static boolean isCacheHit(CacheEntry entry)
  {
    if (entry == null) {
      return false;
    }
    return TextUtils.equals((CharSequence)entry.headers().get("X-YouTube-cache-hit"), "true");
  }
  
  public synchronized void clear()
  {
    entries.evictAll();
  }
  
  public synchronized CacheEntry get(String key)
  {
    CacheEntry entry = (CacheEntry)entries.get(key);
    if (entry == null) {
      return null;
    }
    long now = clock.now().toEpochMilli();
    // An entry is fresh only if both expiry times are at or after now; for example ttlMs 5000,
    // softTtlMs 3000 and now 4000 passes the first test, fails the second and falls through to the
    // stale branch.
    if (entry.ttlMs() >= now)
    {
      now = clock.now().toEpochMilli();
      if (entry.softTtlMs() >= now)
      {
        if (!entry.headers().containsKey("X-YouTube-cache-hit"))
        {
          // The headers are copied before the marker is added, so the stored entry's map is not
          // changed in place; the rebuilt entry replaces the old one through put and must pass its
          // data type check.
          Map headers = new HashMap(entry.headers());
          headers.put("X-YouTube-cache-hit", "true");
          CacheEntryBuilder builder = entry.toBuilder();
          ((CacheEntryBuilderImpl)builder).responseHeaders = headers;
          CacheEntry hitEntry = builder.build();
          put(key, hitEntry);
          return hitEntry;
        }
        return entry;
      }
    }
    // Expired entries no longer report a cache hit.
    Map entryHeaders = entry.headers();
    if (entryHeaders.containsKey("X-YouTube-cache-hit")) {
      entryHeaders = new HashMap(entryHeaders);
      entryHeaders.remove("X-YouTube-cache-hit");
      CacheEntryBuilder builder = entry.toBuilder();
      ((CacheEntryBuilderImpl)builder).responseHeaders = entryHeaders;
      entry = builder.build();
      entries.put(key, entry);
    }
    return entry;
  }
  
  public synchronized void initialize() {}
  
  public synchronized void invalidate(String key, boolean fullExpire)
  {
    if (fullExpire)
    {
      entries.remove(key);
      return;
    }
    CacheEntry entry = (CacheEntry)entries.get(key);
    if (entry != null)
    {
      CacheEntryBuilder builder = entry.toBuilder();
      CacheEntryBuilderImpl builderImpl = (CacheEntryBuilderImpl)builder;
      // With softTtlMs 0, any later get at a positive clock time fails the soft check, so the
      // entry is still returned but without the hit marker; fullExpire drops it instead.
      builderImpl.softTtlMs = 0L;
      builderImpl.setBits = (byte)(builderImpl.setBits | 8);
      entries.put(key, builder.build());
      return;
    }
  }
  
  public synchronized void put(String key, CacheEntry entry)
  {
    // Only entries whose data type is 2 are stored; anything else throws IllegalArgumentException
    // before the map changes.
    if (entry.data().type() != 2) {
      throw new IllegalArgumentException();
    }
    entries.put(key, entry);
  }
  
  public synchronized void remove(String key)
  {
    entries.remove(key);
  }
  
  public boolean requiresParsedData()
  {
    return true;
  }
}
