package unnamed;

import java.util.function.Function;

/**
 * Creates a service cache entry on demand.
 */
public final class CacheEntryFactory implements Function {
  public final AdPrefetchService manager;

  public CacheEntryFactory(AdPrefetchService manager) {
    this.manager = manager;
  }

  /**
   * Passed to computeIfAbsent in AdPrefetchService.addRequest, so it runs only when the service id
   * has no entry yet. The new entry shares the service's clock.
   */
  @Override
  public Object apply(Object serviceId) {
    String sid = (String) serviceId;
    // This service id is not in the cache, instantiate a new entry.
    PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
    return new ServiceCacheEntry(sid, manager.clock);
  }

  @Override
  public Function andThen(Function after) {
    return Function.super.andThen(after);
  }

  @Override
  public Function compose(Function before) {
    return Function.super.compose(before);
  }
}
