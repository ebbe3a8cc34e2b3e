/*
 * Bundles a span cache with its playback flags so StreamDownloader can build its sink from one
 * value.
 */
package unnamed;

public final class CacheHolder {
  public final ContentSpanCache primaryCache;
  public final PlaybackFlags cacheOptions;

  public CacheHolder(ContentSpanCache primaryCache, PlaybackFlags cacheOptions) {
    this.primaryCache = primaryCache;
    this.cacheOptions = cacheOptions;
  }
}
