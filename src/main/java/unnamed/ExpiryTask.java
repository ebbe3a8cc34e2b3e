/*
 * Runs once a cached ad's time to live has passed, scheduled by AdPrefetchService.ingestAdBreak.
 * If the service is still in the manager's map, it removes the ad and the tracked future stored
 * under the slot tag from that service's entry. If the service has already been removed, it
 * changes nothing. It always returns null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Drops a cached ad once its time to live has passed.
 */
public final class ExpiryTask implements Callable {
  public final AdPrefetchService manager;
  public final String serviceId;
  public final AdPlaybackData pendingAd;
  public final ServiceCacheEntry serviceEntry;
  /**
   * Holds the slot tag under which ingestAdBreak stored the ad and its future, not a request id.
   */
  public final String requestId;

  public ExpiryTask(AdPrefetchService manager,
      String serviceId,
      AdPlaybackData pendingAd,
      ServiceCacheEntry serviceEntry,
      String requestId) {
    this.manager = manager;
    this.serviceId = serviceId;
    this.pendingAd = pendingAd;
    this.serviceEntry = serviceEntry;
    this.requestId = requestId;
  }

  @Override
  public Object call() {
    // Only map membership is checked, so a service that was removed and then re-added counts as
    // present, and the task acts on the entry it captured.
    if (!manager.entriesByService.containsKey(serviceId)) {
      pendingAd.getAdBreakId();
      PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
    } else {
      String key = this.requestId;
      ServiceCacheEntry entry = this.serviceEntry;
      PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
      entry.takeAd(key);
      entry.currentVisitMillis = entry.clock.now().toEpochMilli();
      // If the removed future is this running task's own, cancel(false) leaves the running call
      // uninterrupted.
      ListenableFuture future = (ListenableFuture) entry.futuresByAdId.remove(key);
      if (future != null) {
        future.cancel(false);
      }
    }
    return null;
  }
}
