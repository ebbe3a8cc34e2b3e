/*
 * Declares a stream cache built on Cache that reports its size and emptiness, looks up keys and
 * resources, stores and reads format initialization metadata, and sends events to one listener.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.List;
import java.util.NavigableSet;

public abstract interface StreamCache extends Cache {
  public abstract void setListener(CacheEventListener cacheHandler);

  public abstract FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatMetadata(String string, FormatIdOuterClass$FormatId formatId);

  public abstract long getTotalSize();

  public abstract CacheKey findKey(String name, String key);

  public abstract CacheResource getResource(String string);

  public abstract List listKeys(String name);

  /**
   * The result is a navigable set, so callers can seek keys near the given key.
   */
  public abstract NavigableSet findSortedKeys(CacheKey key);

  /**
   * flush is the only method here that declares CacheAccessException.
   */
  public abstract void flush() throws CacheAccessException;

  public abstract void putFormatMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata, ResourceBuilder resourceBuilder);

  public abstract boolean isEmpty();
}
