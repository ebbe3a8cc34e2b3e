package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * Registry of trigger listeners; {@code listenersByTrigger} maps a slot type to the set of
 * listeners registered for it.
 */
public final class AdTriggerRegistry {
  /**
   * Concurrent maps allow registration from several threads without extra locking; null keys and
   * values are rejected.
   */
  public final Map listenersByTrigger = new ConcurrentHashMap<>();
  public final Map listenersByKey = new ConcurrentHashMap<>();
}
