package unnamed;

import java.util.WeakHashMap;

/**
 * Threads explicitly marked as exempt (or not) from threading checks.
 */
public final class ExemptThreadRegistry {

  /**
   * Callers must synchronize on this map; its weak keys drop entries for collected threads.
   */
  public static final WeakHashMap exemptThreads = new WeakHashMap<>();
}
