package unnamed;

/**
 * Cache key for latency action loggers.
 */
abstract class CacheKeyBase {

  /** The latency action type of the logger. */
  public abstract LatencyAction actionType();

  /** Distinguishes loggers of the same action type. */
  public abstract String actionDescriptor();

  /**
   * Called on the other key when equals finds a match.
   */
  public abstract void release();
}
