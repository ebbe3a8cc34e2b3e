package unnamed;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;

/** Adds its own entries to a request's cache key. */
public interface CacheKeyContributor {
  void contribute(CacheKeyBuilder builder);
}
