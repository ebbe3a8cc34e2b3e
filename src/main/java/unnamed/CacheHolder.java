package unnamed;

/**
 * Pairs the primary cache with the flags passed to its CacheDataSink.
 */
public final class CacheHolder {
  public final Cache primaryCache;
  public final PlaybackFlags cacheOptions;

  public CacheHolder(Cache primaryCache, PlaybackFlags cacheOptions) {
    this.primaryCache = primaryCache;
    this.cacheOptions = cacheOptions;
  }
}
