/*
 * Holds, in final public fields, the listener set, PlaybackRequestFactory and PairLruCache that
 * ObserverBundleProvider assembles.
 */
package unnamed;

import java.util.Set;

public final class ObserverBundle {
  public final Set listeners;
  public final PlaybackRequestFactory eventLogger;
  public final PairLruCache pairCache;

  public ObserverBundle(Set listeners, PlaybackRequestFactory eventLogger, PairLruCache pairCache) {
    this.listeners = listeners;
    this.eventLogger = eventLogger;
    this.pairCache = pairCache;
  }

}
