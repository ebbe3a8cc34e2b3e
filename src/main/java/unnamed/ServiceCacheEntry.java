/*
 * Holds one service's request counts, cached ads by tag and expiry futures by tag in concurrent
 * maps, plus the time it was last touched according to the shared clock. Both methods and the
 * constructor refresh currentVisitMillis. AdPrefetchService compares it across entries to choose
 * which service to evict.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * Container class of maps for service specific prefetch entry details.
 */
final class ServiceCacheEntry {

  public final String serviceId;
  public final TimeSource clock;
  public final Map countsByKey;
  public final Map futuresByAdId;
  public final Map adsByKey;
  /**
   * Epoch milliseconds of the last access; volatile, so eviction scans on other threads see recent
   * updates.
   */
  public volatile long currentVisitMillis;

  public ServiceCacheEntry(String serviceId, TimeSource clock) {
    // A null or empty service id throws IllegalArgumentException.
    if (serviceId == null || serviceId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.serviceId = serviceId;
    this.clock = clock;
    countsByKey = new ConcurrentHashMap();
    futuresByAdId = new ConcurrentHashMap();
    adsByKey = new ConcurrentHashMap();
    currentVisitMillis = clock.now().toEpochMilli();
  }

  public final AdPlaybackData takeAd(String key) {
    currentVisitMillis = clock.now().toEpochMilli();
    return (AdPlaybackData) adsByKey.remove(key);
  }

  /**
   * Stores initialCount, replacing any earlier value instead of adding to it; for example, an old
   * count of 0 with an initialCount of 1 leaves 1.
   */
  public final void incrementCount(String opportunityId, int initialCount) {
    currentVisitMillis = clock.now().toEpochMilli();
    Integer oldValue = (Integer) countsByKey.put(opportunityId, initialCount);
    if (oldValue != null) {
      oldValue.intValue();
      oldValue.intValue();
    }
  }
}
